/*
 * KeyModule.provide() returns StepViewModel's fully qualified class name as its key; BindsModule
 * is empty, and neither class is instantiable.
 */
package com.lorderel.android.syreren.ui.main.record.step;

public final class StepViewModel_HiltModules {
  private StepViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lorderel.android.syreren.ui.main.record.step.StepViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
