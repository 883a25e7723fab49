/*
 * Builds the rubrics pages object graph on top of an AppComponent. The constructor wires every
 * provider once through initialize. inject then fills a RubricsPagesFragment with a view-model
 * factory and a pages adapter, and pagesAdapter builds a fresh adapter on each call. Retrofit,
 * Context and the image request builder come from the AppComponent and are null-checked when used,
 * while one Markwon is shared by every adapter from this component. The Builder requires an
 * AppComponent and falls back to a new MarkdownModule.
 */
package dev.qualeren.android.sale.rubrics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.noties.markwon.Markwon;
import javax.inject.Provider;
import retrofit2.Retrofit;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dev.qualeren.android.app.di.AppComponent;
import dev.qualeren.android.app.di.MarkdownModule;
import dev.qualeren.android.app.di.MarkdownModule_ProvideMarkdownUtilFactory;
import dev.qualeren.android.app.di.ViewModelFactory;
import dev.qualeren.android.app.ui.ViewModelFragment_MembersInjector;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class DaggerRubricsPagesComponent implements RubricsPagesComponent {
  /**
   * Backed by RubricsPagesViewModel_Factory, so each get builds a new view model from a freshly
   * fetched Retrofit.
   */
  private Provider<RubricsPagesViewModel> rubricsPagesViewModelProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Markwon> provideMarkdownUtilProvider;

  private Provider<Context> provideContextProvider;

  private final DaggerRubricsPagesComponent rubricsPagesComponent = this;

  /**
   * Kept because pagesAdapter asks it for the request builder directly on every call instead of
   * through a provider.
   */
  private final AppComponent appComponent;

  private DaggerRubricsPagesComponent(MarkdownModule markdownModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // All providers are assigned here, before the instance is returned, so inject and pagesAdapter
    // never see a null provider field.
    initialize(markdownModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MarkdownModule markdownModuleParam,
      final AppComponent appComponentParam) {
    // The Retrofit provider must exist before the view-model factory below, because create
    // captures the provider reference at that moment.
    this.provideRetrofitProvider = new dev_qualeren_android_app_di_AppComponent_provideRetrofit(appComponentParam);
    this.rubricsPagesViewModelProvider = RubricsPagesViewModel_Factory.create(provideRetrofitProvider);
    // Assigned before the Markwon provider because that factory takes this Context provider as an
    // argument.
    this.provideContextProvider = new dev_qualeren_android_app_di_AppComponent_provideContext(appComponentParam);
    // DoubleCheck builds the Markwon on the first get and returns that same instance afterwards,
    // so Context is fetched once and every adapter shares one Markwon.
    this.provideMarkdownUtilProvider = DoubleCheck.provider(MarkdownModule_ProvideMarkdownUtilFactory.create(markdownModuleParam, provideContextProvider));
  }

  @Override
  public void inject(RubricsPagesFragment rubricsPagesFragment) {
    injectRubricsPagesFragment(rubricsPagesFragment);
  }

  @Override
  public PagesAdapter pagesAdapter() {
    // A new PagesAdapter each call; if the AppComponent returns a null request builder,
    // requireNonNull throws a NullPointerException with this message.
    return new PagesAdapter(provideMarkdownUtilProvider.get(), Objects.requireNonNull(appComponent.provideRequestBuilder(), "Cannot return null from a non-@Nullable component method"));
  }

  private RubricsPagesFragment injectRubricsPagesFragment(
      RubricsPagesFragment instance) {
    // Each inject call builds a new factory and a new adapter; the factory field is set first,
    // then the adapter field.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    RubricsPagesFragment_MembersInjector.injectPagesAdapter(instance, pagesAdapter());
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The map holds exactly one entry. The raw cast is needed because a Provider of
    // RubricsPagesViewModel is not typed as a Provider of ViewModel.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RubricsPagesViewModel.class, (Provider) rubricsPagesViewModelProvider);
  }

  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Forwards each get to appComponent.provideRetrofit without caching, and throws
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

  /**
   * Same forwarding as the Retrofit adapter, for provideContext; here it is called only once,
   * through the DoubleCheck-wrapped Markwon provider.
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

  public static final class Builder {
    private MarkdownModule markdownModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder markdownModule(MarkdownModule markdownModule) {
      // Setters reject null at once, so a missing module can only come from never calling the
      // setter.
      this.markdownModule = Objects.requireNonNull(markdownModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Objects.requireNonNull(appComponent);
      return this;
    }

    public RubricsPagesComponent build() {
      // An unset markdown module is replaced by a default one, whereas an unset AppComponent makes
      // checkBuilderRequirement throw IllegalStateException.
      if (markdownModule == null) {
        this.markdownModule = new MarkdownModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRubricsPagesComponent(markdownModule, appComponent);
    }
  }
}
