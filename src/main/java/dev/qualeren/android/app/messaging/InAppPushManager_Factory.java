/*
 * Builds InAppPushManager instances for injection: get() asks the held provider for a Context on
 * each call and passes it to newInstance, so every call creates a new manager rather than
 * returning a shared one.
 */
package dev.qualeren.android.app.messaging;

import javax.inject.Provider;

import android.content.Context;

public final class InAppPushManager_Factory implements Provider<InAppPushManager> {
  private final Provider<Context> contextProvider;

  public InAppPushManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppPushManager get() {
    return newInstance(contextProvider.get());
  }

  public static InAppPushManager_Factory create(Provider<Context> contextProvider) {
    return new InAppPushManager_Factory(contextProvider);
  }

  public static InAppPushManager newInstance(Context context) {
    return new InAppPushManager(context);
  }
}
