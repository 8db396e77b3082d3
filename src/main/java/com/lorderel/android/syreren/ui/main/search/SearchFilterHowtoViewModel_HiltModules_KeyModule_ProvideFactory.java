/*
 * Supplies the key string for the Howto view model: get() delegates to the static provideKey(),
 * which passes KeyModule.key() through Dagger's null check, so a null key would throw rather than
 * be returned.
 */
package com.lorderel.android.syreren.ui.main.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFilterHowtoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(SearchFilterHowtoViewModel_HiltModules.KeyModule.key());
  }

  private static final class InstanceHolder {
    private static final SearchFilterHowtoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchFilterHowtoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
