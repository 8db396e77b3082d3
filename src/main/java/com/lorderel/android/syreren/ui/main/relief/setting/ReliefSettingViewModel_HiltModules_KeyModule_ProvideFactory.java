/*
 * Exposes the ReliefSettingViewModel key string as a Dagger factory. get just forwards to the
 * static provide, which reads KeyModule.viewModelKey and passes it through checkNotNull.
 */
package com.lorderel.android.syreren.ui.main.relief.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReliefSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  /**
   * checkNotNull rejects a null key.
   */
  public static String provide() {
    return Preconditions.checkNotNull(ReliefSettingViewModel_HiltModules.KeyModule.viewModelKey());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when InstanceHolder is first touched.
   */
  private static final class InstanceHolder {
    private static final ReliefSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReliefSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
