/*
 * Writes a Retrofit into a RefreshDataWork's retrofit field, either from a stored provider through
 * injectMembers or from a caller-supplied value through the static injectRetrofit.
 */
package dev.qualeren.android.splash;

import dagger.MembersInjector;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class RefreshDataWork_MembersInjector implements MembersInjector<RefreshDataWork> {
  private final Provider<Retrofit> retrofitProvider;

  public RefreshDataWork_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public void injectMembers(RefreshDataWork instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static MembersInjector<RefreshDataWork> create(
      Provider<Retrofit> retrofitProvider) {
    return new RefreshDataWork_MembersInjector(retrofitProvider);
  }

  public static void injectRetrofit(RefreshDataWork instance, Retrofit retrofit) {
    // Assigns directly with no null check; DaggerSplashComponent checks for null before calling
    // this.
    instance.retrofit = retrofit;
  }
}
