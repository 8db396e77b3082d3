/*
 * Serves KeyModule's key string as a Factory<String>; get() defers to the static provide(), which
 * runs checkNotNullFromProvides and so throws rather than return null.
 */
package com.lorderel.android.syreren.ui.main.record.step;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StepViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
