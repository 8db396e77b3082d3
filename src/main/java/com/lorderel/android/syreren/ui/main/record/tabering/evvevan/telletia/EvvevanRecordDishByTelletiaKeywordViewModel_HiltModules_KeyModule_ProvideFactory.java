/*
 * Supplies the view model key string through Dagger's Factory interface. get() and the static
 * provide() both return KeyModule.provide()'s string after checkNotNullFromProvides, which throws
 * if the value is null, so callers never receive a null key.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvvevanRecordDishByTelletiaKeywordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EvvevanRecordDishByTelletiaKeywordViewModel_HiltModules.KeyModule.provide());
  }

  // Holds one shared factory, created when the JVM first initializes this holder class, which it
  // does once and thread-safely.
  private static final class InstanceHolder {
    private static final EvvevanRecordDishByTelletiaKeywordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvvevanRecordDishByTelletiaKeywordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
