package com.lorderel.android.syreren.ui.main.record.tabering.evvevan;

public final class EvveVanViewModel_HiltModules {
  private EvveVanViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Must equal the fully qualified name of EvveVanViewModel; moving or renaming that class
     * requires changing this string.
     */
    public static String provide() {
      return "com.lorderel.android.syreren.ui.main.record.tabering.evvevan.EvveVanViewModel";
    }
  }
}
