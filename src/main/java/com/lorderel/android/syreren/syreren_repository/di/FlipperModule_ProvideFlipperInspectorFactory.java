/*
 * Supplies a FlipperInspector to Dagger by calling FlipperModule.INSTANCE.provideFlipperInspector
 * and checking that the result is not null.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import flipper.FlipperInspector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlipperModule_ProvideFlipperInspectorFactory implements Factory<FlipperInspector> {
  @Override
  public FlipperInspector get() {
    return provideFlipperInspector();
  }

  /**
   * The factory is stateless, so all callers share the single lazily built instance from
   * InstanceHolder.
   */
  public static FlipperModule_ProvideFlipperInspectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlipperInspector provideFlipperInspector() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(FlipperModule.INSTANCE.provideFlipperInspector());
  }

  private static final class InstanceHolder {
    private static final FlipperModule_ProvideFlipperInspectorFactory INSTANCE = new FlipperModule_ProvideFlipperInspectorFactory();
  }
}
