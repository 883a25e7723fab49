/*
 * Dagger component implementation for the sign-in screens. It wraps AppComponent's Retrofit and
 * AppAuth in providers and builds the AuthViewModel provider from them. Each inject call creates a
 * fresh ViewModelFactory around a one-entry map. The phone screen also receives PhoneNumberUtil,
 * while the code screen receives only the factory.
 */
package dev.qualeren.android.auth;

import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;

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
public final class DaggerAuthComponent implements AuthComponent {
  private final AppComponent appComponent;

  private Provider<AuthViewModel> authViewModelProvider;

  private DaggerAuthComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponent) {
    // These lambdas call AppComponent on every get rather than once, and a null from it fails
    // immediately.
    Provider<Retrofit> provideRetrofitProvider = () -> Objects.requireNonNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method");
    Provider<AppAuth> provideAuthProvider = () -> Objects.requireNonNull(appComponent.provideAuth(), "Cannot return null from a non-@Nullable component method");
    this.authViewModelProvider = AuthViewModel_Factory.create(provideRetrofitProvider, provideAuthProvider);
  }

  @Override
  public void inject(AuthFragmentPhone fragment) {
    // The phone screen gets the view-model factory and AppComponent's PhoneNumberUtil.
    AuthFragmentPhone_MembersInjector.create(this::viewModelFactory, appComponent::providePhoneNumberUtil).injectMembers(fragment);
  }

  @Override
  public void inject(AuthFragmentCode fragment) {
    // The code screen has no extra members, so it receives only the view-model factory.
    ViewModelFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    // The map holds only AuthViewModel. The raw cast fits its provider to the map's value type.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AuthViewModel.class, (Provider) authViewModelProvider);
  }

  private ViewModelFactory viewModelFactory() {
    // Each call builds a new factory over the same AuthViewModel provider.
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here with a NullPointerException.
      this.appComponent = Objects.requireNonNull(appComponent);
      return this;
    }

    public AuthComponent build() {
      // Calling build without setting appComponent throws an IllegalStateException.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAuthComponent(appComponent);
    }
  }
}
