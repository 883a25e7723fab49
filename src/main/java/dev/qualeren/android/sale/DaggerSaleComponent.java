/*
 * Builds the object graph for the sale screen from a required AppComponent. Retrofit flows from
 * the app component into SaleViewModel_Factory, whose view models are exposed through a
 * single-entry ViewModelFactory map. Injection fills a SaleFragment with that factory and two
 * CardsAdapter fields. No object is cached: each injection creates a new factory and two separate
 * adapters, and each adapter gets the request builder from its own provideRequestBuilder call.
 */
package dev.qualeren.android.sale;

import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import dev.qualeren.android.app.di.AppComponent;
import dev.qualeren.android.app.di.ViewModelFactory;
import dev.qualeren.android.app.ui.ViewModelFragment_MembersInjector;
import dev.qualeren.android.home.CardsAdapter;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSaleComponent implements SaleComponent {
  private final AppComponent appComponent;

  private final DaggerSaleComponent saleComponent = this;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SaleViewModel> saleViewModelProvider;

  /**
   * Kept in a field because pagesAdapter reads provideRequestBuilder from it directly on each
   * call.
   */
  private DaggerSaleComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam) {
    // Must precede the next line, since SaleViewModel_Factory captures this provider reference
    // when created.
    this.provideRetrofitProvider = new dev_qualeren_android_app_di_AppComponent_provideRetrofit(appComponentParam);
    this.saleViewModelProvider = SaleViewModel_Factory.create(provideRetrofitProvider);
  }

  @Override
  public void inject(SaleFragment saleFragment) {
    injectSaleFragment(saleFragment);
  }

  @Override
  public CardsAdapter pagesAdapter() {
    // Despite its name, this returns a CardsAdapter, newly built on every call. A null request
    // builder throws a NullPointerException with the message shown.
    return new CardsAdapter(Objects.requireNonNull(appComponent.provideRequestBuilder(), "Cannot return null from a non-@Nullable component method"));
  }

  private SaleFragment injectSaleFragment(SaleFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    // pagesAdapter is called once for each field, so rubricsAdapter and stocksAdapter are two
    // distinct instances rather than one shared object.
    SaleFragment_MembersInjector.injectRubricsAdapter(instance, pagesAdapter());
    SaleFragment_MembersInjector.injectStocksAdapter(instance, pagesAdapter());
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The map has exactly one entry, SaleViewModel.class. The raw cast lets the typed provider
    // fill the Provider<ViewModel> slot.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SaleViewModel.class, (Provider) saleViewModelProvider);
  }

  private ViewModelFactory viewModelFactory() {
    // A new factory is made per injection over the same provider, and each get on that provider
    // builds a new SaleViewModel.
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Objects.requireNonNull(appComponent);
      return this;
    }

    /**
     * No modules are optional here, so build only checks the AppComponent, throwing
     * IllegalStateException if it was never set.
     */
    public SaleComponent build() {
      // Checks that the required app component has been set
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSaleComponent(appComponent);
    }
  }

  /**
   * Calls provideRetrofit on every get with no caching and rejects a null result.
   */
  public static final class dev_qualeren_android_app_di_AppComponent_provideRetrofit implements Provider<Retrofit> {
    private final AppComponent appComponent;

    public dev_qualeren_android_app_di_AppComponent_provideRetrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Objects.requireNonNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
