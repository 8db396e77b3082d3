/*
 * Declares the one method the generated component implements to inject RecipeFacetFragment.
 */
package com.lorderel.android.syreren.ui.main.result.facets;

public interface RecipeFacetFragment_GeneratedInjector {
  void injectRecipeFacetFragment(RecipeFacetFragment recipeFacetFragment);
}
