/*
 * Builds FlipperInterceptorFactory objects, which need no dependencies. create() hands out one
 * shared factory kept by a nested class, while get() and newInstance make a new
 * FlipperInterceptorFactory every time.
 */
package com.lorderel.android.syreren.syreren_repository.repository;

import dagger.internal.Factory;

public final class FlipperInterceptorFactory_Factory implements Factory<FlipperInterceptorFactory> {
  @Override
  public FlipperInterceptorFactory get() {
    return newInstance();
  }

  public static FlipperInterceptorFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlipperInterceptorFactory newInstance() {
    return new FlipperInterceptorFactory();
  }

  /**
   * The JVM initializes this holder on the first create() call, so INSTANCE is created only once
   * it is needed.
   */
  private static final class InstanceHolder {
    private static final FlipperInterceptorFactory_Factory INSTANCE = new FlipperInterceptorFactory_Factory();
  }
}
