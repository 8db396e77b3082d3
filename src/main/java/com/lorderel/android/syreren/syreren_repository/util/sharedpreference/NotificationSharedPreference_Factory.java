/*
 * Creates NotificationSharedPreference objects with no dependencies. create() hands out one shared
 * factory, while get() and newInstance build a new preference object on every call.
 */
package com.lorderel.android.syreren.syreren_repository.util.sharedpreference;

import dagger.internal.Factory;

public final class NotificationSharedPreference_Factory implements Factory<NotificationSharedPreference> {
  @Override
  public NotificationSharedPreference get() {
    return newInstance();
  }

  public static NotificationSharedPreference_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationSharedPreference newInstance() {
    return new NotificationSharedPreference();
  }

  /**
   * The JVM initializes this holder class once, on the first create() call, so INSTANCE is built
   * lazily and reused afterwards.
   */
  private static final class InstanceHolder {
    private static final NotificationSharedPreference_Factory INSTANCE = new NotificationSharedPreference_Factory();
  }
}
