/*
 * Supplies SearchResultListViewModel's string key from KeyModule.provide. Both get and the static
 * provide pass it through Preconditions.checkNotNullFromProvides, which throws if the module
 * returns null.
 */
package com.lorderel.android.syreren.ui.main.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchResultListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared instance until the holder is first used.
   */
  private static final class InstanceHolder {
    private static final SearchResultListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchResultListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
