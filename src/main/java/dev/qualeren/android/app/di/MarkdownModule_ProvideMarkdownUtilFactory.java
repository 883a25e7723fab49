/*
 * Adapts the Markdown module's provideMarkdownUtil(Context) to a Provider of Markwon. get()
 * neither caches nor reuses the result, so a caller that wants one shared Markwon has to wrap this
 * factory, as DaggerAppComponent does with DoubleCheck for its other factories.
 */
package dev.qualeren.android.app.di;

import io.noties.markwon.Markwon;
import javax.inject.Provider;

import android.content.Context;

import java.util.Objects;

/**
 * Builds the Markwon from the Context resolved on each get().
 */
public final class MarkdownModule_ProvideMarkdownUtilFactory implements Provider {
  private final MarkdownModule module;

  private final Provider<Context> contextProvider;

  public MarkdownModule_ProvideMarkdownUtilFactory(MarkdownModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Markwon get() {
    return provideMarkdownUtil(module, contextProvider.get());
  }

  public static MarkdownModule_ProvideMarkdownUtilFactory create(MarkdownModule module,
      Provider<Context> contextProvider) {
    return new MarkdownModule_ProvideMarkdownUtilFactory(module, contextProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with the fixed message.
   */
  public static Markwon provideMarkdownUtil(MarkdownModule instance, Context context) {
    return Objects.requireNonNull(instance.provideMarkdownUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
