package dev.qualeren.android.app.di;

import android.content.Context;

import b9.a_2;

import java.util.Objects;

/**
 * The base URL string is derived from a Context resolved on each get().
 */
public final class NetworkModule_ProvideBaseUrlFactory implements a_2 {
  private final NetworkModule module;


  private final a_2<Context> contextProvider;

  public NetworkModule_ProvideBaseUrlFactory(NetworkModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideBaseUrl(module, contextProvider.get());
  }

  public static NetworkModule_ProvideBaseUrlFactory create(NetworkModule module,
      a_2<Context> contextProvider) {
    return new NetworkModule_ProvideBaseUrlFactory(module, contextProvider);
  }

  /**
   * The module may not return null; a null value throws NullPointerException here.
   */
  public static String provideBaseUrl(NetworkModule instance, Context context) {
    return Objects.requireNonNull(instance.provideBaseUrl(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
