/*
 * Adapts the Gson module's provideGson() to a Provider. DaggerAppComponent caches it with
 * DoubleCheck, so one Gson serves both provideGson() and Retrofit.
 */
package dev.qualeren.android.app.di;

import com.google.gson.Gson;
import javax.inject.Provider;

import java.util.Objects;

public final class GsonModule_ProvideGsonFactory implements Provider {
  private final GsonModule module;

  public GsonModule_ProvideGsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonModule_ProvideGsonFactory create(GsonModule module) {
    return new GsonModule_ProvideGsonFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static Gson provideGson(GsonModule instance) {
    return Objects.requireNonNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
