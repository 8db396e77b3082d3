/*
 * Supplies SearchResultViewModel from seven providers kept as fields. get takes one value from
 * each provider, casts it to the constructor parameter in the same position and passes all seven
 * to newInstance, which calls the constructor. Pairing is by position: assistedFactoryProvider
 * feeds the ResourceHelper argument and settingsProvider feeds the NewFeaturePromotionManager
 * argument.
 */
package com.lorderel.android.syreren.ui.main.result;

import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository;
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

import app.promotion.NewFeaturePromotionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultViewModel_Factory implements Factory {
  private Provider repositoryProvider;

  private Provider searchRepositoryProvider;

  private Provider commonRepositoryProvider;

  private Provider analyticsHelperProvider;

  private Provider currentUserRepositoryProvider;

  private Provider assistedFactoryProvider;

  private Provider settingsProvider;

  /**
   * Only stores the providers; none is queried until get runs, so each call to get receives
   * whatever the providers return at that time.
   */
  public SearchResultViewModel_Factory(Provider repositoryProvider,
      Provider searchRepositoryProvider, Provider commonRepositoryProvider,
      Provider analyticsHelperProvider, Provider currentUserRepositoryProvider,
      Provider assistedFactoryProvider, Provider settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SearchResultViewModel get() {
    // A provider that yields the wrong type throws ClassCastException here, before the constructor
    // runs.
    return newInstance((ApiSyrerenRepository) repositoryProvider.get(), (ApiSearchRepository) searchRepositoryProvider.get(), (ApiCommonRepository) commonRepositoryProvider.get(), (FirebaseAnalyticsHelper) analyticsHelperProvider.get(), (CurrentUserRepository) currentUserRepositoryProvider.get(), (ResourceHelper) assistedFactoryProvider.get(), (NewFeaturePromotionManager) settingsProvider.get());
  }

  /**
   * Takes the seven dependencies directly, in the constructor's order, with no providers involved.
   */
  public static SearchResultViewModel newInstance(ApiSyrerenRepository repository,
      ApiSearchRepository searchRepository, ApiCommonRepository commonRepository,
      FirebaseAnalyticsHelper analyticsHelper, CurrentUserRepository currentUserRepository,
      ResourceHelper resourceHelper, NewFeaturePromotionManager newFeaturePromotionManager) {
    return new SearchResultViewModel(repository, searchRepository, commonRepository, analyticsHelper, currentUserRepository, resourceHelper, newFeaturePromotionManager);
  }
}
