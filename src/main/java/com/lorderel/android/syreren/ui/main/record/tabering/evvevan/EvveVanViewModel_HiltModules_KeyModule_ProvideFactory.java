/*
 * Supplies EvveVanViewModel's fully qualified class name through Dagger's Factory interface. It
 * delegates to KeyModule.provide and passes the result through
 * Preconditions.checkNotNullFromProvides, which throws if the value is null.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EvveVanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Holds no state, so every call returns the same string.
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EvveVanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EvveVanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvveVanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
