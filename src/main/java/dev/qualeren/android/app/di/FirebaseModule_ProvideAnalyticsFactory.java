/*
 * Turns the Firebase module's analytics method into a Provider, with a static provideAnalytics
 * that callers can use without an instance of this class.
 */
package dev.qualeren.android.app.di;

import com.google.firebase.FirebaseApp;
import javax.inject.Provider;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

/**
 * Each get() first resolves the FirebaseApp from appProvider, then asks the module for analytics.
 */
public final class FirebaseModule_ProvideAnalyticsFactory implements Provider {
  private final FirebaseModule module;

  /**
   * In DaggerAppComponent this is the cached FirebaseApp provider, so repeated get() calls reuse
   * one FirebaseApp.
   */
  private final Provider<FirebaseApp> appProvider;

  public FirebaseModule_ProvideAnalyticsFactory(FirebaseModule module,
      Provider<FirebaseApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideAnalytics(module, appProvider.get());
  }

  public static FirebaseModule_ProvideAnalyticsFactory create(FirebaseModule module,
      Provider<FirebaseApp> appProvider) {
    return new FirebaseModule_ProvideAnalyticsFactory(module, appProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null, so get() never
   * yields null.
   */
  public static FirebaseAnalytics provideAnalytics(FirebaseModule instance, FirebaseApp app) {
    return Objects.requireNonNull(instance.provideAnalytics(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
