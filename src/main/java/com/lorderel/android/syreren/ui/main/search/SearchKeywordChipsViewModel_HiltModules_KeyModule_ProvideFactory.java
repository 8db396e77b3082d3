/*
 * Supplies the SearchKeywordChipsViewModel key string. get delegates to the static provide, which
 * passes KeyModule's value through Dagger's null check, so a null would throw instead of being
 * returned.
 */
package com.lorderel.android.syreren.ui.main.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchKeywordChipsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchKeywordChipsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchKeywordChipsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchKeywordChipsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
