/*
 * Adapts the module's no-argument provideMessaging() to a Provider; with no inputs, each get()
 * simply calls the module and checks the result for null.
 */
package dev.qualeren.android.app.di;

import javax.inject.Provider;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

public final class FirebaseModule_ProvideMessagingFactory implements Provider {
  private final FirebaseModule module;

  public FirebaseModule_ProvideMessagingFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessaging get() {
    return provideMessaging(module);
  }

  public static FirebaseModule_ProvideMessagingFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideMessagingFactory(module);
  }

  /**
   * A null from the module raises NullPointerException rather than being returned.
   */
  public static FirebaseMessaging provideMessaging(FirebaseModule instance) {
    return Objects.requireNonNull(instance.provideMessaging(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
