/*
 * Holds the Hilt module classes for the keyword view model. KeyModule.provide returns that view
 * model's fully qualified class name as a string key, and BindsModule declares no members.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia;

public final class EvvevanRecordDishByTelletiaKeywordViewModel_HiltModules {
  private EvvevanRecordDishByTelletiaKeywordViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia.EvvevanRecordDishByTelletiaKeywordViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
