/*
 * Supplies PagesAdapter instances from two providers. get pulls a Markwon and a Glide
 * RequestBuilder of Drawable and hands both to newInstance, which calls the constructor. The
 * static create wraps providers, and newInstance takes ready values.
 */
package dev.qualeren.android.sale.rubrics;

import io.noties.markwon.Markwon;
import javax.inject.Provider;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;

/**
 * Implements the raw Provider type, and get narrows its return to PagesAdapter through a covariant
 * override.
 */
public final class PagesAdapter_Factory implements Provider {
  private final Provider<Markwon> markdownFormatterProvider;

  private final Provider<RequestBuilder<Drawable>> imageLoaderProvider;

  public PagesAdapter_Factory(Provider<Markwon> markdownFormatterProvider,
      Provider<RequestBuilder<Drawable>> imageLoaderProvider) {
    this.markdownFormatterProvider = markdownFormatterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static PagesAdapter_Factory create(Provider<Markwon> markdownFormatterProvider,
      Provider<RequestBuilder<Drawable>> imageLoaderProvider) {
    return new PagesAdapter_Factory(markdownFormatterProvider, imageLoaderProvider);
  }

  public static PagesAdapter newInstance(Markwon markdownFormatter,
      RequestBuilder<Drawable> imageLoader) {
    return new PagesAdapter(markdownFormatter, imageLoader);
  }

  @Override
  public PagesAdapter get() {
    // Each call yields a new adapter, fetching the Markwon first and the image loader second.
    return newInstance(markdownFormatterProvider.get(), imageLoaderProvider.get());
  }
}
