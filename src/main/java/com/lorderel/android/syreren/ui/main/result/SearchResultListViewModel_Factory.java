/*
 * Supplies SearchResultListViewModel through seven providers held as fields. Each call to get
 * pulls one value from every provider, casts it to the matching constructor parameter and hands
 * all seven to newInstance, which calls the constructor in the same order. Pairing is by position:
 * contextProvider feeds the ResourceHelper argument and networkStatusProvider feeds the
 * DraftRecipeInserter argument.
 */
package com.lorderel.android.syreren.ui.main.result;

import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository;
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.paging.RecipeDataSourceFactory;

import app.evvevan.DraftRecipeInserter;

import app.datetime.ResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultListViewModel_Factory implements Factory {
  private Provider repositoryProvider;

  private Provider searchRepositoryProvider;

  private Provider analyticsHelperProvider;

  private Provider assistedFactoryProvider;

  private Provider contextProvider;

  private Provider networkStatusProvider;

  private Provider menuRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is requested until get runs.
   */
  public SearchResultListViewModel_Factory(Provider repositoryProvider,
      Provider searchRepositoryProvider, Provider analyticsHelperProvider,
      Provider assistedFactoryProvider, Provider contextProvider, Provider networkStatusProvider,
      Provider menuRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.contextProvider = contextProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public SearchResultListViewModel get() {
    // A provider that returns an object of another type fails here with ClassCastException, before
    // the constructor runs; the argument order must match newInstance's parameter list.
    return newInstance((ApiSyrerenRepository) repositoryProvider.get(), (ApiSearchRepository) searchRepositoryProvider.get(), (FirebaseAnalyticsHelper) analyticsHelperProvider.get(), (RecipeDataSourceFactory.Factory) assistedFactoryProvider.get(), (ResourceHelper) contextProvider.get(), (DraftRecipeInserter) networkStatusProvider.get(), (ApiMenuRepository) menuRepositoryProvider.get());
  }

  /**
   * Takes the seven dependencies directly, in the constructor's order, with no providers involved.
   */
  public static SearchResultListViewModel newInstance(ApiSyrerenRepository repository,
      ApiSearchRepository searchRepository, FirebaseAnalyticsHelper analyticsHelper,
      RecipeDataSourceFactory.Factory assistedFactory, ResourceHelper resourceHelper,
      DraftRecipeInserter draftRecipeInserter, ApiMenuRepository menuRepository) {
    return new SearchResultListViewModel(repository, searchRepository, analyticsHelper, assistedFactory, resourceHelper, draftRecipeInserter, menuRepository);
  }
}
