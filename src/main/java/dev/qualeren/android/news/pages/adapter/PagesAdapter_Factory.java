/*
 * Builds PagesAdapter objects from a Markwon formatter and a Glide RequestBuilder<Drawable> image
 * loader, taking each from its provider on every get. Every call therefore returns a new adapter.
 * DaggerNewsPagesComponent in this document calls the PagesAdapter constructor directly instead of
 * using this class.
 */
package dev.qualeren.android.news.pages.adapter;

import io.noties.markwon.Markwon;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;

import javax.inject.Provider;

public final class PagesAdapter_Factory implements Provider<PagesAdapter> {
  private final Provider<Markwon> markdownFormatterProvider;

  private final Provider<RequestBuilder<Drawable>> imageLoaderProvider;

  public PagesAdapter_Factory(Provider<Markwon> markdownFormatterProvider,
      Provider<RequestBuilder<Drawable>> imageLoaderProvider) {
    this.markdownFormatterProvider = markdownFormatterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public PagesAdapter get() {
    // The formatter provider is queried before the image loader; if either get throws, no adapter
    // is built.
    return newInstance(markdownFormatterProvider.get(), imageLoaderProvider.get());
  }

  public static PagesAdapter_Factory create(
      Provider<Markwon> markdownFormatterProvider,
      Provider<RequestBuilder<Drawable>> imageLoaderProvider) {
    return new PagesAdapter_Factory(markdownFormatterProvider, imageLoaderProvider);
  }

  /**
   * A static path for callers that already hold both dependencies.
   */
  public static PagesAdapter newInstance(Markwon markdownFormatter,
      RequestBuilder<Drawable> imageLoader) {
    return new PagesAdapter(markdownFormatter, imageLoader);
  }
}
