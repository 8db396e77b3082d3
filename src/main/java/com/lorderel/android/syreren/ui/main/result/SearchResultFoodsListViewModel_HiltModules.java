/*
 * Holds the string key that names SearchResultFoodsListViewModel. The private constructors stop
 * the outer class and BindsModule from being created from outside.
 */
package com.lorderel.android.syreren.ui.main.result;

public final class SearchResultFoodsListViewModel_HiltModules {
  private SearchResultFoodsListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a fixed literal, so the key is never null.
     */
    public static String viewModelKey() {
      return "com.lorderel.android.syreren.ui.main.result.SearchResultFoodsListViewModel";
    }
  }
}
