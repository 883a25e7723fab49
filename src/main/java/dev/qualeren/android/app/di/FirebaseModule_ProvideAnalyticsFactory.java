package dev.qualeren.android.app.di;

import b9.a_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import firebase.AppContainer;

/**
 * Each get() first resolves the AppContainer from appProvider, then asks the module for analytics.
 */
public final class FirebaseModule_ProvideAnalyticsFactory implements a_2 {
  private final FirebaseModule module;


  private final a_2<AppContainer> appProvider;

  public FirebaseModule_ProvideAnalyticsFactory(FirebaseModule module,
      a_2<AppContainer> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideAnalytics(module, appProvider.get());
  }

  public static FirebaseModule_ProvideAnalyticsFactory create(FirebaseModule module,
      a_2<AppContainer> appProvider) {
    return new FirebaseModule_ProvideAnalyticsFactory(module, appProvider);
  }

  /**
   * A null from the module raises NullPointerException here instead of being injected.
   */
  public static FirebaseAnalytics provideAnalytics(FirebaseModule instance, AppContainer app) {
    return Objects.requireNonNull(instance.provideAnalytics(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
