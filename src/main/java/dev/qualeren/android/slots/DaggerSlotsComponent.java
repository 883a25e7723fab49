/*
 * Builds the object graph for the slots screen from an AppComponent and uses it to fill in a
 * SlotsFragment. The builder demands an AppComponent, and initialize wraps each needed
 * AppComponent method in a Provider and feeds them to SlotsViewModel_Factory. inject then gives
 * the fragment a ViewModelFactory whose single map entry points SlotsViewModel.class at that
 * factory. Only the auth provider keeps its first result; the rest ask the component again on
 * every get().
 */
package dev.qualeren.android.slots;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.ViewModel;

import com.bumptech.glide.RequestBuilder;

import dev.qualeren.android.app.di.AppComponent;
import dev.qualeren.android.app.di.ViewModelFactory;
import dev.qualeren.android.app.ui.ViewModelFragment_MembersInjector;
import dev.qualeren.android.auth.AppAuth;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings("unchecked")
public final class DaggerSlotsComponent implements SlotsComponent {
  private final DaggerSlotsComponent slotsComponent = this;

  /**
   * These provider fields are set only in initialize, which the private constructor runs before
   * the instance can be reached, so none is null once build() returns.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RequestBuilder<Drawable>> provideRequestBuilderProvider;

  private Provider<String> provideBaseUrlProvider;

  private Provider<AppAuth> provideAuthProvider;

  /**
   * Unscoped, so each get() builds a new SlotsViewModel from fresh values of the three uncached
   * providers plus the shared AppAuth.
   */
  private Provider<SlotsViewModel> slotsViewModelProvider;

  private DaggerSlotsComponent(AppComponent appComponentParam) {

    initialize(appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam) {
    this.provideRetrofitProvider = new dev_qualeren_android_app_di_AppComponent_provideRetrofit(appComponentParam);
    this.provideRequestBuilderProvider = new dev_qualeren_android_app_di_AppComponent_provideRequestBuilder(appComponentParam);
    this.provideBaseUrlProvider = new dev_qualeren_android_app_di_AppComponent_provideBaseUrl(appComponentParam);
    // The auth provider is cached so every consumer shares one instance
    this.provideAuthProvider = DoubleCheck.provider(new dev_qualeren_android_app_di_AppComponent_provideAuth(appComponentParam));
    // This must follow the four assignments above, because create stores the provider references
    // as they are now; run earlier, it would hold nulls and get() would throw
    // NullPointerException.
    this.slotsViewModelProvider = SlotsViewModel_Factory.create(provideRetrofitProvider, provideRequestBuilderProvider, provideBaseUrlProvider, provideAuthProvider);
  }

  @Override
  public void inject(SlotsFragment fragment) {
    injectSlotsFragment(fragment);
  }

  /**
   * No SlotsViewModel is built here; injection only stores a factory whose map holds the view
   * model provider.
   */
  private SlotsFragment injectSlotsFragment(SlotsFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * The raw cast is required because Java generics are invariant: Provider<SlotsViewModel> is not an
   * Provider<ViewModel>. Only SlotsViewModel has an entry, and singletonMap cannot be changed
   * afterwards.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SlotsViewModel.class, (Provider) slotsViewModelProvider);
  }

  /**
   * Each call makes a new map and factory, so two injected fragments get distinct ViewModelFactory
   * objects backed by the same SlotsViewModel provider.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(viewModelProviders());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once, so build() can find the component missing only when this setter
      // was never called.
      Objects.requireNonNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public SlotsComponent build() {
      // Throws IllegalStateException if appComponent(...) was not called first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSlotsComponent(appComponent);
    }
  }

  /**
   * Turns AppComponent.provideRetrofit into a Provider; each get() calls the component again, and
   * a null result becomes a NullPointerException instead of reaching SlotsViewModel.
   */
  public static final class dev_qualeren_android_app_di_AppComponent_provideRetrofit implements Provider<Retrofit> {
    private final AppComponent appComponent;

    public dev_qualeren_android_app_di_AppComponent_provideRetrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      Retrofit provided = appComponent.provideRetrofit();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Same pattern for the image request builder, with no caching, so each view model gets what the
   * component returns on that call.
   */
  public static final class dev_qualeren_android_app_di_AppComponent_provideRequestBuilder implements Provider<RequestBuilder<Drawable>> {
    private final AppComponent appComponent;

    public dev_qualeren_android_app_di_AppComponent_provideRequestBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RequestBuilder<Drawable> get() {
      RequestBuilder<Drawable> provided = appComponent.provideRequestBuilder();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  public static final class dev_qualeren_android_app_di_AppComponent_provideBaseUrl implements Provider<String> {
    private final AppComponent appComponent;

    public dev_qualeren_android_app_di_AppComponent_provideBaseUrl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      String provided = appComponent.provideBaseUrl();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Wrapped in DoubleCheck in initialize, so this get() succeeds at most once per component; if it
   * throws, nothing is kept and the next get() tries again.
   */
  public static final class dev_qualeren_android_app_di_AppComponent_provideAuth implements Provider<AppAuth> {
    private final AppComponent appComponent;

    public dev_qualeren_android_app_di_AppComponent_provideAuth(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppAuth get() {
      AppAuth provided = appComponent.provideAuth();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
