package dev.qualeren.android.app.di;

import b8.i_2;

import b9.a_2;

import java.util.Objects;

/**
 * No dependencies. A null from GsonModule.provideGson throws NullPointerException when get() is
 * called.
 */
public final class GsonModule_ProvideGsonFactory implements a_2 {
  private final GsonModule module;

  public GsonModule_ProvideGsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public i_2 get() {
    return provideGson(module);
  }

  public static GsonModule_ProvideGsonFactory create(GsonModule module) {
    return new GsonModule_ProvideGsonFactory(module);
  }

  public static i_2 provideGson(GsonModule instance) {
    return Objects.requireNonNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
