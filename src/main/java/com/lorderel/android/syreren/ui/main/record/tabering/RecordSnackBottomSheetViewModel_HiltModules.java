/*
 * KeyModule.provide() returns RecordSnackBottomSheetViewModel's fully qualified class name as its
 * key string; BindsModule declares nothing, and neither class can be instantiated.
 */
package com.lorderel.android.syreren.ui.main.record.tabering;

public final class RecordSnackBottomSheetViewModel_HiltModules {
  private RecordSnackBottomSheetViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lorderel.android.syreren.ui.main.record.tabering.RecordSnackBottomSheetViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
