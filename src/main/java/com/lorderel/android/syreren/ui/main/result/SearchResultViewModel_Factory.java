package com.lorderel.android.syreren.ui.main.result;

import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository;
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

import app.promotion.NewFeaturePromotionManager;

import lp.b_2;

import yq.a_2;

/**
 * Builds SearchResultViewModel from seven providers. Every call to get() resolves the dependencies
 * again and returns a new view model.
 */
public final class SearchResultViewModel_Factory implements b_2 {
  private a_2 repositoryProvider;

  private a_2 searchRepositoryProvider;

  private a_2 commonRepositoryProvider;

  private a_2 analyticsHelperProvider;

  private a_2 currentUserRepositoryProvider;

  private a_2 assistedFactoryProvider;

  private a_2 settingsProvider;

  @Override
  public SearchResultViewModel get() {
    // Arguments are matched by position. Each cast must line up with newInstance's parameter
    // order, and a provider of the wrong type fails with ClassCastException at runtime.
    return newInstance((ApiSyrerenRepository) repositoryProvider.get(), (ApiSearchRepository) searchRepositoryProvider.get(), (ApiCommonRepository) commonRepositoryProvider.get(), (FirebaseAnalyticsHelper) analyticsHelperProvider.get(), (CurrentUserRepository) currentUserRepositoryProvider.get(), (ResourceHelper) assistedFactoryProvider.get(), (NewFeaturePromotionManager) settingsProvider.get());
  }

  public static SearchResultViewModel newInstance(ApiSyrerenRepository repository,
      ApiSearchRepository searchRepository, ApiCommonRepository commonRepository,
      FirebaseAnalyticsHelper analyticsHelper, CurrentUserRepository currentUserRepository,
      ResourceHelper resourceHelper, NewFeaturePromotionManager newFeaturePromotionManager) {
    return new SearchResultViewModel(repository, searchRepository, commonRepository, analyticsHelper, currentUserRepository, resourceHelper, newFeaturePromotionManager);
  }
}
