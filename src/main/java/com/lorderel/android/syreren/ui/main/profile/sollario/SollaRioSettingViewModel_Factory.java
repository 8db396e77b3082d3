/*
 * Builds SollaRioSettingViewModel from four providers: the app repository, the common repository,
 * a ResourceHelper and the analytics helper. create() or the constructor stores the providers, and
 * they are read only in get(); newInstance() takes finished instances instead.
 */
package com.lorderel.android.syreren.ui.main.profile.sollario;

import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository;
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import app.datetime.ResourceHelper;

import javax.inject.Provider;

public final class SollaRioSettingViewModel_Factory implements Factory {
  private Provider apiSyrerenRepositoryProvider;

  private Provider apiCommonRepositoryProvider;

  /**
   * Supplies the ResourceHelper, which the view model receives as its settings argument.
   */
  private Provider settingsProvider;

  private Provider helperProvider;

  public SollaRioSettingViewModel_Factory(Provider apiSyrerenRepositoryProvider,
      Provider apiCommonRepositoryProvider, Provider settingsProvider, Provider helperProvider) {
    this.apiSyrerenRepositoryProvider = apiSyrerenRepositoryProvider;
    this.apiCommonRepositoryProvider = apiCommonRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.helperProvider = helperProvider;
  }

  public static SollaRioSettingViewModel_Factory create(Provider apiSyrerenRepositoryProvider,
      Provider apiCommonRepositoryProvider, Provider settingsProvider, Provider helperProvider) {
    return new SollaRioSettingViewModel_Factory(apiSyrerenRepositoryProvider, apiCommonRepositoryProvider, settingsProvider, helperProvider);
  }

  @Override
  public SollaRioSettingViewModel get() {
    // Calls each provider on every get(), so each call yields a new view model; the casts to the
    // constructor's types are checked only at run time.
    return newInstance((ApiSyrerenRepository) apiSyrerenRepositoryProvider.get(), (ApiCommonRepository) apiCommonRepositoryProvider.get(), (ResourceHelper) settingsProvider.get(), (FirebaseAnalyticsHelper) helperProvider.get());
  }

  /**
   * Argument order must match SollaRioSettingViewModel's constructor: the repositories first, then
   * the ResourceHelper, then the analytics helper.
   */
  public static SollaRioSettingViewModel newInstance(ApiSyrerenRepository apiSyrerenRepository,
      ApiCommonRepository apiCommonRepository, ResourceHelper settings,
      FirebaseAnalyticsHelper helper) {
    return new SollaRioSettingViewModel(apiSyrerenRepository, apiCommonRepository, settings, helper);
  }
}
