package com.lorderel.android.syreren.ui.main.search;

/**
 * Injection entry point through which a SearchFilterHowtoFragment receives its dependencies.
 */
public interface SearchFilterHowtoFragment_GeneratedInjector {
  void injectSearchFilterHowtoFragment(SearchFilterHowtoFragment searchFilterHowtoFragment);
}
