/*
 * Builds AuthViewModel instances from a Retrofit provider and an AppAuth provider. get() asks both
 * providers on every call, Retrofit first, and passes the results to the constructor in that
 * order. newInstance lets callers that already hold both values skip the providers.
 */
package dev.qualeren.android.auth;

import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AuthViewModel_Factory implements Provider<AuthViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppAuth> authProvider;

  public AuthViewModel_Factory(Provider<Retrofit> retrofitProvider,
      Provider<AppAuth> authProvider) {
    this.retrofitProvider = retrofitProvider;
    this.authProvider = authProvider;
  }

  @Override
  public AuthViewModel get() {
    return newInstance(retrofitProvider.get(), authProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<AppAuth> authProvider) {
    return new AuthViewModel_Factory(retrofitProvider, authProvider);
  }

  public static AuthViewModel newInstance(Retrofit retrofit, AppAuth auth) {
    return new AuthViewModel(retrofit, auth);
  }
}
