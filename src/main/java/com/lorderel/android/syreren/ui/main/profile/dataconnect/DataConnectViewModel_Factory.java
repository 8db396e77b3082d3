/*
 * Builds DataConnectViewModel instances from four providers stored at construction. Each get()
 * call pulls one value from every provider and casts it to the matching constructor parameter
 * type. It then passes the four values to newInstance, which calls the constructor in that order.
 * A provider yielding the wrong type fails there with a ClassCastException.
 */
package com.lorderel.android.syreren.ui.main.profile.dataconnect;

import com.lorderel.android.syreren.syreren_repository.old.GoogleFitRepository;
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.googlefit.GoogleFitImporter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataConnectViewModel_Factory implements Factory {
  private Provider repositoryProvider;

  private Provider dispatcherProvider;

  private Provider analyticsHelperProvider;

  private Provider preferenceProvider;

  public DataConnectViewModel_Factory(Provider repositoryProvider, Provider dispatcherProvider,
      Provider analyticsHelperProvider, Provider preferenceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Takes the dependencies directly, in constructor order, for callers that already hold them.
   */
  public static DataConnectViewModel newInstance(GoogleFitRepository repository,
      GoogleFitImporter dispatcher, FirebaseAnalyticsHelper analyticsHelper,
      SyrerenSharedPreference preference) {
    return new DataConnectViewModel(repository, dispatcher, analyticsHelper, preference);
  }

  @Override
  public DataConnectViewModel get() {
    // Nothing is cached, so every call builds a new view model from fresh provider results.
    return newInstance((GoogleFitRepository) repositoryProvider.get(), (GoogleFitImporter) dispatcherProvider.get(), (FirebaseAnalyticsHelper) analyticsHelperProvider.get(), (SyrerenSharedPreference) preferenceProvider.get());
  }
}
