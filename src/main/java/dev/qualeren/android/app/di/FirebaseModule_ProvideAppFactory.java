/*
 * Adapts the Firebase module's provideApp(Context) to a Provider. DaggerAppComponent wraps it in
 * DoubleCheck, so the module runs it once, on the first request for the FirebaseApp or for
 * analytics.
 */
package dev.qualeren.android.app.di;

import com.google.firebase.FirebaseApp;
import javax.inject.Provider;

import android.content.Context;

import java.util.Objects;

/**
 * Builds the FirebaseApp from whatever Context contextProvider returns at each get().
 */
public final class FirebaseModule_ProvideAppFactory implements Provider {
  private final FirebaseModule module;

  private final Provider<Context> contextProvider;

  public FirebaseModule_ProvideAppFactory(FirebaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseApp get() {
    return provideApp(module, contextProvider.get());
  }

  public static FirebaseModule_ProvideAppFactory create(FirebaseModule module,
      Provider<Context> contextProvider) {
    return new FirebaseModule_ProvideAppFactory(module, contextProvider);
  }

  /**
   * Rejects a null FirebaseApp from the module with a NullPointerException carrying the fixed
   * message.
   */
  public static FirebaseApp provideApp(FirebaseModule instance, Context context) {
    return Objects.requireNonNull(instance.provideApp(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
