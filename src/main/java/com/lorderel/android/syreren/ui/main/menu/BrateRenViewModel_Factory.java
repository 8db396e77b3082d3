/*
 * Creates BrateRenViewModel for the dependency graph by pulling one value from each provider and
 * passing the values to the view model's constructor. The constructor only stores the providers,
 * and nothing is resolved until get() runs. get() casts each provider's result to the parameter
 * type at its position and hands the whole list to newInstance. newInstance can also be called
 * directly with ready instances, bypassing the providers.
 */
package com.lorderel.android.syreren.ui.main.menu;

import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository;
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository;
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository;
import com.lorderel.android.syreren.syreren_repository.menu_bookmarks.MenuBookmarksRepository;
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.recipe_bookmarks.RecipeBookmarksRepository;
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.menu.api.SearchMenuGetter;

import dagger.internal.Factory;

import app.datetime.ResourceHelper;

import javax.inject.Provider;

/**
 * Builds BrateRenViewModel from eleven providers, and each get() call builds a new instance.
 */
public final class BrateRenViewModel_Factory implements Factory {
  /**
   * Raw Provider fields, one per view model constructor parameter. Each is assigned once in the
   * constructor and read only by get().
   */
  private Provider apiSyrerenRepositoryProvider;

  private Provider apiCommonRepositoryProvider;

  private Provider apiSearchRepositoryProvider;

  private Provider firebaseAnalyticsHelperProvider;

  private Provider menuBookmarksRepositoryProvider;

  /**
   * Its result is cast to ResourceHelper and fills the view model's sixth parameter.
   */
  private Provider menuFactoryProvider;

  /**
   * Its result is cast to SearchMenuGetter and fills the seventh parameter.
   */
  private Provider savedStateProvider;

  private Provider currentUserRepositoryProvider;

  private Provider recipeBookmarksRepositoryProvider;

  private Provider apiMenuRepositoryProvider;

  private Provider apiHomeRepositoryProvider;

  /**
   * The parameter order matches the view model's constructor. Each provider is stored without a
   * null check, so a null provider fails only when get() runs.
   */
  public BrateRenViewModel_Factory(Provider apiSyrerenRepositoryProvider,
      Provider apiCommonRepositoryProvider, Provider apiSearchRepositoryProvider,
      Provider firebaseAnalyticsHelperProvider, Provider menuBookmarksRepositoryProvider,
      Provider menuFactoryProvider, Provider savedStateProvider,
      Provider currentUserRepositoryProvider, Provider recipeBookmarksRepositoryProvider,
      Provider apiMenuRepositoryProvider, Provider apiHomeRepositoryProvider) {
    this.apiSyrerenRepositoryProvider = apiSyrerenRepositoryProvider;
    this.apiCommonRepositoryProvider = apiCommonRepositoryProvider;
    this.apiSearchRepositoryProvider = apiSearchRepositoryProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.menuBookmarksRepositoryProvider = menuBookmarksRepositoryProvider;
    this.menuFactoryProvider = menuFactoryProvider;
    this.savedStateProvider = savedStateProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.recipeBookmarksRepositoryProvider = recipeBookmarksRepositoryProvider;
    this.apiMenuRepositoryProvider = apiMenuRepositoryProvider;
    this.apiHomeRepositoryProvider = apiHomeRepositoryProvider;
  }

  @Override
  public BrateRenViewModel get() {
    // Calls every provider on each invocation, in parameter order; whether a provider returns a
    // shared or a fresh object is up to that provider. A provider whose value is not of the cast
    // type throws ClassCastException here.
    return newInstance((ApiSyrerenRepository) apiSyrerenRepositoryProvider.get(), (ApiCommonRepository) apiCommonRepositoryProvider.get(), (ApiSearchRepository) apiSearchRepositoryProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get(), (MenuBookmarksRepository) menuBookmarksRepositoryProvider.get(), (ResourceHelper) menuFactoryProvider.get(), (SearchMenuGetter) savedStateProvider.get(), (CurrentUserRepository) currentUserRepositoryProvider.get(), (RecipeBookmarksRepository) recipeBookmarksRepositoryProvider.get(), (ApiMenuRepository) apiMenuRepositoryProvider.get(), (ApiHomeRepository) apiHomeRepositoryProvider.get());
  }

  /**
   * Static and free of provider state, so a caller holding plain instances can build the view
   * model without wrapping them in providers.
   */
  public static BrateRenViewModel newInstance(ApiSyrerenRepository apiSyrerenRepository,
      ApiCommonRepository apiCommonRepository, ApiSearchRepository apiSearchRepository,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      MenuBookmarksRepository menuBookmarksRepository, ResourceHelper resourceHelper,
      SearchMenuGetter searchMenuGetter, CurrentUserRepository currentUserRepository,
      RecipeBookmarksRepository recipeBookmarksRepository, ApiMenuRepository apiMenuRepository,
      ApiHomeRepository apiHomeRepository) {
    // The argument order must match the BrateRenViewModel constructor exactly.
    return new BrateRenViewModel(apiSyrerenRepository, apiCommonRepository, apiSearchRepository, firebaseAnalyticsHelper, menuBookmarksRepository, resourceHelper, searchMenuGetter, currentUserRepository, recipeBookmarksRepository, apiMenuRepository, apiHomeRepository);
  }
}
