/*
 * Builds CardsAdapter instances for dependency injection, each from an image-loading
 * RequestBuilder<Drawable> taken from the stored provider. get() reads that provider and defers to
 * newInstance, which calls the constructor, so every get() or newInstance call yields a new
 * adapter.
 */
package dev.qualeren.android.home;

import javax.inject.Provider;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;

public final class CardsAdapter_Factory implements Provider<CardsAdapter> {
  private final Provider<RequestBuilder<Drawable>> imageLoaderProvider;

  public CardsAdapter_Factory(Provider<RequestBuilder<Drawable>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public CardsAdapter get() {
    return newInstance(imageLoaderProvider.get());
  }

  public static CardsAdapter_Factory create(Provider<RequestBuilder<Drawable>> imageLoaderProvider) {
    return new CardsAdapter_Factory(imageLoaderProvider);
  }

  public static CardsAdapter newInstance(RequestBuilder<Drawable> imageLoader) {
    return new CardsAdapter(imageLoader);
  }
}
