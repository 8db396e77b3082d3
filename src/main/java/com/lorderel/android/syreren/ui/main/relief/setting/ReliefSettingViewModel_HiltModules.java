/*
 * Groups the modules for ReliefSettingViewModel. KeyModule returns its fully qualified class name
 * as a key, and BindsModule is empty. Private constructors keep either from being instantiated.
 */
package com.lorderel.android.syreren.ui.main.relief.setting;

public final class ReliefSettingViewModel_HiltModules {
  private ReliefSettingViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String viewModelKey() {
      return "com.lorderel.android.syreren.ui.main.relief.setting.ReliefSettingViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
