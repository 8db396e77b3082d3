/*
 * Supplies EvveVanViewModel instances through Dagger's Factory interface. The constructor only
 * stores one Provider per dependency. get() asks each provider for a value and passes the values,
 * in a fixed order, to the static newInstance. newInstance calls the view model constructor. The
 * stored providers are the factory's only state.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan;

import androidx.lifecycle.SavedStateHandle;

import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.RecentPotionRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvvevanValidation;

import dagger.internal.Factory;

import app.datetime.ResourceHelper;

import javax.inject.Provider;

import app.data.nutrition.NutritionStandardInserter;
import app.data.nutrition.NutritionStandardSelector;

import kotlinx.coroutines.CoroutineScope;

import sleep.usecase.GetSleepCyclesUseCase;

import app.evvevan.TelletiaMenuUpdater;
import app.evvevan.DraftTelletiaMenuDeleter;
import app.evvevan.DraftFoodDeleter;
import app.evvevan.DraftMealDishesDeleter;
import app.evvevan.DraftMemoMealDeleter;
import app.evvevan.DraftMemoMealUpdater;
import app.evvevan.DraftNutritionInserter;
import app.evvevan.DraftRecipeInserter;
import app.evvevan.DraftRecipeDeleter;
import app.evvevan.DraftEvveVanDeleter;
import app.evvevan.DraftEvveVanFoodSaver;
import app.evvevan.DraftEvveVanInserter;
import app.evvevan.DraftEvveVanSaver;
import app.evvevan.DraftUserMenuInserter;
import app.evvevan.MealEvveVanSaver;
import app.evvevan.NutritionDeleter;
import app.evvevan.DraftEvveVanLoader;
import app.evvevan.EvveVanByIdLoader;
import app.evvevan.EvveVanDeleter;
import app.evvevan.EvveVanDishPoster;
import app.evvevan.EvveVanDishUpdater;
import app.evvevan.EvveVanPoster;
import app.evvevan.EvveVanUpdater;
import app.evvevan.TabeSheetsByDateLoader;
import app.evvevan.DraftEvveVanUpdater;
import app.evvevan.UserTelletiaMenuFetcher;
import app.evvevan.UserMemoMealLoader;
import app.evvevan.WeekNavigator;

/**
 * Dagger factory that builds EvveVanViewModel from 38 providers. Each call to get() resolves
 * every provider again and constructs a new view model; nothing is cached here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvveVanViewModel_Factory implements Factory<EvveVanViewModel> {
  // Supplies the DraftRecipeDeleter that newInstance takes as its first argument; go by the type,
  // since the field name does not say what it holds.
  private Provider<DraftRecipeDeleter> draftShoppingListViewModelProvider;

  // Supplies the DraftEvveVanLoader, second argument.
  private Provider<DraftEvveVanLoader> optionItemProvider;

  // Supplies the DraftFoodDeleter, third argument.
  private Provider<DraftFoodDeleter> draftFoodDeleterProvider;

  // Supplies the DraftEvveVanUpdater, fourth argument; the type, not the field name, tells what it
  // holds.
  private Provider<DraftEvveVanUpdater> taberingListUiStateProvider;

  // Supplies the CurrentUserRepository, fifth argument.
  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  // Supplies the NutritionStandardInserter, sixth argument.
  private Provider<NutritionStandardInserter> nutritionStandardInserterProvider;

  // Supplies the NutritionStandardSelector, seventh argument.
  private Provider<NutritionStandardSelector> nutritionStandardSelectorProvider;

  // Supplies the EvveVanByIdLoader, eighth argument.
  private Provider<EvveVanByIdLoader> evveVanByIdLoaderProvider;

  // Supplies the TabeSheetsByDateLoader, ninth argument.
  private Provider<TabeSheetsByDateLoader> tabeSheetsByDateLoaderProvider;

  // Supplies the UserMemoMealLoader, tenth argument.
  private Provider<UserMemoMealLoader> userMemoMealLoaderProvider;

  // Supplies the DraftEvveVanSaver, eleventh argument.
  private Provider<DraftEvveVanSaver> draftEvveVanSaverProvider;

  // Supplies the DraftMemoMealDeleter, twelfth argument.
  private Provider<DraftMemoMealDeleter> draftMemoMealDeleterProvider;

  // Supplies the DraftMemoMealUpdater, thirteenth argument.
  private Provider<DraftMemoMealUpdater> draftMemoMealUpdaterProvider;

  // Supplies the DraftTelletiaMenuDeleter, fourteenth argument.
  private Provider<DraftTelletiaMenuDeleter> draftTelletiaMenuDeleterProvider;

  // Supplies the DraftUserMenuInserter, fifteenth argument.
  private Provider<DraftUserMenuInserter> draftUserMenuInserterProvider;

  // Supplies the UserTelletiaMenuFetcher, sixteenth argument.
  private Provider<UserTelletiaMenuFetcher> userTelletiaMenuFetcherProvider;

  // Supplies the TelletiaMenuUpdater, seventeenth argument.
  private Provider<TelletiaMenuUpdater> telletiaMenuUpdaterProvider;

  // Supplies the EvveVanPoster, eighteenth argument.
  private Provider<EvveVanPoster> evveVanPosterProvider;

  // Supplies the EvveVanUpdater, nineteenth argument.
  private Provider<EvveVanUpdater> evveVanUpdaterProvider;

  // Supplies the EvveVanDishPoster, twentieth argument.
  private Provider<EvveVanDishPoster> evveVanDishPosterProvider;

  // Supplies the EvveVanDishUpdater, twenty-first argument.
  private Provider<EvveVanDishUpdater> evveVanDishUpdaterProvider;

  // Supplies the DraftRecipeInserter, twenty-second argument.
  private Provider<DraftRecipeInserter> draftRecipeInserterProvider;

  // Supplies the DraftEvveVanFoodSaver, twenty-third argument.
  private Provider<DraftEvveVanFoodSaver> draftEvveVanFoodSaverProvider;

  // Supplies the DraftMealDishesDeleter, twenty-fourth argument.
  private Provider<DraftMealDishesDeleter> draftMealDishesDeleterProvider;

  // Supplies the DraftNutritionInserter, twenty-fifth argument.
  private Provider<DraftNutritionInserter> draftNutritionInserterProvider;

  // Supplies the NutritionDeleter, twenty-sixth argument.
  private Provider<NutritionDeleter> nutritionDeleterProvider;

  // Supplies the MealEvveVanSaver, twenty-seventh argument.
  private Provider<MealEvveVanSaver> mealEvveVanSaverProvider;

  // Supplies the EvveVanDeleter, twenty-eighth argument.
  private Provider<EvveVanDeleter> evveVanDeleterProvider;

  // Supplies the DraftEvveVanDeleter, twenty-ninth argument.
  private Provider<DraftEvveVanDeleter> draftEvveVanDeleterProvider;

  // Supplies the EvvevanValidation, thirtieth argument.
  private Provider<EvvevanValidation> evvevanValidationProvider;

  // Supplies the WeekNavigator, thirty-first argument.
  private Provider<WeekNavigator> weekNavigatorProvider;

  // Supplies the RecentPotionRepository, thirty-second argument.
  private Provider<RecentPotionRepository> recentPotionRepositoryProvider;

  // Supplies the FirebaseAnalyticsHelper, thirty-third argument.
  private Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  // Supplies the ResourceHelper, thirty-fourth argument.
  private Provider<ResourceHelper> resourceHelperProvider;

  // Supplies the CoroutineScope handed to the view model, thirty-fifth argument.
  private Provider<CoroutineScope> coroutineScopeProvider;

  // Supplies the SavedStateHandle, thirty-sixth argument.
  private Provider<SavedStateHandle> savedStateHandleProvider;

  // Supplies the GetSleepCyclesUseCase, thirty-seventh argument.
  private Provider<GetSleepCyclesUseCase> getSleepCyclesUseCaseProvider;

  // Supplies the DraftEvveVanInserter, thirty-eighth and last argument.
  private Provider<DraftEvveVanInserter> draftEvveVanInserterProvider;

  // The parameter order is the order in which get() passes values to newInstance and on to the
  // EvveVanViewModel constructor. A new dependency must take the same position in the fields,
  // this constructor, get() and newInstance. Every parameter type is distinct, so a misplaced
  // argument fails to compile instead of silently swapping two values.
  public EvveVanViewModel_Factory(Provider<DraftRecipeDeleter> draftShoppingListViewModelProvider,
      Provider<DraftEvveVanLoader> optionItemProvider, Provider<DraftFoodDeleter> draftFoodDeleterProvider,
      Provider<DraftEvveVanUpdater> taberingListUiStateProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<NutritionStandardInserter> nutritionStandardInserterProvider,
      Provider<NutritionStandardSelector> nutritionStandardSelectorProvider,
      Provider<EvveVanByIdLoader> evveVanByIdLoaderProvider,
      Provider<TabeSheetsByDateLoader> tabeSheetsByDateLoaderProvider,
      Provider<UserMemoMealLoader> userMemoMealLoaderProvider,
      Provider<DraftEvveVanSaver> draftEvveVanSaverProvider,
      Provider<DraftMemoMealDeleter> draftMemoMealDeleterProvider,
      Provider<DraftMemoMealUpdater> draftMemoMealUpdaterProvider,
      Provider<DraftTelletiaMenuDeleter> draftTelletiaMenuDeleterProvider,
      Provider<DraftUserMenuInserter> draftUserMenuInserterProvider,
      Provider<UserTelletiaMenuFetcher> userTelletiaMenuFetcherProvider,
      Provider<TelletiaMenuUpdater> telletiaMenuUpdaterProvider,
      Provider<EvveVanPoster> evveVanPosterProvider,
      Provider<EvveVanUpdater> evveVanUpdaterProvider,
      Provider<EvveVanDishPoster> evveVanDishPosterProvider,
      Provider<EvveVanDishUpdater> evveVanDishUpdaterProvider,
      Provider<DraftRecipeInserter> draftRecipeInserterProvider,
      Provider<DraftEvveVanFoodSaver> draftEvveVanFoodSaverProvider,
      Provider<DraftMealDishesDeleter> draftMealDishesDeleterProvider,
      Provider<DraftNutritionInserter> draftNutritionInserterProvider,
      Provider<NutritionDeleter> nutritionDeleterProvider,
      Provider<MealEvveVanSaver> mealEvveVanSaverProvider,
      Provider<EvveVanDeleter> evveVanDeleterProvider,
      Provider<DraftEvveVanDeleter> draftEvveVanDeleterProvider,
      Provider<EvvevanValidation> evvevanValidationProvider,
      Provider<WeekNavigator> weekNavigatorProvider,
      Provider<RecentPotionRepository> recentPotionRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSleepCyclesUseCase> getSleepCyclesUseCaseProvider,
      Provider<DraftEvveVanInserter> draftEvveVanInserterProvider) {
    // Only stores each provider and calls none of them, so no dependency is built until this
    // factory's get() runs. The fields are assigned only here in this class.
    this.draftShoppingListViewModelProvider = draftShoppingListViewModelProvider;
    this.optionItemProvider = optionItemProvider;
    this.draftFoodDeleterProvider = draftFoodDeleterProvider;
    this.taberingListUiStateProvider = taberingListUiStateProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.nutritionStandardInserterProvider = nutritionStandardInserterProvider;
    this.nutritionStandardSelectorProvider = nutritionStandardSelectorProvider;
    this.evveVanByIdLoaderProvider = evveVanByIdLoaderProvider;
    this.tabeSheetsByDateLoaderProvider = tabeSheetsByDateLoaderProvider;
    this.userMemoMealLoaderProvider = userMemoMealLoaderProvider;
    this.draftEvveVanSaverProvider = draftEvveVanSaverProvider;
    this.draftMemoMealDeleterProvider = draftMemoMealDeleterProvider;
    this.draftMemoMealUpdaterProvider = draftMemoMealUpdaterProvider;
    this.draftTelletiaMenuDeleterProvider = draftTelletiaMenuDeleterProvider;
    this.draftUserMenuInserterProvider = draftUserMenuInserterProvider;
    this.userTelletiaMenuFetcherProvider = userTelletiaMenuFetcherProvider;
    this.telletiaMenuUpdaterProvider = telletiaMenuUpdaterProvider;
    this.evveVanPosterProvider = evveVanPosterProvider;
    this.evveVanUpdaterProvider = evveVanUpdaterProvider;
    this.evveVanDishPosterProvider = evveVanDishPosterProvider;
    this.evveVanDishUpdaterProvider = evveVanDishUpdaterProvider;
    this.draftRecipeInserterProvider = draftRecipeInserterProvider;
    this.draftEvveVanFoodSaverProvider = draftEvveVanFoodSaverProvider;
    this.draftMealDishesDeleterProvider = draftMealDishesDeleterProvider;
    this.draftNutritionInserterProvider = draftNutritionInserterProvider;
    this.nutritionDeleterProvider = nutritionDeleterProvider;
    this.mealEvveVanSaverProvider = mealEvveVanSaverProvider;
    this.evveVanDeleterProvider = evveVanDeleterProvider;
    this.draftEvveVanDeleterProvider = draftEvveVanDeleterProvider;
    this.evvevanValidationProvider = evvevanValidationProvider;
    this.weekNavigatorProvider = weekNavigatorProvider;
    this.recentPotionRepositoryProvider = recentPotionRepositoryProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getSleepCyclesUseCaseProvider = getSleepCyclesUseCaseProvider;
    this.draftEvveVanInserterProvider = draftEvveVanInserterProvider;
  }

  @Override
  public EvveVanViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in parameter order.
    // If any provider throws, the view model is not built.
    return newInstance(draftShoppingListViewModelProvider.get(), optionItemProvider.get(), draftFoodDeleterProvider.get(), taberingListUiStateProvider.get(), currentUserRepositoryProvider.get(), nutritionStandardInserterProvider.get(), nutritionStandardSelectorProvider.get(), evveVanByIdLoaderProvider.get(), tabeSheetsByDateLoaderProvider.get(), userMemoMealLoaderProvider.get(), draftEvveVanSaverProvider.get(), draftMemoMealDeleterProvider.get(), draftMemoMealUpdaterProvider.get(), draftTelletiaMenuDeleterProvider.get(), draftUserMenuInserterProvider.get(), userTelletiaMenuFetcherProvider.get(), telletiaMenuUpdaterProvider.get(), evveVanPosterProvider.get(), evveVanUpdaterProvider.get(), evveVanDishPosterProvider.get(), evveVanDishUpdaterProvider.get(), draftRecipeInserterProvider.get(), draftEvveVanFoodSaverProvider.get(), draftMealDishesDeleterProvider.get(), draftNutritionInserterProvider.get(), nutritionDeleterProvider.get(), mealEvveVanSaverProvider.get(), evveVanDeleterProvider.get(), draftEvveVanDeleterProvider.get(), evvevanValidationProvider.get(), weekNavigatorProvider.get(), recentPotionRepositoryProvider.get(), firebaseAnalyticsHelperProvider.get(), resourceHelperProvider.get(), coroutineScopeProvider.get(), savedStateHandleProvider.get(), getSleepCyclesUseCaseProvider.get(), draftEvveVanInserterProvider.get());
  }

  // Can be called directly with instances that are already built, bypassing the providers. It adds
  // no checks of its own before calling the constructor.
  public static EvveVanViewModel newInstance(
      DraftRecipeDeleter draftShoppingListViewModel, DraftEvveVanLoader optionItem,
      DraftFoodDeleter draftFoodDeleter, DraftEvveVanUpdater taberingListUiState,
      CurrentUserRepository currentUserRepository,
      NutritionStandardInserter nutritionStandardInserter,
      NutritionStandardSelector nutritionStandardSelector,
      EvveVanByIdLoader evveVanByIdLoader, TabeSheetsByDateLoader tabeSheetsByDateLoader,
      UserMemoMealLoader userMemoMealLoader, DraftEvveVanSaver draftEvveVanSaver,
      DraftMemoMealDeleter draftMemoMealDeleter, DraftMemoMealUpdater draftMemoMealUpdater,
      DraftTelletiaMenuDeleter draftTelletiaMenuDeleter,
      DraftUserMenuInserter draftUserMenuInserter, UserTelletiaMenuFetcher userTelletiaMenuFetcher,
      TelletiaMenuUpdater telletiaMenuUpdater, EvveVanPoster evveVanPoster, EvveVanUpdater evveVanUpdater,
      EvveVanDishPoster evveVanDishPoster, EvveVanDishUpdater evveVanDishUpdater,
      DraftRecipeInserter draftRecipeInserter, DraftEvveVanFoodSaver draftEvveVanFoodSaver,
      DraftMealDishesDeleter draftMealDishesDeleter,
      DraftNutritionInserter draftNutritionInserter, NutritionDeleter nutritionDeleter,
      MealEvveVanSaver mealEvveVanSaver,
      EvveVanDeleter evveVanDeleter, DraftEvveVanDeleter draftEvveVanDeleter,
      EvvevanValidation evvevanValidation, WeekNavigator weekNavigator,
      RecentPotionRepository recentPotionRepository, FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      ResourceHelper resourceHelper, CoroutineScope coroutineScope, SavedStateHandle savedStateHandle,
      GetSleepCyclesUseCase getSleepCyclesUseCase, DraftEvveVanInserter draftEvveVanInserter) {
    // This argument list must stay in step with the EvveVanViewModel constructor signature.
    return new EvveVanViewModel(draftShoppingListViewModel, optionItem, draftFoodDeleter, taberingListUiState, currentUserRepository, nutritionStandardInserter, nutritionStandardSelector, evveVanByIdLoader, tabeSheetsByDateLoader, userMemoMealLoader, draftEvveVanSaver, draftMemoMealDeleter, draftMemoMealUpdater, draftTelletiaMenuDeleter, draftUserMenuInserter, userTelletiaMenuFetcher, telletiaMenuUpdater, evveVanPoster, evveVanUpdater, evveVanDishPoster, evveVanDishUpdater, draftRecipeInserter, draftEvveVanFoodSaver, draftMealDishesDeleter, draftNutritionInserter, nutritionDeleter, mealEvveVanSaver, evveVanDeleter, draftEvveVanDeleter, evvevanValidation, weekNavigator, recentPotionRepository, firebaseAnalyticsHelper, resourceHelper, coroutineScope, savedStateHandle, getSleepCyclesUseCase, draftEvveVanInserter);
  }
}
