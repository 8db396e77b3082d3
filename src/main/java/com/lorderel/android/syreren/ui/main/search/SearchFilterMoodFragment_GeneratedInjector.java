/*
 * Declares the single injection entry point for a SearchFilterMoodFragment instance.
 */
package com.lorderel.android.syreren.ui.main.search;

public interface SearchFilterMoodFragment_GeneratedInjector {
  void injectSearchFilterMoodFragment(SearchFilterMoodFragment searchFilterMoodFragment);
}
