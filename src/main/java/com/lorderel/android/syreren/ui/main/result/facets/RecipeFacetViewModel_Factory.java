/*
 * Builds RecipeFacetViewModel instances from two runtime values, the search keyword and the facet
 * id, together with five dependencies pulled from providers. get asks each provider for a value on
 * every call, so whether instances are shared depends on how each provider is bound. newInstance
 * is the single place that maps the arguments onto the constructor, in the constructor's order.
 */
package com.lorderel.android.syreren.ui.main.result.facets;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

import javax.inject.Provider;

public final class RecipeFacetViewModel_Factory {
  private Provider<ApiSyrerenRepository> syrerenRepositoryProvider;

  private Provider<ApiSearchRepository> searchRepositoryProvider;

  private Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * A second provider of the same repository type, passed on as the directSyrerenRepository
   * constructor argument.
   */
  private Provider<ApiSyrerenRepository> secondSyrerenRepositoryProvider;

  private Provider<ResourceHelper> dependencyProvider;

  public RecipeFacetViewModel_Factory(Provider<ApiSyrerenRepository> syrerenRepositoryProvider,
      Provider<ApiSearchRepository> searchRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<ApiSyrerenRepository> secondSyrerenRepositoryProvider,
      Provider<ResourceHelper> dependencyProvider) {
    this.syrerenRepositoryProvider = syrerenRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.secondSyrerenRepositoryProvider = secondSyrerenRepositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public RecipeFacetViewModel get(String first, int second) {
    // first is the search keyword and second the facet id; the five provider values follow in
    // constructor order.
    return newInstance(first, second, syrerenRepositoryProvider.get(), searchRepositoryProvider.get(), analyticsHelperProvider.get(), secondSyrerenRepositoryProvider.get(), dependencyProvider.get());
  }

  /**
   * The argument order must match the constructor. The two ApiSyrerenRepository parameters share a
   * type, so swapping them would still compile.
   */
  public static RecipeFacetViewModel newInstance(String searchKeyword, int facetId,
      ApiSyrerenRepository syrerenRepository, ApiSearchRepository searchRepository,
      FirebaseAnalyticsHelper analyticsHelper, ApiSyrerenRepository directSyrerenRepository,
      ResourceHelper dependency) {
    return new RecipeFacetViewModel(searchKeyword, facetId, syrerenRepository, searchRepository, analyticsHelper, directSyrerenRepository, dependency);
  }
}
