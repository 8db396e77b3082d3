/*
 * Declares the single injection entry point for a SearchFilterTimingFragment instance.
 */
package com.lorderel.android.syreren.ui.main.search;

public interface SearchFilterTimingFragment_GeneratedInjector {
  void injectSearchFilterTimingFragment(SearchFilterTimingFragment searchFilterTimingFragment);
}
