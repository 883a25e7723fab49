/*
 * Fills a NewsPagesFragment's injected fields from two stored providers. The view model factory
 * goes through the shared ViewModelFragment injector, and the pages adapter is written straight
 * into the fragment's field. create and the constructor only store the providers; nothing is
 * fetched until injectMembers runs.
 */
package dev.qualeren.android.news.pages;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dev.qualeren.android.app.ui.ViewModelFragment_MembersInjector;
import dev.qualeren.android.news.pages.adapter.PagesAdapter;

import javax.inject.Provider;

public final class NewsPagesFragment_MembersInjector implements MembersInjector<NewsPagesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PagesAdapter> pagesAdapterProvider;

  public NewsPagesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PagesAdapter> pagesAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.pagesAdapterProvider = pagesAdapterProvider;
  }

  public static MembersInjector<NewsPagesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PagesAdapter> pagesAdapterProvider) {
    return new NewsPagesFragment_MembersInjector(viewModelFactoryProvider, pagesAdapterProvider);
  }

  @Override
  public void injectMembers(NewsPagesFragment instance) {
    // Each provider is asked exactly once per injection, so the fragment receives whatever the
    // providers return at that moment.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPagesAdapter(instance, pagesAdapterProvider.get());
  }

  /**
   * Static, so a component can assign an adapter it built itself without a provider, as
   * DaggerNewsPagesComponent does. This writes the field directly, so pagesAdapter must be visible
   * within the package.
   */
  public static void injectPagesAdapter(NewsPagesFragment instance, PagesAdapter pagesAdapter) {
    instance.pagesAdapter = pagesAdapter;
  }
}
