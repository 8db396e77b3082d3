/*
 * Declares the single method through which a SearchResultFragment instance has its dependencies
 * injected.
 */
package com.lorderel.android.syreren.ui.main.result;

public interface SearchResultFragment_GeneratedInjector {
  void inject(SearchResultFragment searchResultFragment);
}
