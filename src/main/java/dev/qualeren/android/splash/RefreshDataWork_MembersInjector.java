package dev.qualeren.android.splash;

import q8.a_2;

import ya.z_2;

@SuppressWarnings("unchecked")
public final class RefreshDataWork_MembersInjector implements a_2<RefreshDataWork> {
  private final b9.a_2<z_2> retrofitProvider;

  public RefreshDataWork_MembersInjector(b9.a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public void injectMembers(RefreshDataWork instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static a_2<RefreshDataWork> create(
      b9.a_2<z_2> retrofitProvider) {
    return new RefreshDataWork_MembersInjector(retrofitProvider);
  }

  /**
   * Static, so a component that already holds a value can inject it directly, as
   * DaggerSplashComponent does. No null check is made here.
   */
  public static void injectRetrofit(RefreshDataWork instance, z_2 retrofit) {
    instance.retrofit = retrofit;
  }
}
