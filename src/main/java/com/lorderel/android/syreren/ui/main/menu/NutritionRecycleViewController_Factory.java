/*
 * Dagger factory for NutritionRecycleViewController: each get() resolves a
 * NutritionCircleButtonViewModel from the provider and hands it to newInstance.
 */
package com.lorderel.android.syreren.ui.main.menu;

import com.lorderel.android.syreren.ui.common.NutritionCircleButtonViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NutritionRecycleViewController_Factory implements Factory<NutritionRecycleViewController> {
  private Provider<NutritionCircleButtonViewModel> provider;

  public NutritionRecycleViewController_Factory(Provider<NutritionCircleButtonViewModel> provider) {
    this.provider = provider;
  }

  @Override
  public NutritionRecycleViewController get() {
    return newInstance(provider.get());
  }

  /**
   * Static entry point that constructs the controller directly from an already resolved view
   * model, without going through the provider.
   */
  public static NutritionRecycleViewController newInstance(
      NutritionCircleButtonViewModel nutritionCircleButtonViewModel) {
    return new NutritionRecycleViewController(nutritionCircleButtonViewModel);
  }
}
