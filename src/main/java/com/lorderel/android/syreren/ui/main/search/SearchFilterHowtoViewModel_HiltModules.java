package com.lorderel.android.syreren.ui.main.search;

public final class SearchFilterHowtoViewModel_HiltModules {
  public static final class KeyModule {
    private KeyModule() {
    }

    public static String key() {
      // Must match SearchFilterHowtoViewModel's fully qualified name; update it on rename or
      // package move.
      return "com.lorderel.android.syreren.ui.main.search.SearchFilterHowtoViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  private SearchFilterHowtoViewModel_HiltModules() {
  }
}
