package com.lorderel.android.syreren.ui.main.profile.sollario;

public final class SollaRioSettingViewModel_HiltModules {
  private SollaRioSettingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The fully qualified class name serves as the key. It must follow any rename or move of
      // SollaRioSettingViewModel.
      return "com.lorderel.android.syreren.ui.main.profile.sollario.SollaRioSettingViewModel";
    }
  }
}
