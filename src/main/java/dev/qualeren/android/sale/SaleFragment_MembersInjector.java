/*
 * Injects a SaleFragment from three stored providers. The view model factory goes through the
 * shared ViewModelFragment injector, and the rubrics and stocks adapters are written straight into
 * the fragment's fields. The two adapter providers are held separately, so whether the fragment
 * ends up with distinct or identical CardsAdapter objects depends on what each provider returns.
 * Nothing is fetched until injectMembers runs.
 */
package dev.qualeren.android.sale;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dev.qualeren.android.app.ui.ViewModelFragment_MembersInjector;
import dev.qualeren.android.home.CardsAdapter;

import javax.inject.Provider;

public final class SaleFragment_MembersInjector implements MembersInjector<SaleFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CardsAdapter> rubricsAdapterProvider;

  private final Provider<CardsAdapter> stocksAdapterProvider;

  public SaleFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CardsAdapter> rubricsAdapterProvider,
      Provider<CardsAdapter> stocksAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rubricsAdapterProvider = rubricsAdapterProvider;
    this.stocksAdapterProvider = stocksAdapterProvider;
  }

  public static MembersInjector<SaleFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CardsAdapter> rubricsAdapterProvider,
      Provider<CardsAdapter> stocksAdapterProvider) {
    return new SaleFragment_MembersInjector(viewModelFactoryProvider, rubricsAdapterProvider, stocksAdapterProvider);
  }

  @Override
  public void injectMembers(SaleFragment instance) {
    // Fields are set in the order factory, rubrics, stocks. If one get throws, the fields after it
    // are left unset.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRubricsAdapter(instance, rubricsAdapterProvider.get());
    injectStocksAdapter(instance, stocksAdapterProvider.get());
  }

  /**
   * A static helper so DaggerSaleComponent can set the field with an adapter it built itself. The
   * field must be visible within the package.
   */
  public static void injectRubricsAdapter(SaleFragment instance, CardsAdapter rubricsAdapter) {
    instance.rubricsAdapter = rubricsAdapter;
  }

  /**
   * Same direct field write for the stocks list; DaggerSaleComponent passes it a different adapter
   * instance than the rubrics one.
   */
  public static void injectStocksAdapter(SaleFragment instance, CardsAdapter stocksAdapter) {
    instance.stocksAdapter = stocksAdapter;
  }
}
