/*
 * Adapts the phone module's providePhoneNumberUtil(Context) to a Provider. DaggerAppComponent
 * wraps it in DoubleCheck, so the module builds the PhoneNumberUtil once, from the application
 * Context, on the first providePhoneNumberUtil() call.
 */
package dev.qualeren.android.app.di;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import javax.inject.Provider;

import android.content.Context;

import java.util.Objects;

public final class PhoneModule_ProvidePhoneNumberUtilFactory implements Provider {
  private final PhoneModule module;

  /**
   * Resolved at each get() rather than in the constructor, so the Context is read only when a
   * PhoneNumberUtil is requested.
   */
  private final Provider<Context> contextProvider;

  public PhoneModule_ProvidePhoneNumberUtilFactory(PhoneModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    return providePhoneNumberUtil(module, contextProvider.get());
  }

  public static PhoneModule_ProvidePhoneNumberUtilFactory create(PhoneModule module,
      Provider<Context> contextProvider) {
    return new PhoneModule_ProvidePhoneNumberUtilFactory(module, contextProvider);
  }

  public static PhoneNumberUtil providePhoneNumberUtil(PhoneModule instance, Context context) {
    return Objects.requireNonNull(instance.providePhoneNumberUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
