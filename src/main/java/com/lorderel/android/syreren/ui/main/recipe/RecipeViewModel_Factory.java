/*
 * Builds RecipeViewModel instances for Dagger from twenty-one providers, one per constructor
 * dependency. The constructor only stores the providers. Each call to get asks every provider for
 * a value at that moment and passes the results, in a fixed order, to newInstance, which calls the
 * RecipeViewModel constructor. Whether two get calls share a dependency object depends on how each
 * Provider is bound, not on this class. newInstance can also be called directly with ready
 * objects, bypassing the providers entirely.
 */
package com.lorderel.android.syreren.ui.main.recipe;

import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository;
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository;
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference;
import com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box.RecipeBookmarkBoxRepository;
import com.lorderel.android.syreren.syreren_repository.recipe_bookmarks.RecipeBookmarksRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.menu.api.DraftShoppingListGetter;
import app.menu.api.ShoppingListHistoryDraftRecipesPoster;

import domain.recipe.RecipeFetcher;
import domain.recipe.RecipeNutritionDeleter;
import domain.recipe.RecipeNutritionInserter;
import domain.recipe.RecipeCountIncrementer;
import domain.recipe.RecipeSearchTagFilter;

import app.data.nutrition.NutritionStandardInserter;

import dagger.internal.Factory;

import app.evvevan.DraftEvveVanInserter;
import app.evvevan.DraftRecipeInserter;

import app.datetime.ErrorChannels;
import app.datetime.ResourceHelper;

import menu.ai.AiRecommendedMenuWithRecipeIdFetcher;

import app.promotion.NewFeaturePromotionManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipeViewModel_Factory implements Factory<RecipeViewModel> {
  // Each field holds a Provider rather than a value, so the dependency is fetched in get, not when
  // the factory is built.
  private Provider<RecipeNutritionInserter> recipeNutritionInserterProvider;

  private Provider<RecipeNutritionDeleter> recipeNutritionDeleterProvider;

  private Provider<NutritionStandardInserter> nutritionStandardInserterProvider;

  private Provider<DraftShoppingListGetter> draftShoppingListGetterProvider;

  private Provider<RecipeFetcher> recipeFetcherProvider;

  private Provider<ShoppingListHistoryDraftRecipesPoster> shoppingListHistoryDraftRecipesPosterProvider;

  private Provider<ApiCommonRepository> commonRepositoryProvider;

  private Provider<ApiSyrerenRepository> syrerenRepositoryProvider;

  private Provider<SyrerenSharedPreference> sharedPreferenceProvider;

  private Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  private Provider<ErrorChannels> errorChannelsProvider;

  private Provider<RecipeBookmarksRepository> bookmarksRepositoryProvider;

  private Provider<ResourceHelper> resourceHelperProvider;

  private Provider<RecipeCountIncrementer> recipeCountIncrementerProvider;

  private Provider<DraftRecipeInserter> draftRecipeInserterProvider;

  private Provider<DraftEvveVanInserter> draftEvveVanInserterProvider;

  private Provider<RecipeSearchTagFilter> recipeSearchTagFilterProvider;

  private Provider<AiRecommendedMenuWithRecipeIdFetcher> aiRecommendedMenuWithRecipeIdFetcherProvider;

  private Provider<NewFeaturePromotionManager> newFeaturePromotionManagerProvider;

  private Provider<RecipeBookmarkBoxRepository> bookmarkBoxRepositoryProvider;

  private Provider<ApiMenuRepository> menuRepositoryProvider;

  // Only stores references and fetches nothing yet, so a provider that would throw fails when get
  // runs, not here.
  public RecipeViewModel_Factory(Provider<RecipeNutritionInserter> recipeNutritionInserterProvider,
      Provider<RecipeNutritionDeleter> recipeNutritionDeleterProvider,
      Provider<NutritionStandardInserter> nutritionStandardInserterProvider,
      Provider<DraftShoppingListGetter> draftShoppingListGetterProvider,
      Provider<RecipeFetcher> recipeFetcherProvider,
      Provider<ShoppingListHistoryDraftRecipesPoster> shoppingListHistoryDraftRecipesPosterProvider,
      Provider<ApiCommonRepository> commonRepositoryProvider,
      Provider<ApiSyrerenRepository> syrerenRepositoryProvider,
      Provider<SyrerenSharedPreference> sharedPreferenceProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<ErrorChannels> errorChannelsProvider,
      Provider<RecipeBookmarksRepository> bookmarksRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<RecipeCountIncrementer> recipeCountIncrementerProvider,
      Provider<DraftRecipeInserter> draftRecipeInserterProvider,
      Provider<DraftEvveVanInserter> draftEvveVanInserterProvider,
      Provider<RecipeSearchTagFilter> recipeSearchTagFilterProvider,
      Provider<AiRecommendedMenuWithRecipeIdFetcher> aiRecommendedMenuWithRecipeIdFetcherProvider,
      Provider<NewFeaturePromotionManager> newFeaturePromotionManagerProvider,
      Provider<RecipeBookmarkBoxRepository> bookmarkBoxRepositoryProvider,
      Provider<ApiMenuRepository> menuRepositoryProvider) {
    // The order of these assignments has no effect; each field is read only in get.
    this.recipeNutritionInserterProvider = recipeNutritionInserterProvider;
    this.recipeNutritionDeleterProvider = recipeNutritionDeleterProvider;
    this.nutritionStandardInserterProvider = nutritionStandardInserterProvider;
    this.draftShoppingListGetterProvider = draftShoppingListGetterProvider;
    this.recipeFetcherProvider = recipeFetcherProvider;
    this.shoppingListHistoryDraftRecipesPosterProvider = shoppingListHistoryDraftRecipesPosterProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.syrerenRepositoryProvider = syrerenRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.errorChannelsProvider = errorChannelsProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.recipeCountIncrementerProvider = recipeCountIncrementerProvider;
    this.draftRecipeInserterProvider = draftRecipeInserterProvider;
    this.draftEvveVanInserterProvider = draftEvveVanInserterProvider;
    this.recipeSearchTagFilterProvider = recipeSearchTagFilterProvider;
    this.aiRecommendedMenuWithRecipeIdFetcherProvider = aiRecommendedMenuWithRecipeIdFetcherProvider;
    this.newFeaturePromotionManagerProvider = newFeaturePromotionManagerProvider;
    this.bookmarkBoxRepositoryProvider = bookmarkBoxRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  // Calls each provider's get once per call, left to right in argument order. A provider that
  // throws stops construction before the RecipeViewModel constructor is reached. Every successful
  // call yields a new RecipeViewModel, because newInstance always uses new.
  @Override
  public RecipeViewModel get() {
    return newInstance(recipeNutritionInserterProvider.get(), recipeNutritionDeleterProvider.get(), nutritionStandardInserterProvider.get(), draftShoppingListGetterProvider.get(), recipeFetcherProvider.get(), shoppingListHistoryDraftRecipesPosterProvider.get(), commonRepositoryProvider.get(), syrerenRepositoryProvider.get(), sharedPreferenceProvider.get(), analyticsHelperProvider.get(), errorChannelsProvider.get(), bookmarksRepositoryProvider.get(), resourceHelperProvider.get(), recipeCountIncrementerProvider.get(), draftRecipeInserterProvider.get(), draftEvveVanInserterProvider.get(), recipeSearchTagFilterProvider.get(), aiRecommendedMenuWithRecipeIdFetcherProvider.get(), newFeaturePromotionManagerProvider.get(), bookmarkBoxRepositoryProvider.get(), menuRepositoryProvider.get());
  }

  // Arguments are passed by position, so any change to the parameter order here or in the
  // RecipeViewModel constructor must be made in both places and in the matching get call.
  public static RecipeViewModel newInstance(RecipeNutritionInserter recipeNutritionInserter,
      RecipeNutritionDeleter recipeNutritionDeleter, NutritionStandardInserter nutritionStandardInserter,
      DraftShoppingListGetter draftShoppingListGetter, RecipeFetcher recipeFetcher,
      ShoppingListHistoryDraftRecipesPoster shoppingListHistoryDraftRecipesPoster, ApiCommonRepository commonRepository,
      ApiSyrerenRepository syrerenRepository, SyrerenSharedPreference sharedPreference,
      FirebaseAnalyticsHelper analyticsHelper, ErrorChannels errorChannels,
      RecipeBookmarksRepository bookmarksRepository, ResourceHelper resourceHelper,
      RecipeCountIncrementer recipeCountIncrementer, DraftRecipeInserter draftRecipeInserter,
      DraftEvveVanInserter draftEvveVanInserter, RecipeSearchTagFilter recipeSearchTagFilter,
      AiRecommendedMenuWithRecipeIdFetcher aiRecommendedMenuWithRecipeIdFetcher,
      NewFeaturePromotionManager newFeaturePromotionManager, RecipeBookmarkBoxRepository bookmarkBoxRepository,
      ApiMenuRepository menuRepository) {
    // This method adds no null checks of its own; whatever the caller or the providers hand over
    // goes straight to the constructor.
    return new RecipeViewModel(recipeNutritionInserter, recipeNutritionDeleter, nutritionStandardInserter, draftShoppingListGetter, recipeFetcher, shoppingListHistoryDraftRecipesPoster, commonRepository, syrerenRepository, sharedPreference, analyticsHelper, errorChannels, bookmarksRepository, resourceHelper, recipeCountIncrementer, draftRecipeInserter, draftEvveVanInserter, recipeSearchTagFilter, aiRecommendedMenuWithRecipeIdFetcher, newFeaturePromotionManager, bookmarkBoxRepository, menuRepository);
  }
}
