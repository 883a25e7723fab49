/*
 * Factory that supplies the app's Retrofit instance. Each get() pulls the base URL, the OkHttp
 * client and the Gson converter from their providers and hands them to
 * NetworkModule.provideRetrofit. The static methods let callers build the factory, or get the
 * value, without an instance.
 */
package dev.qualeren.android.app.di;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Provider<Retrofit> {
  private final NetworkModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> converterProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> converterProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public Retrofit get() {
    // The three providers are read afresh on every call, so the result is only as shared as their
    // own bindings make it.
    return provideRetrofit(module, baseUrlProvider.get(), clientProvider.get(), converterProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> converterProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, baseUrlProvider, clientProvider, converterProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, String baseUrl,
      OkHttpClient client, Gson converter) {
    // The binding is not nullable, so a null from the module fails here with a
    // NullPointerException and never reaches an injection site.
    return Objects.requireNonNull(instance.provideRetrofit(baseUrl, client, converter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
