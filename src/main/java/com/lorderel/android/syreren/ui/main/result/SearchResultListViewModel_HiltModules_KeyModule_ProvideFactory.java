package com.lorderel.android.syreren.ui.main.result;

import lp.b_2;
import lp.d_2;

public final class SearchResultListViewModel_HiltModules_KeyModule_ProvideFactory implements b_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * get() and provide() return the same key string taken from the key module.
   */
  public static String provide() {
    return (String) d_2.d(SearchResultListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is created on first access of the holder class.
   */
  private static final class InstanceHolder {
    private static final SearchResultListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchResultListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
