/*
 * Exposes KeyModule's class-name string through the Factory interface. provide wraps it in
 * checkNotNull, which passes because the value is a constant, and get returns that same string on
 * each call.
 */
package com.lorderel.android.syreren.ui.main.profile.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   public static String provide() {
      return Preconditions.checkNotNull(SettingViewModel_HiltModules.KeyModule.provide());
   }

   @Override
   public String get() {
      return provide();
   }

   private static final class InstanceHolder {
      private static final SettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
