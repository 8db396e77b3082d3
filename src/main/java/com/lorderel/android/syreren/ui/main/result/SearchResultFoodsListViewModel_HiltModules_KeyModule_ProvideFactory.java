/*
 * Exposes the ViewModel key string through Dagger's Factory interface: get() delegates to
 * provideKey(), and provideKey() reads KeyModule.viewModelKey().
 */
package com.lorderel.android.syreren.ui.main.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchResultFoodsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provideKey();
  }

  // checkNotNullFromProvides returns a non-null value unchanged; since the key is a fixed literal,
  // this always yields that string.
  public static String provideKey() {
    return (String) Preconditions.checkNotNullFromProvides(SearchResultFoodsListViewModel_HiltModules.KeyModule.viewModelKey());
  }

  private static final class InstanceHolder {
    private static final SearchResultFoodsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchResultFoodsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
