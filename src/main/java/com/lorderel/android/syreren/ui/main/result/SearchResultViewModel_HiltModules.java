/*
 * Groups the binding modules for SearchResultViewModel: KeyModule returns the view model's fully
 * qualified class name as a string key, and BindsModule is empty.
 */
package com.lorderel.android.syreren.ui.main.result;

public final class SearchResultViewModel_HiltModules {
  private SearchResultViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lorderel.android.syreren.ui.main.result.SearchResultViewModel";
    }
  }
}
