package dev.qualeren.android.splash;

import androidx.emoji2.text.l_2;

import b9.a_2;

import dev.qualeren.android.app.di.AppComponent;
import dev.qualeren.android.app.messaging.InAppPushManager;
import dev.qualeren.android.auth.AppAuth;

import java.util.Objects;

import r8.b_2;

import ya.z_2;

@SuppressWarnings("unchecked")
public final class DaggerSplashComponent implements SplashComponent {
  private final DaggerSplashComponent splashComponent = this;

  /**
   * Kept because injectRefreshDataWork calls the app component directly instead of going through a
   * provider field.
   */
  private final AppComponent appComponent;

  private a_2<AppAuth> provideAuthProvider;

  private a_2<InAppPushManager> provideMessagesProvider;

  private DaggerSplashComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both fields must be set before injectSplashFragment runs. The private constructor guarantees
   * this by calling initialize first.
   */
  private void initialize(final AppComponent appComponentParam) {
    this.provideAuthProvider = b_2.a(new dev_qualeren_android_app_di_AppComponent_provideAuth(appComponentParam));
    this.provideMessagesProvider = b_2.a(new dev_qualeren_android_app_di_AppComponent_provideMessages(appComponentParam));
  }

  @Override
  public void inject(SplashFragment fragment) {
    injectSplashFragment(fragment);
  }

  @Override
  public void inject(RefreshDataWork worker) {
    injectRefreshDataWork(worker);
  }

  /**
   * Retrofit is fetched again on every worker injection. A null result throws with the same
   * message the provider wrappers use.
   */
  private RefreshDataWork injectRefreshDataWork(RefreshDataWork instance) {
    z_2 retrofit = appComponent.provideRetrofit();
    Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable component method");
    RefreshDataWork_MembersInjector.injectRetrofit(instance, retrofit);
    return instance;
  }

  /**
   * Auth is injected before messages, so if the auth provider throws, messages is left unset.
   */
  private SplashFragment injectSplashFragment(SplashFragment instance) {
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
      l_2.f(appComponent, AppComponent.class);
      return new DaggerSplashComponent(appComponent);
    }
  }

  /**
   * Converts a null result from provideMessages into a NullPointerException instead of injecting
   * null.
   */
  public static final class dev_qualeren_android_app_di_AppComponent_provideMessages implements a_2<InAppPushManager> {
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

  public static final class dev_qualeren_android_app_di_AppComponent_provideAuth implements a_2<AppAuth> {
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
