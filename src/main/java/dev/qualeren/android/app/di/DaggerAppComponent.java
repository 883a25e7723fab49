/*
 * Assembles the app's object graph from five module instances and the application Context,
 * exposing each object through an AppComponent getter and filling fields of AppActivity and
 * SplashFragment. The builder must receive a Context before build() creates the component, and the
 * constructor then wires the providers in initialize(). Objects behind DoubleCheck providers
 * (phone utilities, Firebase, Gson, base URL, HTTP client, Retrofit) are built on first request
 * and reused for the life of the component. AppAuth, InAppPushManager and InAppUpdate are created
 * anew on each call, and each Glide getter calls the module again.
 */
package dev.qualeren.android.app.di;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import android.content.Context;
import android.graphics.drawable.Drawable;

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

public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a field because the Glide getters call the module's static factory methods directly on
   * every request instead of going through a stored provider.
   */
  private final GlideModule glideModule;

  /**
   * Returned by provideContext and passed to each object built outside the providers, such as
   * AppAuth and InAppPushManager.
   */
  private final Context application;

  private final DaggerAppComponent appComponent = this;

  /**
   * Wraps the fixed Context so factories that take a Provider<Context> can share it;
   * InstanceFactory returns the same object on each get().
   */
  private Provider<Context> applicationProvider;

  private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

  private Provider<FirebaseApp> provideAppProvider;

  private Provider<FirebaseAnalytics> provideAnalyticsProvider;

  private Provider<FirebaseMessaging> provideMessagingProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<String> provideBaseUrlProvider;

  private Provider<AppAuth> appAuthProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private DaggerAppComponent(PhoneModule phoneModuleParam,
      FirebaseModule firebaseModuleParam, GlideModule glideModuleParam,
      GsonModule gsonModuleParam, NetworkModule networkModuleParam,
      Context applicationParam) {
    this.glideModule = glideModuleParam;
    this.application = applicationParam;
    initialize(phoneModuleParam, firebaseModuleParam, glideModuleParam, gsonModuleParam, networkModuleParam, applicationParam);

  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads providers set on the lines above it, so the order follows the
   * dependencies. Moving the Retrofit line above the HTTP client line, for example, would hand its
   * factory a null provider, and its first get() would throw a NullPointerException.
   * DoubleCheck.provider defers each factory until the first get() and then returns the cached
   * value, so nothing is constructed here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PhoneModule phoneModuleParam,
      final FirebaseModule firebaseModuleParam, final GlideModule glideModuleParam,
      final GsonModule gsonModuleParam, final NetworkModule networkModuleParam,
      final Context applicationParam) {
    // Repeats the builder's null check before the Context is wrapped in a provider.
    Objects.requireNonNull(applicationParam, "instance cannot be null");
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.providePhoneNumberUtilProvider = DoubleCheck.provider(PhoneModule_ProvidePhoneNumberUtilFactory.create(phoneModuleParam, applicationProvider));
    this.provideAppProvider = DoubleCheck.provider(FirebaseModule_ProvideAppFactory.create(firebaseModuleParam, applicationProvider));
    // Analytics takes the cached FirebaseApp provider, so the first provideAnalytics() call also
    // creates the FirebaseApp if it does not exist yet.
    this.provideAnalyticsProvider = DoubleCheck.provider(FirebaseModule_ProvideAnalyticsFactory.create(firebaseModuleParam, provideAppProvider));
    this.provideMessagingProvider = DoubleCheck.provider(FirebaseModule_ProvideMessagingFactory.create(firebaseModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam));
    this.provideBaseUrlProvider = DoubleCheck.provider(NetworkModule_ProvideBaseUrlFactory.create(networkModuleParam, applicationProvider));
    // Unlike its neighbours this is not passed through DoubleCheck.provider; the HTTP client factory receives
    // it as is.
    this.appAuthProvider = AppAuth_Factory.create(applicationProvider);
    this.provideHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create(networkModuleParam, applicationProvider, appAuthProvider));
    // Retrofit pulls the base URL, HTTP client and Gson from their cached providers. The first
    // provideRetrofit() call therefore builds any of those not yet created, and
    // provideHttpClient() returns the same client Retrofit uses.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideBaseUrlProvider, provideHttpClientProvider, provideGsonProvider));
  }

  @Override
  public PhoneNumberUtil providePhoneNumberUtil() {
    return providePhoneNumberUtilProvider.get();
  }

  @Override
  public FirebaseAnalytics provideAnalytics() {
    return provideAnalyticsProvider.get();
  }

  @Override
  public FirebaseApp provideApp() {
    return provideAppProvider.get();
  }

  @Override
  public AppAuth provideAuth() {
    // Builds a new AppAuth on each call, a separate object from the one the HTTP client received
    // through appAuthProvider.
    return new AppAuth(application);
  }

  @Override
  public Context provideContext() {
    return application;
  }

  @Override
  public InAppPushManager provideMessages() {
    return new InAppPushManager(application);
  }

  @Override
  public FirebaseMessaging provideMessaging() {
    return provideMessagingProvider.get();
  }

  @Override
  public Gson provideGson() {
    return provideGsonProvider.get();
  }

  @Override
  public String provideBaseUrl() {
    return provideBaseUrlProvider.get();
  }

  @Override
  public OkHttpClient provideHttpClient() {
    return provideHttpClientProvider.get();
  }

  @Override
  public Retrofit provideRetrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public InAppUpdate provideUpdate() {
    return new InAppUpdate();
  }

  @Override
  public RequestManager provideRequestManager() {
    return GlideModule_ProvideRequestManagerFactory.provideRequestManager(glideModule, application);
  }

  @Override
  public RequestBuilder<Drawable> provideRequestBuilder() {
    // Calls provideRequestManager() again rather than reusing a stored manager, so each builder
    // starts from a new module call for the application Context.
    return GlideModule_ProvideRequestBuilderFactory.provideRequestBuilder(glideModule, provideRequestManager());
  }

  /**
   * Auth and update are new objects for each injection, while messaging is the component-wide
   * FirebaseMessaging from the cached provider.
   */
  private AppActivity injectAppActivity(AppActivity instance) {
    AppActivity_MembersInjector.injectAuth(instance, provideAuth());
    AppActivity_MembersInjector.injectUpdate(instance, new InAppUpdate());
    AppActivity_MembersInjector.injectMessaging(instance, provideMessagingProvider.get());
    return instance;
  }

  /**
   * Gives each fragment its own AppAuth and InAppPushManager, both created from the application
   * Context.
   */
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
   * Collects the one required input: application() rejects null at once, and build() throws
   * IllegalStateException naming Context if application() was never called. Each build() creates
   * new module instances and a separate component.
   */
  public static final class Builder implements AppComponent.Builder {
    private Context application;

    private Builder() {
    }

    @Override
    public Builder application(Context application) {
      this.application = Objects.requireNonNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Context.class);
      return new DaggerAppComponent(new PhoneModule(), new FirebaseModule(), new GlideModule(), new GsonModule(), new NetworkModule(), application);
    }
  }
}
