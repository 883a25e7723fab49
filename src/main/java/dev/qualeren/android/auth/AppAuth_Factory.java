package dev.qualeren.android.auth;

import android.content.Context;

import b9.a_2;

public final class AppAuth_Factory implements a_2<AppAuth> {
  private final a_2<Context> contextProvider;

  public AppAuth_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each get() builds a separate AppAuth from the current context; this class keeps no instance.
   */
  @Override
  public AppAuth get() {
    return newInstance(contextProvider.get());
  }

  public static AppAuth_Factory create(a_2<Context> contextProvider) {
    return new AppAuth_Factory(contextProvider);
  }

  public static AppAuth newInstance(Context context) {
    return new AppAuth(context);
  }
}
