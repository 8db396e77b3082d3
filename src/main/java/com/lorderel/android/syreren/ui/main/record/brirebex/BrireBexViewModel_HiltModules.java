/*
 * KeyModule.provide() returns the view model's fully qualified class name as a key string;
 * BindsModule stays empty, and neither class can be instantiated.
 */
package com.lorderel.android.syreren.ui.main.record.brirebex;

public final class BrireBexViewModel_HiltModules {
  private BrireBexViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lorderel.android.syreren.ui.main.record.brirebex.BrireBexViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
