/*
 * Adapts the network module's provideBaseUrl(Context) to a Provider of the base URL string. In
 * DaggerAppComponent it is cached, so the module computes the URL once and Retrofit and
 * provideBaseUrl() share it.
 */
package dev.qualeren.android.app.di;

import javax.inject.Provider;

import android.content.Context;

import java.util.Objects;

public final class NetworkModule_ProvideBaseUrlFactory implements Provider {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideBaseUrlFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideBaseUrl(module, contextProvider.get());
  }

  public static NetworkModule_ProvideBaseUrlFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideBaseUrlFactory(module, contextProvider);
  }

  /**
   * A null URL from the module throws NullPointerException instead of reaching Retrofit.
   */
  public static String provideBaseUrl(NetworkModule instance, Context context) {
    return Objects.requireNonNull(instance.provideBaseUrl(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
