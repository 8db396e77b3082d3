/*
 * Implements the ViewModel's Factory interface by passing the keyword and facet id to the
 * generated factory, which adds the injected dependencies.
 */
package com.lorderel.android.syreren.ui.main.result.facets;

public final class RecipeFacetViewModel_Factory_Impl implements RecipeFacetViewModel.Factory {
  private RecipeFacetViewModel_Factory delegateFactory;

  public RecipeFacetViewModel_Factory_Impl(RecipeFacetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RecipeFacetViewModel create(String searchKeyword, int facetId) {
    return delegateFactory.get(searchKeyword, facetId);
  }
}
