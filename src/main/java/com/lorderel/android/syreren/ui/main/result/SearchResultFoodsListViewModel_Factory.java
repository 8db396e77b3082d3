/*
 * Builds SearchResultFoodsListViewModel from eight raw Provider objects held in fields. get()
 * takes one value from each provider, casts it to the matching constructor parameter type, and
 * passes the values in order to newInstance. newInstance calls the constructor with the same
 * order. Because the providers are raw, a provider that returns the wrong type throws
 * ClassCastException inside get(), and the argument order must match the constructor's parameter
 * list exactly.
 */
package com.lorderel.android.syreren.ui.main.result;

import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository;
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

import dagger.internal.Factory;

import app.paging.WeightedFoodPagingSourceFactory;

import app.evvevan.DraftEvveVanFoodSaver;

import app.food.usecase.FoodInsertUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchResultFoodsListViewModel_Factory implements Factory {
  private Provider apiSyrerenRepositoryProvider;

  private Provider currentUserRepositoryProvider;

  private Provider firebaseAnalyticsHelperProvider;

  private Provider assistedFactoryProvider;

  private Provider useCaseProvider;

  private Provider preferencesProvider;

  private Provider injectedDependencyProvider;

  private Provider menuRepositoryProvider;

  public SearchResultFoodsListViewModel_Factory(Provider apiSyrerenRepositoryProvider,
      Provider currentUserRepositoryProvider, Provider firebaseAnalyticsHelperProvider,
      Provider assistedFactoryProvider, Provider useCaseProvider, Provider preferencesProvider,
      Provider injectedDependencyProvider, Provider menuRepositoryProvider) {
    this.apiSyrerenRepositoryProvider = apiSyrerenRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.injectedDependencyProvider = injectedDependencyProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public SearchResultFoodsListViewModel get() {
    // Every call asks each provider again, so whether the ViewModels built this way share a
    // dependency depends on the providers' own scoping. The casts, not the field names, fix each
    // value's type: useCaseProvider supplies the DraftEvveVanFoodSaver and preferencesProvider the
    // FoodInsertUseCase.
    return newInstance((ApiSyrerenRepository) apiSyrerenRepositoryProvider.get(), (CurrentUserRepository) currentUserRepositoryProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get(), (WeightedFoodPagingSourceFactory.Factory) assistedFactoryProvider.get(), (DraftEvveVanFoodSaver) useCaseProvider.get(), (FoodInsertUseCase) preferencesProvider.get(), (ResourceHelper) injectedDependencyProvider.get(), (ApiMenuRepository) menuRepositoryProvider.get());
  }

  // Lets code that already holds the eight dependencies build the ViewModel without providers;
  // arguments are passed through unchanged and in the same order.
  public static SearchResultFoodsListViewModel newInstance(ApiSyrerenRepository apiSyrerenRepository,
      CurrentUserRepository currentUserRepository,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      WeightedFoodPagingSourceFactory.Factory assistedFactory, DraftEvveVanFoodSaver useCase,
      FoodInsertUseCase preferences, ResourceHelper injectedDependency,
      ApiMenuRepository menuRepository) {
    return new SearchResultFoodsListViewModel(apiSyrerenRepository, currentUserRepository, firebaseAnalyticsHelper, assistedFactory, useCase, preferences, injectedDependency, menuRepository);
  }
}
