/*
 * Builds ReliefSettingViewModel instances for Dagger from five providers. The constructor or
 * create stores the providers. Each get call pulls one value from every provider and hands all
 * five to newInstance, which calls the ViewModel constructor. The class keeps no state between
 * calls other than the providers.
 */
package com.lorderel.android.syreren.ui.main.relief.setting;

import com.lorderel.android.syreren.syreren_repository.old.GoogleFitRepository;
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference;
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.googlefit.GoogleFitImporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReliefSettingViewModel_Factory implements Factory<ReliefSettingViewModel> {
  /**
   * The providers are not final but are assigned only in the constructor.
   */
  private Provider<SyrerenSharedPreference> preferenceProvider;

  private Provider<GoogleFitRepository> googleFitProvider;

  private Provider<ZenleNoRepository> zenleNoProvider;

  /**
   * Despite its name, this provider supplies the GoogleFitImporter that the ViewModel receives in
   * fourth position.
   */
  private Provider<GoogleFitImporter> dependencyProvider;

  private Provider<FirebaseAnalyticsHelper> analyticsProvider;

  public ReliefSettingViewModel_Factory(Provider<SyrerenSharedPreference> preferenceProvider,
      Provider<GoogleFitRepository> googleFitProvider, Provider<ZenleNoRepository> zenleNoProvider,
      Provider<GoogleFitImporter> dependencyProvider,
      Provider<FirebaseAnalyticsHelper> analyticsProvider) {
    this.preferenceProvider = preferenceProvider;
    this.googleFitProvider = googleFitProvider;
    this.zenleNoProvider = zenleNoProvider;
    this.dependencyProvider = dependencyProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point with the same argument order as the constructor, so the provider wiring can
   * stay positional.
   */
  public static ReliefSettingViewModel_Factory create(
      Provider<SyrerenSharedPreference> preferenceProvider,
      Provider<GoogleFitRepository> googleFitProvider, Provider<ZenleNoRepository> zenleNoProvider,
      Provider<GoogleFitImporter> dependencyProvider,
      Provider<FirebaseAnalyticsHelper> analyticsProvider) {
    return new ReliefSettingViewModel_Factory(preferenceProvider, googleFitProvider, zenleNoProvider, dependencyProvider, analyticsProvider);
  }

  /**
   * Every call reads all five providers before building the ViewModel. It never caches the
   * ViewModel, so two calls give two instances.
   */
  @Override
  public ReliefSettingViewModel get() {
    return newInstance(preferenceProvider.get(), googleFitProvider.get(), zenleNoProvider.get(), dependencyProvider.get(), analyticsProvider.get());
  }

  /**
   * Takes ready values instead of providers, so a ViewModel can be built directly with chosen
   * dependencies.
   */
  public static ReliefSettingViewModel newInstance(SyrerenSharedPreference preference,
      GoogleFitRepository googleFitRepository, ZenleNoRepository zenleNoRepository,
      GoogleFitImporter dependency, FirebaseAnalyticsHelper analyticsHelper) {
    return new ReliefSettingViewModel(preference, googleFitRepository, zenleNoRepository, dependency, analyticsHelper);
  }
}
