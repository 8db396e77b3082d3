/*
 * Builds EvveVanRecordDishByPictureViewModel for the dependency injection graph. It holds one
 * provider for each constructor dependency. get asks each provider for a value and passes the
 * values, in constructor order, to newInstance, which calls the constructor.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.picture;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.evvevan.DraftEvveVanLoader;
import app.evvevan.EvveVanDishPoster;
import app.evvevan.EvvevanDraftSyncer;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvveVanRecordDishByPictureViewModel_Factory implements Factory<EvveVanRecordDishByPictureViewModel> {
  /**
   * Supplies the EvvevanDraftSyncer passed as the view model's first constructor argument; the
   * other provider fields likewise map, in declaration order, to the following arguments.
   */
  private Provider<EvvevanDraftSyncer> dataSourceProvider;

  private Provider<DraftEvveVanLoader> userProvider;

  private Provider<EvveVanDishPoster> sessionProvider;

  private Provider<CoroutineScope> dispatcherProvider;

  private Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public EvveVanRecordDishByPictureViewModel_Factory(
      Provider<EvvevanDraftSyncer> dataSourceProvider, Provider<DraftEvveVanLoader> userProvider,
      Provider<EvveVanDishPoster> sessionProvider, Provider<CoroutineScope> dispatcherProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public EvveVanRecordDishByPictureViewModel get() {
    // Each call draws fresh values from all five providers, so whether view models share a
    // dependency depends on how that provider is bound.
    return newInstance(dataSourceProvider.get(), userProvider.get(), sessionProvider.get(), dispatcherProvider.get(), analyticsHelperProvider.get());
  }

  public static EvveVanRecordDishByPictureViewModel newInstance(
      EvvevanDraftSyncer dataSource, DraftEvveVanLoader user, EvveVanDishPoster session,
      CoroutineScope dispatcher, FirebaseAnalyticsHelper analyticsHelper) {
    return new EvveVanRecordDishByPictureViewModel(dataSource, user, session, dispatcher, analyticsHelper);
  }
}
