/*
 * Supplies the view model's key string as a Factory by delegating to KeyModule.provide;
 * checkNotNull turns a null result into an exception, and InstanceHolder holds one lazily created
 * instance of this factory.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.picture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvveVanRecordDishByPictureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNull(EvveVanRecordDishByPictureViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EvveVanRecordDishByPictureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvveVanRecordDishByPictureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
