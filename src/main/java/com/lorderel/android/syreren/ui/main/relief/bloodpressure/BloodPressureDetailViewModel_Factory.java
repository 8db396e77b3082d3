/*
 * Builds BloodPressureDetailViewModel for the dependency graph from five providers, one for each
 * constructor argument. get() pulls a fresh value from every provider on each call and hands the
 * values to newInstance. newInstance calls the constructor in the order repository, dispatcher,
 * useCase, preference, analytics.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure;

import app.datetime.ResourceHelper;
import app.googlefit.GoogleFitImporter;
import app.evvevan.WeekNavigator;

import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference;
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BloodPressureDetailViewModel_Factory implements Factory {
  private Provider<ZenleNoRepository> repositoryProvider;

  private Provider<ResourceHelper> dispatcherProvider;

  private Provider<WeekNavigator> useCaseProvider;

  private Provider<SyrerenSharedPreference> preferenceProvider;

  private Provider<GoogleFitImporter> analyticsProvider;

  /**
   * Only stores the providers; none is asked for a value until get() runs.
   */
  public BloodPressureDetailViewModel_Factory(Provider<ZenleNoRepository> repositoryProvider,
      Provider<ResourceHelper> dispatcherProvider, Provider<WeekNavigator> useCaseProvider,
      Provider<SyrerenSharedPreference> preferenceProvider,
      Provider<GoogleFitImporter> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BloodPressureDetailViewModel get() {
    // Arguments are matched by position, so this order must agree with newInstance and with the
    // view model's constructor.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), useCaseProvider.get(), preferenceProvider.get(), analyticsProvider.get());
  }

  public static BloodPressureDetailViewModel newInstance(ZenleNoRepository repository,
      ResourceHelper dispatcher, WeekNavigator useCase, SyrerenSharedPreference preference,
      GoogleFitImporter analytics) {
    // Can be called directly when all five dependencies are already at hand.
    return new BloodPressureDetailViewModel(repository, dispatcher, useCase, preference, analytics);
  }
}
