/*
 * Builds the object graph for the news pages screen from a required AppComponent and an optional
 * MarkdownModule. The private constructor wires all providers once in initialize, and inject then
 * fills a NewsPagesFragment with a view model factory and a PagesAdapter. Retrofit and Context are
 * fetched from the AppComponent on each get through the small nested provider classes. The Markwon
 * instance is built once and then reused, while each injection creates a new ViewModelFactory and
 * a new PagesAdapter.
 */
package dev.qualeren.android.news.pages;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.noties.markwon.Markwon;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dev.qualeren.android.app.di.AppComponent;
import dev.qualeren.android.app.di.MarkdownModule;
import dev.qualeren.android.app.di.MarkdownModule_ProvideMarkdownUtilFactory;
import dev.qualeren.android.app.di.ViewModelFactory;
import dev.qualeren.android.app.ui.ViewModelFragment_MembersInjector;
import dev.qualeren.android.news.pages.adapter.PagesAdapter;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerNewsPagesComponent implements NewsPagesComponent {
  private final AppComponent appComponent;

  private final DaggerNewsPagesComponent newsPagesComponent = this;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<NewsPagesViewModel> newsPagesViewModelProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Because of the DoubleCheck wrapper, every PagesAdapter made by this component receives the
   * same Markwon object, built on the first pagesAdapter call.
   */
  private Provider<Markwon> provideMarkdownUtilProvider;

  /**
   * The AppComponent is kept in a field as well as passed to initialize, because pagesAdapter
   * reads provideRequestBuilder from it directly on every call.
   */
  private DaggerNewsPagesComponent(MarkdownModule markdownModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(markdownModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MarkdownModule markdownModuleParam,
      final AppComponent appComponentParam) {
    // Assignment order matters here: the factory on the next line captures this provider
    // reference, so swapping the lines would hand it a null provider.
    this.provideRetrofitProvider = new dev_qualeren_android_app_di_AppComponent_provideRetrofit(appComponentParam);
    this.newsPagesViewModelProvider = NewsPagesViewModel_Factory.create(provideRetrofitProvider);
    // Must be set before the markdown factory below, which captures this provider for building
    // Markwon.
    this.provideContextProvider = new dev_qualeren_android_app_di_AppComponent_provideContext(appComponentParam);
    // Wraps the factory so that the markdown util is reused
    this.provideMarkdownUtilProvider = DoubleCheck.provider(MarkdownModule_ProvideMarkdownUtilFactory.create(markdownModuleParam, provideContextProvider));
  }

  @Override
  public void inject(NewsPagesFragment newsPagesFragment) {
    injectNewsPagesFragment(newsPagesFragment);
  }

  @Override
  public PagesAdapter pagesAdapter() {
    // Each call builds a new adapter, but the Markwon argument is shared. A null request builder
    // from the AppComponent fails at once with a NullPointerException carrying the message shown.
    return new PagesAdapter(provideMarkdownUtilProvider.get(), Objects.requireNonNull(appComponent.provideRequestBuilder(), "Cannot return null from a non-@Nullable component method"));
  }

  private NewsPagesFragment injectNewsPagesFragment(NewsPagesFragment instance) {
    // The view model factory is set before the adapter; both come from fresh calls, so a second
    // injection gives the fragment new objects.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    NewsPagesFragment_MembersInjector.injectPagesAdapter(instance, pagesAdapter());
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The map holds exactly one entry, keyed by NewsPagesViewModel.class. The raw Provider cast
    // lets Provider<NewsPagesViewModel> fill the Provider<ViewModel> slot.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(NewsPagesViewModel.class, (Provider) newsPagesViewModelProvider);
  }

  private ViewModelFactory viewModelFactory() {
    // A new factory is built per injection, but it wraps the same shared provider, whose every get
    // builds a new NewsPagesViewModel.
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  public static final class Builder {
    private MarkdownModule markdownModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder markdownModule(MarkdownModule markdownModule) {
      // A null module is rejected here instead of falling back to the default in build.
      this.markdownModule = Objects.requireNonNull(markdownModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Objects.requireNonNull(appComponent);
      return this;
    }

    /**
     * When no MarkdownModule was supplied, a default one is created. A missing AppComponent makes
     * the requirement check throw an IllegalStateException.
     */
    public NewsPagesComponent build() {
      if (markdownModule == null) {
        this.markdownModule = new MarkdownModule();
      }
      // Checks that the required app component has been set
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewsPagesComponent(markdownModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.provideContext to a Provider with no caching of its own, so every get
   * calls the app component again and rejects a null result.
   */
  public static final class dev_qualeren_android_app_di_AppComponent_provideContext implements Provider<Context> {
    private final AppComponent appComponent;

    public dev_qualeren_android_app_di_AppComponent_provideContext(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Objects.requireNonNull(appComponent.provideContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for Retrofit: it calls provideRetrofit on every get and throws a
   * NullPointerException if that returns null.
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
