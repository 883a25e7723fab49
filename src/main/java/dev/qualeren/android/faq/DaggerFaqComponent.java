/*
 * Builds the FAQ screen's dependency graph from an AppComponent and injects FaqFragment with it.
 * The builder insists on an AppComponent, initialize chains a Retrofit provider that reads from
 * AppComponent into a FaqViewModel provider, and each inject call gives the fragment a new
 * ViewModelFactory whose map holds that single provider.
 */
package dev.qualeren.android.faq;

import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import dev.qualeren.android.app.di.AppComponent;
import dev.qualeren.android.app.di.ViewModelFactory;
import dev.qualeren.android.app.ui.ViewModelFragment_MembersInjector;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerFaqComponent implements FaqComponent {
  private Provider<FaqViewModel> faqViewModelProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private final DaggerFaqComponent faqComponent = this;

  private DaggerFaqComponent(AppComponent appComponent) {

    initialize(appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponent) {
    // Created first because FaqViewModel_Factory stores the provider it is given and calls it on
    // every get.
    this.provideRetrofitProvider = new dev_qualeren_android_app_di_AppComponent_provideRetrofit(appComponent);
    this.faqViewModelProvider = FaqViewModel_Factory.create(provideRetrofitProvider);
  }

  @Override
  public void inject(FaqFragment faqFragment) {
    injectFaqFragment(faqFragment);
  }

  private FaqFragment injectFaqFragment(FaqFragment instance) {
    // Each injection builds its own ViewModelFactory around the same faqViewModelProvider.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // Raw cast since Provider<FaqViewModel> is not a Provider<ViewModel> under Java generics; the
    // map is immutable with one entry.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(FaqViewModel.class, (Provider) faqViewModelProvider);
  }

  private ViewModelFactory viewModelFactory() {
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

    public FaqComponent build() {
      // Fails if appComponent was never called, so the constructor never receives null.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFaqComponent(appComponent);
    }
  }

  public static final class dev_qualeren_android_app_di_AppComponent_provideRetrofit implements Provider<Retrofit> {
    private final AppComponent appComponent;

    public dev_qualeren_android_app_di_AppComponent_provideRetrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      Retrofit provideRetrofit = appComponent.provideRetrofit();
      // A null Retrofit from AppComponent becomes a NullPointerException here instead of reaching
      // a view model.
      Objects.requireNonNull(provideRetrofit, "Cannot return null from a non-@Nullable component method");
      return provideRetrofit;
    }
  }
}
