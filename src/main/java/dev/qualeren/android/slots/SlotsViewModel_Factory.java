package dev.qualeren.android.slots;

import android.graphics.drawable.Drawable;

import b9.a_2;

import com.bumptech.glide.RequestBuilder;

import dev.qualeren.android.auth.AppAuth;

import ya.z_2;

@SuppressWarnings("unchecked")
public final class SlotsViewModel_Factory implements a_2<SlotsViewModel> {
  private final a_2<z_2> retrofitProvider;

  private final a_2<RequestBuilder<Drawable>> imageLoaderProvider;

  private final a_2<String> baseUrlProvider;

  private final a_2<AppAuth> authProvider;

  public SlotsViewModel_Factory(a_2<z_2> retrofitProvider,
      a_2<RequestBuilder<Drawable>> imageLoaderProvider, a_2<String> baseUrlProvider,
      a_2<AppAuth> authProvider) {
    this.retrofitProvider = retrofitProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.authProvider = authProvider;
  }

  @Override
  public SlotsViewModel get() {
    // Java evaluates arguments left to right, so if an earlier provider throws, the later
    // providers are never called.
    return newInstance(retrofitProvider.get(), imageLoaderProvider.get(), baseUrlProvider.get(), authProvider.get());
  }

  public static SlotsViewModel_Factory create(a_2<z_2> retrofitProvider,
      a_2<RequestBuilder<Drawable>> imageLoaderProvider, a_2<String> baseUrlProvider,
      a_2<AppAuth> authProvider) {
    return new SlotsViewModel_Factory(retrofitProvider, imageLoaderProvider, baseUrlProvider, authProvider);
  }

  /**
   * Builds from values that are already resolved, without going through the providers.
   */
  public static SlotsViewModel newInstance(z_2 retrofit,
      RequestBuilder<Drawable> imageLoader, String baseUrl, AppAuth auth) {
    return new SlotsViewModel(retrofit, imageLoader, baseUrl, auth);
  }
}
