package dev.qualeren.android.app.di;

import android.content.Context;

import b9.a_2;

import ba.z_2;

import dev.qualeren.android.auth.AppAuth;

import java.util.Objects;

/**
 * Resolves both a Context and an AppAuth on every get() before asking the module for the client.
 */
public final class NetworkModule_ProvideHttpClientFactory implements a_2 {
  private final NetworkModule module;


  private final a_2<Context> contextProvider;

  private final a_2<AppAuth> authProvider;

  public NetworkModule_ProvideHttpClientFactory(NetworkModule module,
      a_2<Context> contextProvider, a_2<AppAuth> authProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authProvider = authProvider;
  }

  @Override
  public z_2 get() {
    // Context is resolved before AppAuth. Both are fetched on each call, not once at construction.
    return provideHttpClient(module, contextProvider.get(), authProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(NetworkModule module,
      a_2<Context> contextProvider, a_2<AppAuth> authProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, contextProvider, authProvider);
  }

  /**
   * A null client from the module throws NullPointerException.
   */
  public static z_2 provideHttpClient(NetworkModule instance, Context context,
      AppAuth auth) {
    return Objects.requireNonNull(instance.provideHttpClient(context, auth), "Cannot return null from a non-@Nullable @Provides method");
  }
}
