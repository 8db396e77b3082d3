package com.lorderel.android.syreren.ui.main.profile.sollario;

import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository;
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import lp.b_2;

import app.datetime.ResourceHelper;

import yq.a_2;

public final class SollaRioSettingViewModel_Factory implements b_2 {
  private a_2 apiSyrerenRepositoryProvider;

  private a_2 apiCommonRepositoryProvider;

  private a_2 settingsProvider;

  private a_2 helperProvider;

  @Override
  public SollaRioSettingViewModel get() {
    // The providers are read on every call, so each get() yields a new view model. The cast order
    // must match the constructor: repositories, then ResourceHelper, then analytics.
    return newInstance((ApiSyrerenRepository) apiSyrerenRepositoryProvider.get(), (ApiCommonRepository) apiCommonRepositoryProvider.get(), (ResourceHelper) settingsProvider.get(), (FirebaseAnalyticsHelper) helperProvider.get());
  }

  /**
   * Builds the view model straight from dependencies, bypassing the providers.
   */
  public static SollaRioSettingViewModel newInstance(ApiSyrerenRepository apiSyrerenRepository,
      ApiCommonRepository apiCommonRepository, ResourceHelper settings,
      FirebaseAnalyticsHelper helper) {
    return new SollaRioSettingViewModel(apiSyrerenRepository, apiCommonRepository, settings, helper);
  }
}
