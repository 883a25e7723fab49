/*
 * Fills the auth, update and messaging fields of an AppActivity after the activity already exists,
 * because it is not built through a constructor here. injectMembers takes one value from each
 * provider and assigns it through the static inject methods, which write the activity's fields
 * directly and can also be called on their own.
 */
package dev.qualeren.android.app.ui;

import javax.inject.Provider;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.MembersInjector;

import dev.qualeren.android.app.update.InAppUpdate;
import dev.qualeren.android.auth.AppAuth;

public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
  private final Provider<AppAuth> authProvider;

  private final Provider<InAppUpdate> updateProvider;

  private final Provider<FirebaseMessaging> messagingProvider;

  public AppActivity_MembersInjector(Provider<AppAuth> authProvider,
      Provider<InAppUpdate> updateProvider, Provider<FirebaseMessaging> messagingProvider) {
    this.authProvider = authProvider;
    this.updateProvider = updateProvider;
    this.messagingProvider = messagingProvider;
  }

  public static MembersInjector<AppActivity> create(Provider<AppAuth> authProvider,
      Provider<InAppUpdate> updateProvider, Provider<FirebaseMessaging> messagingProvider) {
    return new AppActivity_MembersInjector(authProvider, updateProvider, messagingProvider);
  }

  @Override
  public void injectMembers(AppActivity instance) {
    // The providers are asked in the order auth, update, messaging on every call, so each injected
    // activity gets whatever its providers return at that moment instead of values reused from an
    // earlier activity.
    injectAuth(instance, authProvider.get());
    injectUpdate(instance, updateProvider.get());
    injectMessaging(instance, messagingProvider.get());
  }

  /**
   * This is static so other code can set the field without holding providers, and the field must
   * be visible from this package for the plain assignment to compile.
   */
  public static void injectAuth(AppActivity instance, AppAuth auth) {
    instance.auth = auth;
  }

  public static void injectUpdate(AppActivity instance, InAppUpdate update) {
    instance.update = update;
  }

  public static void injectMessaging(AppActivity instance, FirebaseMessaging messaging) {
    instance.messaging = messaging;
  }
}
