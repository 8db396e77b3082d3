/*
 * Declares the single method through which a SearchResultFoodsListFragment receives its injected
 * members.
 */
package com.lorderel.android.syreren.ui.main.result;

public interface SearchResultFoodsListFragment_GeneratedInjector {
  void injectFragment(SearchResultFoodsListFragment fragment);
}
