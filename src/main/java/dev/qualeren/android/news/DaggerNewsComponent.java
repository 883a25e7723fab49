/*
 * Wires a NewsFragment with a view-model factory for NewsViewModel and with two image-card
 * adapters, all drawing on an AppComponent. The constructor keeps the AppComponent, since
 * pagesAdapter reads its RequestBuilder directly, and runs initialize to chain a Retrofit adapter
 * into NewsViewModel_Factory. Each inject call builds a new ViewModelFactory over a one-entry map
 * and then sets both adapters.
 */
package dev.qualeren.android.news;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import androidx.lifecycle.ViewModel;

import dev.qualeren.android.app.di.AppComponent;
import dev.qualeren.android.app.di.ViewModelFactory;
import dev.qualeren.android.app.ui.ViewModelFragment_MembersInjector;
import dev.qualeren.android.home.CardsAdapter;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class DaggerNewsComponent implements NewsComponent {
  private final AppComponent appComponent;

  private final DaggerNewsComponent newsComponent = this;

  private Provider<Retrofit> retrofitProvider;

  private Provider<NewsViewModel> newsViewModelProvider;

  private DaggerNewsComponent(AppComponent appComponentParam) {
    // The AppComponent is stored before initialize and kept for the component's lifetime because
    // pagesAdapter calls it on each use, unlike the view-model path.
    this.appComponent = appComponentParam;

    initialize(appComponentParam);

  }

  public static Builder builder() {

    return new Builder();

  }

  private void initialize(final AppComponent appComponentParam) {
    this.retrofitProvider = new dev_qualeren_android_app_di_AppComponent_provideRetrofit(appComponentParam);

    this.newsViewModelProvider = NewsViewModel_Factory.create(retrofitProvider);

  }

  private NewsFragment injectNewsFragment(NewsFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactory());
    // pagesAdapter is called once per field, so newsAdapter and articlesAdapter get two separate
    // CardsAdapter objects rather than one shared one.
    NewsFragment_MembersInjector.injectNewsAdapter(instance, this.pagesAdapter());
    NewsFragment_MembersInjector.injectArticlesAdapter(instance, this.pagesAdapter());

    return instance;
  }

  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {

    // The raw Provider cast lets Provider<NewsViewModel> stand as Provider<ViewModel> in the map,
    // and its unchecked warning is suppressed above.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(NewsViewModel.class, (Provider) newsViewModelProvider);

  }

  private ViewModelFactory viewModelFactory() {

    return new ViewModelFactory(this.mapOfClassOfAndProviderOfViewModel());

  }

  @Override
  public void inject(NewsFragment fragment) {
    injectNewsFragment(fragment);
  }

  @Override
  public CardsAdapter pagesAdapter() {

    // Each call builds a new adapter around the AppComponent's RequestBuilder. A null from
    // provideRequestBuilder throws NullPointerException with this message.
    return new CardsAdapter(Objects.requireNonNull(appComponent.provideRequestBuilder(), "Cannot return null from a non-@Nullable component method"));

  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Objects.requireNonNull(appComponent);
      return this;
    }

    public NewsComponent build() {
      // Fails here if appComponent(...) was never called. A null argument was already rejected by
      // the setter.
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerNewsComponent(appComponent);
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
