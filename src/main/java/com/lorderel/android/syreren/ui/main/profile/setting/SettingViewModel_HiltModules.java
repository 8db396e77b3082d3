/*
 * Groups two module classes whose private constructors prevent instances. KeyModule.provide
 * returns SettingViewModel's fully qualified class name as a string key.
 */
package com.lorderel.android.syreren.ui.main.profile.setting;

public final class SettingViewModel_HiltModules {
   private SettingViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static String provide() {
         return "com.lorderel.android.syreren.ui.main.profile.setting.SettingViewModel";
      }
   }
}
