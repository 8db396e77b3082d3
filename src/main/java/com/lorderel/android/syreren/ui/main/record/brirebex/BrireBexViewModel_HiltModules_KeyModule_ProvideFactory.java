/*
 * Wraps KeyModule's key string in a Factory<String>: get() and the static provide() both pass it
 * through checkNotNullFromProvides, which throws rather than let a null through.
 */
package com.lorderel.android.syreren.ui.main.record.brirebex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrireBexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BrireBexViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BrireBexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrireBexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
