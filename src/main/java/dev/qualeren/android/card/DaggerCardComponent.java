/*
 * Wires the card screen's dependencies from a parent AppComponent, which must be handed to the
 * Builder before build. initialize turns the parent's provideRetrofit and provideAuth methods into
 * providers, feeds the Retrofit one into the CardViewModel factory, and caches auth. inject then
 * gives a CardFragment a ViewModelFactory keyed by CardViewModel, plus the cached auth object.
 */
package dev.qualeren.android.card;

import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;

import dev.qualeren.android.app.di.AppComponent;
import dev.qualeren.android.app.di.ViewModelFactory;
import dev.qualeren.android.app.ui.ViewModelFragment_MembersInjector;
import dev.qualeren.android.auth.AppAuth;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DaggerCardComponent implements CardComponent {
  private final DaggerCardComponent cardComponent = this;

  private Provider<CardViewModel> cardViewModelProvider;

  // Wrapped in DoubleCheck, so the parent's provideAuth is called at most once per component and
  // every fragment injected here shares that AppAuth.
  private Provider<AppAuth> provideAuthProvider;

  // Not cached: each get calls the parent's provideRetrofit again, once for every CardViewModel
  // created.
  private Provider<Retrofit> provideRetrofitProvider;

  private DaggerCardComponent(AppComponent appComponentParam) {

    initialize(appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam) {
    // Must be assigned before the next line, because CardViewModel_Factory.create captures the
    // provider reference it is given at that moment.
    this.provideRetrofitProvider = new dev_qualeren_android_app_di_AppComponent_provideRetrofit(appComponentParam);

    this.cardViewModelProvider = CardViewModel_Factory.create(provideRetrofitProvider);

    this.provideAuthProvider = DoubleCheck.provider(new dev_qualeren_android_app_di_AppComponent_provideAuth(appComponentParam));

  }

  @Override
  public void inject(CardFragment fragment) {

    injectCardFragment(fragment);

  }

  // Sets the same members as CardFragment_MembersInjector.injectMembers, but with a factory built
  // here and auth taken from the cached provider.
  private CardFragment injectCardFragment(CardFragment instance) {

    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());

    CardFragment_MembersInjector.injectAuth(instance, provideAuthProvider.get());

    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel (

      ) {
    // The raw cast lets the Provider<CardViewModel> sit in a map of Provider<ViewModel>. The map
    // has exactly one entry, keyed by CardViewModel.class.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CardViewModel.class, (Provider) cardViewModelProvider);
  }

  // A new factory and map are built on every call, but all of them share cardViewModelProvider.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null component fails here at once instead of later in build.
      this.appComponent = Objects.requireNonNull(appComponent);
      return this;
    }

    public CardComponent build() {
      // Throws if appComponent was never set, so build cannot produce a component without its
      // parent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCardComponent(appComponent);
    }
  }

  public static final class dev_qualeren_android_app_di_AppComponent_provideAuth implements Provider<AppAuth> {
    private final AppComponent appComponent;

    public dev_qualeren_android_app_di_AppComponent_provideAuth(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppAuth get() {
      AppAuth auth = appComponent.provideAuth();
      // A null from the parent becomes an immediate NullPointerException with this message,
      // instead of being injected into the fragment.
      Objects.requireNonNull(auth, "Cannot return null from a non-@Nullable component method");
      return auth;
    }
  }

  public static final class dev_qualeren_android_app_di_AppComponent_provideRetrofit implements Provider<Retrofit> {
    private final AppComponent appComponent;

    public dev_qualeren_android_app_di_AppComponent_provideRetrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      Retrofit retrofit = appComponent.provideRetrofit();
      Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable component method");
      return retrofit;
    }
  }
}
