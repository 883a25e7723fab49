package dev.qualeren.android.splash;

import dev.qualeren.android.app.messaging.InAppPushManager;
import dev.qualeren.android.auth.AppAuth;

import q8.a_2;

@SuppressWarnings("unchecked")
public final class SplashFragment_MembersInjector implements a_2<SplashFragment> {
  private final b9.a_2<AppAuth> authProvider;

  private final b9.a_2<InAppPushManager> messagesProvider;

  public SplashFragment_MembersInjector(b9.a_2<AppAuth> authProvider,
      b9.a_2<InAppPushManager> messagesProvider) {
    this.authProvider = authProvider;
    this.messagesProvider = messagesProvider;
  }

  /**
   * Both providers are asked again on each call. Auth goes first, so a failure there leaves
   * messages unchanged.
   */
  @Override
  public void injectMembers(SplashFragment instance) {
    injectAuth(instance, authProvider.get());
    injectMessages(instance, messagesProvider.get());
  }

  public static a_2<SplashFragment> create(b9.a_2<AppAuth> authProvider,
      b9.a_2<InAppPushManager> messagesProvider) {
    return new SplashFragment_MembersInjector(authProvider, messagesProvider);
  }

  /**
   * Assigns the field directly with no null check. DaggerSplashComponent's wrappers reject null
   * before the value gets here.
   */
  public static void injectAuth(SplashFragment instance, AppAuth auth) {
    instance.auth = auth;
  }

  public static void injectMessages(SplashFragment instance, InAppPushManager messages) {
    instance.messages = messages;
  }
}
