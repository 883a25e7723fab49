/*
 * Sets a NewsFragment's view-model factory and its two CardsAdapter fields, either from three
 * providers through injectMembers or directly through the static setters. injectMembers queries
 * each provider once per call, in the order factory, news adapter, articles adapter, and hands the
 * factory to ViewModelFragment_MembersInjector. The static setters assign the fragment's fields
 * directly, so those fields must be visible within this package.
 */
package dev.qualeren.android.news;

import dagger.MembersInjector;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import dev.qualeren.android.app.ui.ViewModelFragment_MembersInjector;
import dev.qualeren.android.home.CardsAdapter;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CardsAdapter> newsAdapterProvider;

  private final Provider<CardsAdapter> articlesAdapterProvider;

  public NewsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CardsAdapter> newsAdapterProvider, Provider<CardsAdapter> articlesAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.newsAdapterProvider = newsAdapterProvider;
    this.articlesAdapterProvider = articlesAdapterProvider;
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNewsAdapter(instance, newsAdapterProvider.get());
    injectArticlesAdapter(instance, articlesAdapterProvider.get());
  }

  public static MembersInjector<NewsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CardsAdapter> newsAdapterProvider,
      Provider<CardsAdapter> articlesAdapterProvider) {
    return new NewsFragment_MembersInjector(viewModelFactoryProvider, newsAdapterProvider, articlesAdapterProvider);
  }

  /**
   * DaggerNewsComponent calls this directly, passing an adapter it has just built instead of going
   * through a provider.
   */
  public static void injectNewsAdapter(NewsFragment instance, CardsAdapter newsAdapter) {
    instance.newsAdapter = newsAdapter;
  }

  public static void injectArticlesAdapter(NewsFragment instance, CardsAdapter articlesAdapter) {
    instance.articlesAdapter = articlesAdapter;
  }
}
