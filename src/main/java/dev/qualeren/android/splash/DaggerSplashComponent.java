/*
 * Builds the graph for the splash screen and its background refresh work from an AppComponent.
 * Auth and in-app messages come through DoubleCheck-wrapped providers, so each SplashFragment
 * injected by one component gets the same two objects. RefreshDataWork instead gets its Retrofit
 * straight from the component on every injection, with no caching. The builder requires an
 * AppComponent before build().
 */
package dev.qualeren.android.splash;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import dev.qualeren.android.app.di.AppComponent;
import dev.qualeren.android.app.messaging.InAppPushManager;
import dev.qualeren.android.auth.AppAuth;

import java.util.Objects;

@SuppressWarnings("unchecked")
public final class DaggerSplashComponent implements SplashComponent {
  private final DaggerSplashComponent splashComponent = this;

  /**
   * Kept alongside the providers because injectRefreshDataWork calls the component directly rather
   * than through a Provider.
   */
  private final AppComponent appComponent;

  private Provider<AppAuth> provideAuthProvider;

  private Provider<InAppPushManager> provideMessagesProvider;

  private DaggerSplashComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam) {
    // Both are memoised: the first get() calls the component, and later calls return that same
    // result to every fragment this component injects.
    this.provideAuthProvider = DoubleCheck.provider(new dev_qualeren_android_app_di_AppComponent_provideAuth(appComponentParam));
    this.provideMessagesProvider = DoubleCheck.provider(new dev_qualeren_android_app_di_AppComponent_provideMessages(appComponentParam));
  }

  @Override
  public void inject(SplashFragment fragment) {
    injectSplashFragment(fragment);
  }

  @Override
  public void inject(RefreshDataWork worker) {
    injectRefreshDataWork(worker);
  }

  private RefreshDataWork injectRefreshDataWork(RefreshDataWork instance) {
    // The component is called on each injection; a null Retrofit stops injection with
    // NullPointerException before the worker's field is touched.
    Retrofit retrofit = appComponent.provideRetrofit();
    Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable component method");
    RefreshDataWork_MembersInjector.injectRetrofit(instance, retrofit);
    return instance;
  }

  private SplashFragment injectSplashFragment(SplashFragment instance) {
    // Auth is set before messages, so if the messages provider throws, the fragment is left with
    // auth set and messages unset.
    SplashFragment_MembersInjector.injectAuth(instance, provideAuthProvider.get());
    SplashFragment_MembersInjector.injectMessages(instance, provideMessagesProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      Objects.requireNonNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public SplashComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashComponent(appComponent);
    }
  }

  /**
   * Like the auth wrapper below, this turns a null from the component into NullPointerException;
   * caching comes only from the DoubleCheck in initialize.
   */
  public static final class dev_qualeren_android_app_di_AppComponent_provideMessages implements Provider<InAppPushManager> {
    private final AppComponent appComponent;

    public dev_qualeren_android_app_di_AppComponent_provideMessages(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InAppPushManager get() {
      InAppPushManager provided = appComponent.provideMessages();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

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
