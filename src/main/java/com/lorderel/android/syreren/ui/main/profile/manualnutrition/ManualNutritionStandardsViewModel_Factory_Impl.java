/*
 * Implements the ManualNutritionStandardsViewModel.Factory interface by forwarding every create
 * call to a wrapped ManualNutritionStandardsViewModel_Factory, which supplies the provider-backed
 * dependencies.
 */
package com.lorderel.android.syreren.ui.main.profile.manualnutrition;

import androidx.fragment.app.Fragment;

public final class ManualNutritionStandardsViewModel_Factory_Impl implements ManualNutritionStandardsViewModel.Factory {
  private ManualNutritionStandardsViewModel_Factory delegateFactory;

  public ManualNutritionStandardsViewModel_Factory_Impl(
      ManualNutritionStandardsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ManualNutritionStandardsViewModel create(Fragment params) {
    return delegateFactory.create(params);
  }
}
