/*
 * Supplies FlipperInstaller objects for Dagger; the installer takes no dependencies, so one
 * stateless factory is shared through InstanceHolder while get() still constructs a new installer
 * on each call.
 */
package com.lorderel.android.syreren.syreren_repository;

import dagger.internal.Factory;

public final class FlipperInstaller_Factory implements Factory<FlipperInstaller> {
  @Override
  public FlipperInstaller get() {
    return newInstance();
  }

  public static FlipperInstaller_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlipperInstaller newInstance() {
    return new FlipperInstaller();
  }

  private static final class InstanceHolder {
    private static final FlipperInstaller_Factory INSTANCE = new FlipperInstaller_Factory();
  }
}
