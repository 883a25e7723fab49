/*
 * Adapts the network module's provideHttpClient(Context, AppAuth) to a Provider. Each get()
 * resolves the Context first and the AppAuth second, then passes both to the module. In
 * DaggerAppComponent the auth provider is unscoped, so every get() here would receive a new
 * AppAuth, but the cached wrapper around this factory calls get() only once.
 */
package dev.qualeren.android.app.di;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

import android.content.Context;

import dev.qualeren.android.auth.AppAuth;

import java.util.Objects;

public final class NetworkModule_ProvideHttpClientFactory implements Provider {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppAuth> authProvider;

  public NetworkModule_ProvideHttpClientFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<AppAuth> authProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authProvider = authProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(module, contextProvider.get(), authProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<AppAuth> authProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, contextProvider, authProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkModule instance, Context context,
      AppAuth auth) {
    // A null client from the module throws NullPointerException.
    return Objects.requireNonNull(instance.provideHttpClient(context, auth), "Cannot return null from a non-@Nullable @Provides method");
  }
}
