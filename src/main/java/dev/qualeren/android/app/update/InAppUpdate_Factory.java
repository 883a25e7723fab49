/*
 * Creates InAppUpdate objects that need no dependencies. create() returns one shared factory held
 * lazily in InstanceHolder, while get() still makes a new InAppUpdate on each call.
 */
package dev.qualeren.android.app.update;

import javax.inject.Provider;

public final class InAppUpdate_Factory implements Provider<InAppUpdate> {
  @Override
  public InAppUpdate get() {
    return newInstance();
  }

  public static InAppUpdate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppUpdate newInstance() {
    return new InAppUpdate();
  }

  public static final class InstanceHolder {
    private static final InAppUpdate_Factory INSTANCE = new InAppUpdate_Factory();

    private InstanceHolder() {}
  }
}
