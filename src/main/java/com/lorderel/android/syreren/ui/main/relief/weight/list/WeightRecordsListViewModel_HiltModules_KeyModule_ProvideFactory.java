/*
 * Supplies the string from WeightRecordsListViewModel_HiltModules.KeyModule. The instance get()
 * and the static provideKey() return the same value.
 */
package com.lorderel.android.syreren.ui.main.relief.weight.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeightRecordsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // The key is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(WeightRecordsListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: the single shared factory is created only when InstanceHolder is first
     * accessed.
     */
    private static final WeightRecordsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeightRecordsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
