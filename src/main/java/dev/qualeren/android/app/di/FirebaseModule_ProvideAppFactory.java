package dev.qualeren.android.app.di;

import android.content.Context;

import b9.a_2;

import java.util.Objects;

import firebase.AppContainer;

/**
 * Builds the AppContainer from whatever Context contextProvider returns at each get().
 */
public final class FirebaseModule_ProvideAppFactory implements a_2 {
  private final FirebaseModule module;


  private final a_2<Context> contextProvider;

  public FirebaseModule_ProvideAppFactory(FirebaseModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppContainer get() {
    return provideApp(module, contextProvider.get());
  }

  public static FirebaseModule_ProvideAppFactory create(FirebaseModule module,
      a_2<Context> contextProvider) {
    return new FirebaseModule_ProvideAppFactory(module, contextProvider);
  }

  /**
   * Static so a caller holding a module and Context can use it without a provider. Null results
   * throw NullPointerException.
   */
  public static AppContainer provideApp(FirebaseModule instance, Context context) {
    return Objects.requireNonNull(instance.provideApp(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
