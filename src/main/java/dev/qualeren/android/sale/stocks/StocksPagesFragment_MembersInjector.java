/*
 * Fills the injected fields of a StocksPagesFragment. injectMembers obtains a view-model factory
 * and a pages adapter from its providers and stores both, the factory through the injector for the
 * ViewModelFragment parent. The static injectPagesAdapter lets DaggerStocksPagesComponent set the
 * field with an adapter it built itself.
 */
package dev.qualeren.android.sale.stocks;

import dagger.MembersInjector;
import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import dev.qualeren.android.app.ui.ViewModelFragment_MembersInjector;

public final class StocksPagesFragment_MembersInjector implements MembersInjector<StocksPagesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PagesAdapter> pagesAdapterProvider;

  public StocksPagesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PagesAdapter> pagesAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.pagesAdapterProvider = pagesAdapterProvider;
  }

  public static MembersInjector<StocksPagesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PagesAdapter> pagesAdapterProvider) {
    return new StocksPagesFragment_MembersInjector(viewModelFactoryProvider, pagesAdapterProvider);
  }

  @Override
  public void injectMembers(StocksPagesFragment instance) {
    // The parent's factory field is written before the adapter, and both providers are asked again
    // on each injectMembers call.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPagesAdapter(instance, pagesAdapterProvider.get());
  }

  public static void injectPagesAdapter(StocksPagesFragment instance, PagesAdapter pagesAdapter) {
    // Writes the field directly, so it must be visible within this package; null is stored without
    // a check.
    instance.pagesAdapter = pagesAdapter;
  }
}
