/*
 * Groups the Hilt modules for the image analysis view model, and neither holder can be
 * instantiated. KeyModule.provide returns the view model's fully qualified class name, which
 * serves as its key.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia;

public final class EvvevanRecordDishByTelletiaImageAnalysisViewModel_HiltModules {
  private EvvevanRecordDishByTelletiaImageAnalysisViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia.EvvevanRecordDishByTelletiaImageAnalysisViewModel";
    }
  }
}
