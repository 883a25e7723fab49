/*
 * Supplies SlotsViewModel instances from four providers, taking a fresh value from each one on
 * every get() and passing them to the constructor in a fixed order.
 */
package dev.qualeren.android.slots;

import javax.inject.Provider;
import retrofit2.Retrofit;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;

import dev.qualeren.android.auth.AppAuth;

@SuppressWarnings("unchecked")
public final class SlotsViewModel_Factory implements Provider<SlotsViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<RequestBuilder<Drawable>> imageLoaderProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<AppAuth> authProvider;

  public SlotsViewModel_Factory(Provider<Retrofit> retrofitProvider,
      Provider<RequestBuilder<Drawable>> imageLoaderProvider, Provider<String> baseUrlProvider,
      Provider<AppAuth> authProvider) {
    this.retrofitProvider = retrofitProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.authProvider = authProvider;
  }

  @Override
  public SlotsViewModel get() {
    // Arguments are evaluated left to right, so if the retrofit provider throws, the other three
    // providers are never called.
    return newInstance(retrofitProvider.get(), imageLoaderProvider.get(), baseUrlProvider.get(), authProvider.get());
  }

  /**
   * Only stores the providers and calls none of them; DaggerSlotsComponent uses this as its entry
   * point.
   */
  public static SlotsViewModel_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<RequestBuilder<Drawable>> imageLoaderProvider, Provider<String> baseUrlProvider,
      Provider<AppAuth> authProvider) {
    return new SlotsViewModel_Factory(retrofitProvider, imageLoaderProvider, baseUrlProvider, authProvider);
  }

  /**
   * Builds the view model from values already in hand, with no provider lookups; get() goes
   * through here.
   */
  public static SlotsViewModel newInstance(Retrofit retrofit,
      RequestBuilder<Drawable> imageLoader, String baseUrl, AppAuth auth) {
    return new SlotsViewModel(retrofit, imageLoader, baseUrl, auth);
  }
}
