/*
 * Declares the single injection entry point for a SearchFilterPhysicalFragment instance.
 */
package com.lorderel.android.syreren.ui.main.search;

public interface SearchFilterPhysicalFragment_GeneratedInjector {
  void injectSearchFilterPhysicalFragment(SearchFilterPhysicalFragment searchFilterPhysicalFragment);
}
