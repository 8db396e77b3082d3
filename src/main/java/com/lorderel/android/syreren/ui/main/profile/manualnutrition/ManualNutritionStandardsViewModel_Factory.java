/*
 * Builds ManualNutritionStandardsViewModel instances where the Fragment comes from the caller and
 * the other dependencies come from providers. create takes the fragment, reads one value from each
 * of the three providers, and passes everything to newInstance in constructor order.
 */
package com.lorderel.android.syreren.ui.main.profile.manualnutrition;

import androidx.fragment.app.Fragment;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;

import app.datetime.ResourceHelper;
import javax.inject.Provider;

public final class ManualNutritionStandardsViewModel_Factory {
  private Provider dependencyProvider;

  private Provider apiSyrerenRepositoryProvider;

  private Provider currentUserRepositoryProvider;

  /**
   * The third argument is stored as dependencyProvider. create uses it for the ResourceHelper
   * argument, not for the Fragment.
   */
  public ManualNutritionStandardsViewModel_Factory(Provider apiSyrerenRepositoryProvider,
      Provider currentUserRepositoryProvider, Provider dependencyProvider) {
    this.apiSyrerenRepositoryProvider = apiSyrerenRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static ManualNutritionStandardsViewModel newInstance(Fragment dependency,
      ApiSyrerenRepository apiSyrerenRepository, CurrentUserRepository currentUserRepository,
      ResourceHelper params) {
    return new ManualNutritionStandardsViewModel(dependency, apiSyrerenRepository, currentUserRepository, params);
  }

  /**
   * Each call reads all three providers again, so no dependency is cached between view models.
   */
  public ManualNutritionStandardsViewModel create(Fragment params) {
    return newInstance(params, (ApiSyrerenRepository) apiSyrerenRepositoryProvider.get(), (CurrentUserRepository) currentUserRepositoryProvider.get(), (ResourceHelper) dependencyProvider.get());
  }
}
