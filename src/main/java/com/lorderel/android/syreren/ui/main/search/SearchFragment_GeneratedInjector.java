/*
 * Declares one method that takes a SearchFragment to inject its members.
 */
package com.lorderel.android.syreren.ui.main.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
