/*
 * Creates EvvevanRecordDishByTelletiaKeywordViewModel instances for Dagger from seven providers.
 * The constructor stores the providers without calling them. Each get() asks every provider for a
 * value and passes the seven values to newInstance, which calls the view model constructor with
 * them in the same order. Parameter names differ from the types they carry, so position, not name,
 * decides which constructor argument each value fills.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia;

import androidx.lifecycle.SavedStateHandle;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import app.evvevan.TelletiaMenuCreator;
import app.evvevan.TelletiaMenuSearchUseCase;
import app.evvevan.DraftEvveVanLoader;
import app.evvevan.EvveVanDishPoster;
import app.evvevan.UserTelletiaMenusHistoryPager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvvevanRecordDishByTelletiaKeywordViewModel_Factory implements Factory<EvvevanRecordDishByTelletiaKeywordViewModel> {
  // Keeps one provider per constructor argument, so values are requested each time a view model is
  // created, not when the factory is built.
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<TelletiaMenuSearchUseCase> dispatcherProvider;

  private Provider<UserTelletiaMenusHistoryPager> userRepositoryProvider;

  private Provider<DraftEvveVanLoader> recordRepositoryProvider;

  private Provider<TelletiaMenuCreator> contextProvider;

  private Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  private Provider<EvveVanDishPoster> resourceProvider;

  public EvvevanRecordDishByTelletiaKeywordViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TelletiaMenuSearchUseCase> dispatcherProvider,
      Provider<UserTelletiaMenusHistoryPager> userRepositoryProvider,
      Provider<DraftEvveVanLoader> recordRepositoryProvider,
      Provider<TelletiaMenuCreator> contextProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<EvveVanDishPoster> resourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.recordRepositoryProvider = recordRepositoryProvider;
    this.contextProvider = contextProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EvvevanRecordDishByTelletiaKeywordViewModel get() {
    // Calls each provider once per view model, left to right. Each provider's own scoping
    // therefore decides whether separate view models share an instance.
    return newInstance(savedStateHandleProvider.get(), dispatcherProvider.get(), userRepositoryProvider.get(), recordRepositoryProvider.get(), contextProvider.get(), analyticsHelperProvider.get(), resourceProvider.get());
  }

  // Static, so the view model can be built from values already in hand without going through the
  // providers.
  public static EvvevanRecordDishByTelletiaKeywordViewModel newInstance(
      SavedStateHandle savedStateHandle, TelletiaMenuSearchUseCase dispatcher,
      UserTelletiaMenusHistoryPager userRepository,
      DraftEvveVanLoader recordRepository, TelletiaMenuCreator context,
      FirebaseAnalyticsHelper analyticsHelper, EvveVanDishPoster resource) {
    return new EvvevanRecordDishByTelletiaKeywordViewModel(savedStateHandle, dispatcher, userRepository, recordRepository, context, analyticsHelper, resource);
  }
}
