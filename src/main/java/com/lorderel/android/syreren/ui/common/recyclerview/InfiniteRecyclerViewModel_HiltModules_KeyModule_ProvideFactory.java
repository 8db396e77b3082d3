/*
 * Factory whose get() and provideKey() both return KeyModule.key() for InfiniteRecyclerViewModel,
 * passed through checkNotNullFromProvides so a null key throws instead of being handed out.
 */
package com.lorderel.android.syreren.ui.common.recyclerview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfiniteRecyclerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(InfiniteRecyclerViewModel_HiltModules.KeyModule.key());
  }

  /**
   * Holds a single shared instance, created when InstanceHolder is first loaded.
   */
  private static final class InstanceHolder {
    private static final InfiniteRecyclerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfiniteRecyclerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
