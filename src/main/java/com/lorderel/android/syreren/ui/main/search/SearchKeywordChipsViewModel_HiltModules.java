/*
 * Groups two holder classes with private constructors; KeyModule.provide returns the view model's
 * fully qualified class name as a String key.
 */
package com.lorderel.android.syreren.ui.main.search;

public final class SearchKeywordChipsViewModel_HiltModules {
  private SearchKeywordChipsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lorderel.android.syreren.ui.main.search.SearchKeywordChipsViewModel";
    }
  }
}
