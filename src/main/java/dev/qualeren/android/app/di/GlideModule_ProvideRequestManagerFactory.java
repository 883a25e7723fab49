/*
 * Adapts the Glide module's provideRequestManager(Context) to a Provider; each get() resolves the
 * Context and calls the module again, with no caching here.
 */
package dev.qualeren.android.app.di;

import javax.inject.Provider;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import java.util.Objects;

public final class GlideModule_ProvideRequestManagerFactory implements Provider {
  private final GlideModule module;

  private final Provider<Context> contextProvider;

  public GlideModule_ProvideRequestManagerFactory(GlideModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestManager get() {
    return provideRequestManager(module, contextProvider.get());
  }

  public static GlideModule_ProvideRequestManagerFactory create(GlideModule module,
      Provider<Context> contextProvider) {
    return new GlideModule_ProvideRequestManagerFactory(module, contextProvider);
  }

  /**
   * DaggerAppComponent calls this directly with the application Context on each
   * provideRequestManager() call; a null from the module throws NullPointerException.
   */
  public static RequestManager provideRequestManager(GlideModule instance, Context context) {
    return Objects.requireNonNull(instance.provideRequestManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
