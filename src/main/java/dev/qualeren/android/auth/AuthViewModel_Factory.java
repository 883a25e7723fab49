package dev.qualeren.android.auth;

import b9.a_2;

import ya.z_2;

public final class AuthViewModel_Factory implements a_2<AuthViewModel> {
  private final a_2<z_2> retrofitProvider;

  private final a_2<AppAuth> authProvider;

  public AuthViewModel_Factory(a_2<z_2> retrofitProvider,
      a_2<AppAuth> authProvider) {
    this.retrofitProvider = retrofitProvider;
    this.authProvider = authProvider;
  }

  /**
   * Arguments are read in constructor order, retrofit then auth, and a new AuthViewModel is built
   * on every call.
   */
  @Override
  public AuthViewModel get() {
    return newInstance(retrofitProvider.get(), authProvider.get());
  }

  public static AuthViewModel_Factory create(a_2<z_2> retrofitProvider,
      a_2<AppAuth> authProvider) {
    return new AuthViewModel_Factory(retrofitProvider, authProvider);
  }

  public static AuthViewModel newInstance(z_2 retrofit, AppAuth auth) {
    return new AuthViewModel(retrofit, auth);
  }
}
