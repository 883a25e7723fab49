/*
 * Produces AppAuth objects from a Context provider: get() asks the provider for a Context on every
 * call and builds a fresh AppAuth, so this factory keeps no cached instance.
 */
package dev.qualeren.android.auth;

import javax.inject.Provider;

import android.content.Context;

public final class AppAuth_Factory implements Provider<AppAuth> {
  private final Provider<Context> contextProvider;

  public AppAuth_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppAuth get() {
    return newInstance(contextProvider.get());
  }

  public static AppAuth_Factory create(Provider<Context> contextProvider) {
    return new AppAuth_Factory(contextProvider);
  }

  public static AppAuth newInstance(Context context) {
    return new AppAuth(context);
  }
}
