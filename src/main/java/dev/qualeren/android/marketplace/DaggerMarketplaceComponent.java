/*
 * Wires a MarketplaceFragment to a view-model factory whose single map entry builds
 * MarketplaceViewModel from a Retrofit and a PhoneNumberUtil supplied by an AppComponent. The
 * Builder requires the AppComponent. The constructor then runs initialize once, chaining two
 * adapters that call AppComponent into a MarketplaceViewModel_Factory. Each inject call builds a
 * fresh ViewModelFactory over that one-entry map and sets it on the fragment.
 */
package dev.qualeren.android.marketplace;

import dagger.internal.Preconditions;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import javax.inject.Provider;
import retrofit2.Retrofit;

import androidx.lifecycle.ViewModel;

import dev.qualeren.android.app.di.AppComponent;
import dev.qualeren.android.app.di.ViewModelFactory;
import dev.qualeren.android.app.ui.ViewModelFragment_MembersInjector;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class DaggerMarketplaceComponent implements MarketplaceComponent {
  private final DaggerMarketplaceComponent marketplaceComponent = this;

  private Provider<Retrofit> retrofitProvider;

  private Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private Provider<MarketplaceViewModel> marketplaceViewModelProvider;

  private DaggerMarketplaceComponent(AppComponent appComponent) {

    initialize(appComponent);

  }

  public static Builder builder() {

    return new Builder();

  }

  private void initialize(final AppComponent appComponent) {
    // Both AppComponent adapters must be assigned before the factory call below, because create
    // stores the provider references it is given. Assigning them later would leave the factory
    // holding nulls.
    this.retrofitProvider = new dev_qualeren_android_app_di_AppComponent_provideRetrofit(appComponent);

    this.phoneNumberUtilProvider = new dev_qualeren_android_app_di_AppComponent_providePhoneNumberUtil(appComponent);

    this.marketplaceViewModelProvider = MarketplaceViewModel_Factory.create(retrofitProvider, phoneNumberUtilProvider);

  }

  private MarketplaceFragment injectMarketplaceFragment(MarketplaceFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactory());

    return instance;
  }

  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {

    // The raw Provider cast is needed because Provider<MarketplaceViewModel> is not a
    // Provider<ViewModel> under Java generics, and the unchecked warning it raises is suppressed
    // above. The map holds only this one class.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MarketplaceViewModel.class, (Provider) marketplaceViewModelProvider);

  }

  private ViewModelFactory viewModelFactory() {

    return new ViewModelFactory(this.mapOfClassOfAndProviderOfViewModel());

  }

  @Override
  public void inject(MarketplaceFragment fragment) {
    injectMarketplaceFragment(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here with NullPointerException. If this setter is never
      // called, build() fails instead in checkBuilderRequirement.
      this.appComponent = Objects.requireNonNull(appComponent);
      return this;
    }

    public MarketplaceComponent build() {
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerMarketplaceComponent(appComponent);
    }
  }

  public static final class dev_qualeren_android_app_di_AppComponent_providePhoneNumberUtil implements Provider<PhoneNumberUtil> {
    private final AppComponent appComponent;

    public dev_qualeren_android_app_di_AppComponent_providePhoneNumberUtil(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PhoneNumberUtil get() {
      // AppComponent is asked again on every get(), so nothing is cached here. A null result
      // throws NullPointerException with this message.
      return Objects.requireNonNull(appComponent.providePhoneNumberUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
