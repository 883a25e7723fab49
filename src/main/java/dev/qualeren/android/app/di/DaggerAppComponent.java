package dev.qualeren.android.app.di;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.emoji2.text.l_2;

import b8.i_2;

import b9.a_2;

import ba.z_2;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import dev.qualeren.android.app.messaging.InAppPushManager;
import dev.qualeren.android.app.ui.AppActivity;
import dev.qualeren.android.app.ui.AppActivity_MembersInjector;
import dev.qualeren.android.app.update.InAppUpdate;
import dev.qualeren.android.auth.AppAuth;
import dev.qualeren.android.auth.AppAuth_Factory;
import dev.qualeren.android.splash.SplashFragment;
import dev.qualeren.android.splash.SplashFragment_MembersInjector;

import java.util.Objects;

import firebase.AppContainer;

import t8.b_2;

/**
 * Component holding the app-wide object graph. Every binding chain starts from the single Context
 * supplied through the builder.
 */
public final class DaggerAppComponent implements AppComponent {
  private final GlideModule glideModule;

  private final Context application;

  private final DaggerAppComponent appComponent = this;

  private a_2<Context> applicationProvider;

  private a_2<b_2> providePhoneNumberUtilProvider;

  private a_2<AppContainer> provideAppProvider;

  private a_2<FirebaseAnalytics> provideAnalyticsProvider;

  private a_2<FirebaseMessaging> provideMessagingProvider;

  private a_2<i_2> provideGsonProvider;

  private a_2<String> provideBaseUrlProvider;

  private a_2<AppAuth> appAuthProvider;

  private a_2<z_2> provideHttpClientProvider;

  private a_2<ya.z_2> provideRetrofitProvider;

  /**
   * Private so instances come only from builder(), which creates every module itself and requires
   * a non-null Context.
   */
  private DaggerAppComponent(PhoneModule phoneModuleParam,
      FirebaseModule firebaseModuleParam, GlideModule glideModuleParam,
      GsonModule gsonModuleParam, NetworkModule networkModuleParam,
      Context applicationParam) {
    // The Glide module and Context are kept as fields because the Glide, auth, messages and
    // context methods use them directly rather than through a stored provider.
    this.glideModule = glideModuleParam;
    this.application = applicationParam;
    initialize(phoneModuleParam, firebaseModuleParam, glideModuleParam, gsonModuleParam, networkModuleParam, applicationParam);

  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PhoneModule phoneModuleParam,
      final FirebaseModule firebaseModuleParam, final GlideModule glideModuleParam,
      final GsonModule gsonModuleParam, final NetworkModule networkModuleParam,
      final Context applicationParam) {
    // Fails with NullPointerException before any provider is built, so no factory captures a null
    // Context.
    Objects.requireNonNull(applicationParam, "instance cannot be null");
    // Order matters below: each factory captures the provider fields passed to it at that moment.
    // A field must be assigned before any line that uses it, e.g. provideAppProvider before
    // provideAnalyticsProvider, and base URL, client and Gson before Retrofit. Reordering would
    // hand a factory null.
    this.applicationProvider = new r8.a_2<>(applicationParam);
    this.providePhoneNumberUtilProvider = r8.b_2.a(PhoneModule_ProvidePhoneNumberUtilFactory.create(phoneModuleParam, applicationProvider));
    this.provideAppProvider = r8.b_2.a(FirebaseModule_ProvideAppFactory.create(firebaseModuleParam, applicationProvider));
    this.provideAnalyticsProvider = r8.b_2.a(FirebaseModule_ProvideAnalyticsFactory.create(firebaseModuleParam, provideAppProvider));
    this.provideMessagingProvider = r8.b_2.a(FirebaseModule_ProvideMessagingFactory.create(firebaseModuleParam));
    this.provideGsonProvider = r8.b_2.a(GsonModule_ProvideGsonFactory.create(gsonModuleParam));
    this.provideBaseUrlProvider = r8.b_2.a(NetworkModule_ProvideBaseUrlFactory.create(networkModuleParam, applicationProvider));
    // Unlike its neighbours this is not passed through r8.b_2.a; the HTTP client factory receives
    // it as is.
    this.appAuthProvider = AppAuth_Factory.create(applicationProvider);
    this.provideHttpClientProvider = r8.b_2.a(NetworkModule_ProvideHttpClientFactory.create(networkModuleParam, applicationProvider, appAuthProvider));
    this.provideRetrofitProvider = r8.b_2.a(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideBaseUrlProvider, provideHttpClientProvider, provideGsonProvider));
  }

  @Override
  public b_2 providePhoneNumberUtil() {
    return providePhoneNumberUtilProvider.get();
  }

  @Override
  public FirebaseAnalytics provideAnalytics() {
    return provideAnalyticsProvider.get();
  }

  @Override
  public AppContainer provideApp() {
    return provideAppProvider.get();
  }

  /**
   * Builds a new AppAuth on every call, so the activity and the splash fragment each get a
   * separate instance.
   */
  @Override
  public AppAuth provideAuth() {
    return new AppAuth(application);
  }

  @Override
  public Context provideContext() {
    return application;
  }

  /**
   * New instance on every call.
   */
  @Override
  public InAppPushManager provideMessages() {
    return new InAppPushManager(application);
  }

  @Override
  public FirebaseMessaging provideMessaging() {
    return provideMessagingProvider.get();
  }

  @Override
  public i_2 provideGson() {
    return provideGsonProvider.get();
  }

  @Override
  public String provideBaseUrl() {
    return provideBaseUrlProvider.get();
  }

  @Override
  public z_2 provideHttpClient() {
    return provideHttpClientProvider.get();
  }

  @Override
  public ya.z_2 provideRetrofit() {
    return provideRetrofitProvider.get();
  }

  /**
   * New instance on every call; injectAppActivity also constructs its own directly.
   */
  @Override
  public InAppUpdate provideUpdate() {
    return new InAppUpdate();
  }

  @Override
  public RequestManager provideRequestManager() {
    return GlideModule_ProvideRequestManagerFactory.provideRequestManager(glideModule, application);
  }

  /**
   * Goes through provideRequestManager(), so each builder comes from a freshly obtained
   * RequestManager.
   */
  @Override
  public RequestBuilder<Drawable> provideRequestBuilder() {
    return GlideModule_ProvideRequestBuilderFactory.provideRequestBuilder(glideModule, provideRequestManager());
  }

  /**
   * Sets auth, update and messaging on an activity that already exists and returns that same
   * instance.
   */
  private AppActivity injectAppActivity(AppActivity instance) {
    AppActivity_MembersInjector.injectAuth(instance, provideAuth());
    AppActivity_MembersInjector.injectUpdate(instance, new InAppUpdate());
    AppActivity_MembersInjector.injectMessaging(instance, provideMessagingProvider.get());
    return instance;
  }

  private SplashFragment injectSplashFragment(SplashFragment instance) {
    SplashFragment_MembersInjector.injectAuth(instance, provideAuth());
    SplashFragment_MembersInjector.injectMessages(instance, provideMessages());
    return instance;
  }

  @Override
  public void inject(AppActivity instance) {
    injectAppActivity(instance);
  }

  @Override
  public void inject(SplashFragment instance) {
    injectSplashFragment(instance);
  }

  /**
   * Collects the one required binding. build() creates all modules itself, so callers cannot
   * supply their own.
   */
  public static final class Builder implements AppComponent.Builder {
    private Context application;

    private Builder() {
    }

    @Override
    public Builder application(Context application) {
      // Rejects null here so the error points at the caller rather than at build().
      this.application = Objects.requireNonNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      l_2.f(application, Context.class);
      return new DaggerAppComponent(new PhoneModule(), new FirebaseModule(), new GlideModule(), new GsonModule(), new NetworkModule(), application);
    }
  }
}
