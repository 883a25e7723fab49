package dev.qualeren.android.app.di;

import android.content.Context;

import b9.a_2;

import com.bumptech.glide.RequestManager;

import java.util.Objects;

/**
 * The RequestManager comes from whatever Context contextProvider yields when get() is called.
 */
public final class GlideModule_ProvideRequestManagerFactory implements a_2 {
  private final GlideModule module;


  private final a_2<Context> contextProvider;

  public GlideModule_ProvideRequestManagerFactory(GlideModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestManager get() {
    return provideRequestManager(module, contextProvider.get());
  }

  public static GlideModule_ProvideRequestManagerFactory create(GlideModule module,
      a_2<Context> contextProvider) {
    return new GlideModule_ProvideRequestManagerFactory(module, contextProvider);
  }

  /**
   * Used directly by DaggerAppComponent.provideRequestManager. A null from the module throws
   * NullPointerException instead of being returned.
   */
  public static RequestManager provideRequestManager(GlideModule instance, Context context) {
    return Objects.requireNonNull(instance.provideRequestManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
