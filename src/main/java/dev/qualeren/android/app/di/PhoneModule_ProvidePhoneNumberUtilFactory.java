package dev.qualeren.android.app.di;

import android.content.Context;

import b9.a_2;

import java.util.Objects;

import t8.b_2;

/**
 * Builds the value from the module and a Context resolved on each get().
 */
public final class PhoneModule_ProvidePhoneNumberUtilFactory implements a_2 {
  private final PhoneModule module;


  private final a_2<Context> contextProvider;

  public PhoneModule_ProvidePhoneNumberUtilFactory(PhoneModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public b_2 get() {
    return providePhoneNumberUtil(module, contextProvider.get());
  }

  public static PhoneModule_ProvidePhoneNumberUtilFactory create(PhoneModule module,
      a_2<Context> contextProvider) {
    return new PhoneModule_ProvidePhoneNumberUtilFactory(module, contextProvider);
  }

  /**
   * A null from the module throws NullPointerException rather than being injected.
   */
  public static b_2 providePhoneNumberUtil(PhoneModule instance, Context context) {
    return Objects.requireNonNull(instance.providePhoneNumberUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
