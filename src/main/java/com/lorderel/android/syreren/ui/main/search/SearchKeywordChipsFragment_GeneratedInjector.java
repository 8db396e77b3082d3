/*
 * Declares one method that takes a SearchKeywordChipsFragment to inject its members.
 */
package com.lorderel.android.syreren.ui.main.search;

public interface SearchKeywordChipsFragment_GeneratedInjector {
  void injectSearchKeywordChipsFragment(SearchKeywordChipsFragment searchKeywordChipsFragment);
}
