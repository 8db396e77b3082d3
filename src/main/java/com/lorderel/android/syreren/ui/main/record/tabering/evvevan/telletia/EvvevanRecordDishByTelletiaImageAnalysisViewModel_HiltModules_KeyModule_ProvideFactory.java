/*
 * Supplies the view model's string key for injection. get() and provide() both return
 * KeyModule.provide() after passing it through Preconditions.checkNotNullFromProvides, which
 * throws NullPointerException if the provides method returned null.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvvevanRecordDishByTelletiaImageAnalysisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EvvevanRecordDishByTelletiaImageAnalysisViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EvvevanRecordDishByTelletiaImageAnalysisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvvevanRecordDishByTelletiaImageAnalysisViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
