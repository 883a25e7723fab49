/*
 * Sets a SplashFragment's auth and messages fields, either by pulling both from stored providers
 * in injectMembers or through the two static setters that DaggerSplashComponent calls with values
 * it has already fetched.
 */
package dev.qualeren.android.splash;

import dagger.MembersInjector;
import javax.inject.Provider;

import dev.qualeren.android.app.messaging.InAppPushManager;
import dev.qualeren.android.auth.AppAuth;

@SuppressWarnings("unchecked")
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<AppAuth> authProvider;

  private final Provider<InAppPushManager> messagesProvider;

  public SplashFragment_MembersInjector(Provider<AppAuth> authProvider,
      Provider<InAppPushManager> messagesProvider) {
    this.authProvider = authProvider;
    this.messagesProvider = messagesProvider;
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Each call pulls a value from its provider, so whether repeated injections share objects
    // depends on the providers passed to create.
    injectAuth(instance, authProvider.get());
    injectMessages(instance, messagesProvider.get());
  }

  public static MembersInjector<SplashFragment> create(Provider<AppAuth> authProvider,
      Provider<InAppPushManager> messagesProvider) {
    return new SplashFragment_MembersInjector(authProvider, messagesProvider);
  }

  public static void injectAuth(SplashFragment instance, AppAuth auth) {
    // Plain field write with no null check.
    instance.auth = auth;
  }

  public static void injectMessages(SplashFragment instance, InAppPushManager messages) {
    instance.messages = messages;
  }
}
