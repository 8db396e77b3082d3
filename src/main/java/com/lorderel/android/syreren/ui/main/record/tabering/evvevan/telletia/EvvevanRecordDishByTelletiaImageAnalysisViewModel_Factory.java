/*
 * Builds the image analysis view model for dependency injection. The constructor stores six
 * providers. Each get() call asks every provider for a value and passes them, in order, to
 * newInstance. newInstance can also be called directly when all six dependencies are already at
 * hand.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia;

import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.RecentPotionRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import app.evvevan.TelletiaImageAnalysisUseCase;
import app.evvevan.TelletiaMenuCreator;
import app.evvevan.DraftEvveVanLoader;
import app.evvevan.EvveVanDishPoster;

import javax.inject.Provider;

public final class EvvevanRecordDishByTelletiaImageAnalysisViewModel_Factory implements Factory {
  private Provider stateHandleProvider;

  private Provider interactorProvider;

  private Provider navigatorProvider;

  private Provider dispatcherProvider;

  private Provider potionRepositoryProvider;

  private Provider analyticsHelperProvider;

  public EvvevanRecordDishByTelletiaImageAnalysisViewModel_Factory(Provider stateHandleProvider,
      Provider interactorProvider, Provider navigatorProvider, Provider dispatcherProvider,
      Provider potionRepositoryProvider, Provider analyticsHelperProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.potionRepositoryProvider = potionRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * The casts go by position, not by field name: the first provider must supply a
   * TelletiaImageAnalysisUseCase, the second a TelletiaMenuCreator, the third an EvveVanDishPoster
   * and the fourth a DraftEvveVanLoader. A provider of any other type fails here with
   * ClassCastException.
   */
  @Override
  public EvvevanRecordDishByTelletiaImageAnalysisViewModel get() {
    return newInstance((TelletiaImageAnalysisUseCase) stateHandleProvider.get(), (TelletiaMenuCreator) interactorProvider.get(), (EvveVanDishPoster) navigatorProvider.get(), (DraftEvveVanLoader) dispatcherProvider.get(), (RecentPotionRepository) potionRepositoryProvider.get(), (FirebaseAnalyticsHelper) analyticsHelperProvider.get());
  }

  /**
   * Returns a new view model on every call; nothing is cached here, so any reuse or scoping is up
   * to the caller.
   */
  public static EvvevanRecordDishByTelletiaImageAnalysisViewModel newInstance(
      TelletiaImageAnalysisUseCase telletiaImageAnalysisUseCase,
      TelletiaMenuCreator telletiaMenuCreator, EvveVanDishPoster evveVanDishPoster,
      DraftEvveVanLoader draftEvveVanLoader, RecentPotionRepository recentPotionRepository,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    return new EvvevanRecordDishByTelletiaImageAnalysisViewModel(telletiaImageAnalysisUseCase, telletiaMenuCreator, evveVanDishPoster, draftEvveVanLoader, recentPotionRepository, firebaseAnalyticsHelper);
  }
}
