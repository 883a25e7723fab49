package dev.qualeren.android.app.messaging;

import android.content.Context;

import b9.a_2;

public final class InAppPushManager_Factory implements a_2<InAppPushManager> {
  private final a_2<Context> contextProvider;

  public InAppPushManager_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call reads the context source again and builds a new InAppPushManager; this class keeps
   * no instance.
   */
  @Override
  public InAppPushManager get() {
    return newInstance(contextProvider.get());
  }

  public static InAppPushManager_Factory create(a_2<Context> contextProvider) {
    return new InAppPushManager_Factory(contextProvider);
  }

  public static InAppPushManager newInstance(Context context) {
    return new InAppPushManager(context);
  }
}
