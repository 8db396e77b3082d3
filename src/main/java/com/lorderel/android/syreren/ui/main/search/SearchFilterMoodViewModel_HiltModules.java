/*
 * Groups the key and binding modules for SearchFilterMoodViewModel; key() returns the view model's
 * fully qualified class name, and private constructors block instantiation.
 */
package com.lorderel.android.syreren.ui.main.search;

public final class SearchFilterMoodViewModel_HiltModules {
  public static final class KeyModule {
    private KeyModule() {
    }

    public static String key() {
      return "com.lorderel.android.syreren.ui.main.search.SearchFilterMoodViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  private SearchFilterMoodViewModel_HiltModules() {
  }
}
