package dev.qualeren.android.app.di;

import android.content.Context;

import b9.a_2;

import java.util.Objects;

import markdown.MarkdownUtil;

/**
 * Builds the MarkdownUtil from the Context resolved on each get().
 */
public final class MarkdownModule_ProvideMarkdownUtilFactory implements a_2 {
  private final MarkdownModule module;


  private final a_2<Context> contextProvider;

  public MarkdownModule_ProvideMarkdownUtilFactory(MarkdownModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MarkdownUtil get() {
    return provideMarkdownUtil(module, contextProvider.get());
  }

  public static MarkdownModule_ProvideMarkdownUtilFactory create(MarkdownModule module,
      a_2<Context> contextProvider) {
    return new MarkdownModule_ProvideMarkdownUtilFactory(module, contextProvider);
  }

  /**
   * Static entry point that takes the Context directly. A null from the module throws
   * NullPointerException.
   */
  public static MarkdownUtil provideMarkdownUtil(MarkdownModule instance, Context context) {
    return Objects.requireNonNull(instance.provideMarkdownUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
