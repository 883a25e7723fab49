/*
 * Turns the Glide module's provideRequestBuilder into a Provider: get() fetches a RequestManager
 * from imageLoaderProvider and passes it to the static method. DaggerAppComponent also calls that
 * static method directly, with a RequestManager it obtains itself.
 */
package dev.qualeren.android.app.di;

import javax.inject.Provider;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.Objects;

public final class GlideModule_ProvideRequestBuilderFactory implements Provider {
  private final GlideModule module;

  /**
   * Asked on every get(); this class does no caching, so each call sees whatever this provider
   * returns at that moment.
   */
  private final Provider<RequestManager> imageLoaderProvider;

  public GlideModule_ProvideRequestBuilderFactory(GlideModule module,
      Provider<RequestManager> imageLoaderProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public RequestBuilder<Drawable> get() {
    return provideRequestBuilder(module, imageLoaderProvider.get());
  }

  public static GlideModule_ProvideRequestBuilderFactory create(GlideModule module,
      Provider<RequestManager> imageLoaderProvider) {
    return new GlideModule_ProvideRequestBuilderFactory(module, imageLoaderProvider);
  }

  public static RequestBuilder<Drawable> provideRequestBuilder(GlideModule instance,
      RequestManager imageLoader) {
    return Objects.requireNonNull(instance.provideRequestBuilder(imageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
