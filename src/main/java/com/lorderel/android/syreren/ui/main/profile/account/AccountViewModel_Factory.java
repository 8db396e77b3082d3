/*
 * Builds AccountViewModel instances from seven providers, one per constructor argument. The
 * constructor only stores the providers. Each get() call asks every provider for a value, casts it
 * to the matching constructor parameter type, and hands all seven to newInstance, which calls the
 * view model constructor in the same order. The providers are raw, so a provider that returns the
 * wrong type fails with a ClassCastException at get(), not when the factory is built.
 */
package com.lorderel.android.syreren.ui.main.profile.account;

import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository;
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;
import app.datetime.SearchEventHub;
import dagger.internal.Factory;
import app.data.nutrition.NutritionStandardDeleter;
import javax.inject.Provider;
import modal.usecase.DeleteAppModalPresentationReadUseCase;

public final class AccountViewModel_Factory implements Factory {
  private Provider handleProvider;

  private Provider apiCommonRepositoryProvider;

  private Provider dispatcherProvider;

  private Provider analyticsHelperProvider;

  private Provider currentUserRepositoryProvider;

  private Provider tokenProvider;

  private Provider stateProvider;

  public AccountViewModel_Factory(Provider handleProvider, Provider apiCommonRepositoryProvider,
      Provider dispatcherProvider, Provider analyticsHelperProvider,
      Provider currentUserRepositoryProvider, Provider tokenProvider, Provider stateProvider) {
    this.handleProvider = handleProvider;
    this.apiCommonRepositoryProvider = apiCommonRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.stateProvider = stateProvider;
  }

  /**
   * Usable without providers: callers pass the seven dependencies directly, in the same order the
   * constructor takes them.
   */
  public static AccountViewModel newInstance(NutritionStandardDeleter handle,
      ApiCommonRepository apiCommonRepository, SearchEventHub dispatcher,
      FirebaseAnalyticsHelper analyticsHelper, CurrentUserRepository currentUserRepository,
      DeleteAppModalPresentationReadUseCase token, ResourceHelper state) {
    return new AccountViewModel(handle, apiCommonRepository, dispatcher, analyticsHelper, currentUserRepository, token, state);
  }

  @Override
  public AccountViewModel get() {
    // Providers are queried left to right, once per call, and nothing is cached, so each new view
    // model gets whatever each provider yields at that moment.
    return newInstance((NutritionStandardDeleter) handleProvider.get(), (ApiCommonRepository) apiCommonRepositoryProvider.get(), (SearchEventHub) dispatcherProvider.get(), (FirebaseAnalyticsHelper) analyticsHelperProvider.get(), (CurrentUserRepository) currentUserRepositoryProvider.get(), (DeleteAppModalPresentationReadUseCase) tokenProvider.get(), (ResourceHelper) stateProvider.get());
  }
}
