/*
 * Supplies the string key naming BrateRenViewModel by delegating to KeyModule.provide, and rejects
 * a null result through Dagger's precondition check. The holder class creates one shared factory
 * instance when it is first loaded.
 */
package com.lorderel.android.syreren.ui.main.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrateRenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(BrateRenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BrateRenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrateRenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
