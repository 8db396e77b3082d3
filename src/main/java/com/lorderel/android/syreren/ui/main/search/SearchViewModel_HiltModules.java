/*
 * Holds two uninstantiable classes; KeyModule.provide returns SearchViewModel's fully qualified
 * class name as its String key.
 */
package com.lorderel.android.syreren.ui.main.search;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lorderel.android.syreren.ui.main.search.SearchViewModel";
    }
  }
}
