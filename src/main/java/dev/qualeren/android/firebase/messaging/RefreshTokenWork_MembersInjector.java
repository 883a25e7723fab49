/*
 * Sets RefreshTokenWork's retrofit, auth and messaging fields. injectMembers pulls one value from
 * each of its three providers per call, in the order Retrofit, AppAuth, FirebaseMessaging, and
 * passes each to a static setter. The setters are public, so a component that already holds the
 * values can call them without building this injector.
 */
package dev.qualeren.android.firebase.messaging;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.MembersInjector;

import dev.qualeren.android.auth.AppAuth;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("KotlinInternal")
public final class RefreshTokenWork_MembersInjector implements MembersInjector<RefreshTokenWork> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppAuth> authProvider;

  private final Provider<FirebaseMessaging> messagingProvider;

  public RefreshTokenWork_MembersInjector(Provider<Retrofit> retrofitProvider,
      Provider<AppAuth> authProvider, Provider<FirebaseMessaging> messagingProvider) {
    this.retrofitProvider = retrofitProvider;
    this.authProvider = authProvider;
    this.messagingProvider = messagingProvider;
  }

  public static MembersInjector<RefreshTokenWork> create(
      Provider<Retrofit> retrofitProvider, Provider<AppAuth> authProvider,
      Provider<FirebaseMessaging> messagingProvider) {
    return new RefreshTokenWork_MembersInjector(retrofitProvider, authProvider, messagingProvider);
  }

  @Override
  public void injectMembers(RefreshTokenWork instance) {
    // If a provider throws, the fields after it stay as they were, so a partly injected worker is
    // possible.
    injectRetrofit(instance, retrofitProvider.get());
    injectAuth(instance, authProvider.get());
    injectMessaging(instance, messagingProvider.get());
  }

  /**
   * Injects the retrofit field
   */
  public static void injectRetrofit(RefreshTokenWork instance, Retrofit retrofit) {
    // Direct field writes need the target fields visible in this package; null values are stored
    // unchanged.
    instance.retrofit = retrofit;
  }

  /**
   * Injects the auth field
   */
  public static void injectAuth(RefreshTokenWork instance, AppAuth auth) {
    instance.auth = auth;
  }

  /**
   * Injects the messaging field
   */
  public static void injectMessaging(RefreshTokenWork instance, FirebaseMessaging messaging) {
    instance.messaging = messaging;
  }
}
