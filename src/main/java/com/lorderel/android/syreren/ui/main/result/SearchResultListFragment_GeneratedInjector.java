/*
 * Declares the hook that injects dependencies into a SearchResultListFragment.
 */
package com.lorderel.android.syreren.ui.main.result;

public interface SearchResultListFragment_GeneratedInjector {
  void injectFragment(SearchResultListFragment fragment);
}
