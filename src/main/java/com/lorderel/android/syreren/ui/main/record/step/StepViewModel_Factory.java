/*
 * Builds StepViewModel instances for the dependency graph. The constructor or the static create()
 * stores five providers, and nothing is requested from them until get(). Each get() then pulls one
 * value from each provider and forwards the values to newInstance, which calls the StepViewModel
 * constructor.
 */
package com.lorderel.android.syreren.ui.main.record.step;

import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.evvevan.WeekNavigator;

import dagger.internal.Factory;

import sleep.usecase.GetStepsAverageUseCase;
import sleep.usecase.GetStepsUseCase;

import javax.inject.Provider;

public final class StepViewModel_Factory implements Factory<StepViewModel> {
  private Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * Supplies a WeekNavigator despite its name; dispatcherProvider likewise supplies
   * GetStepsAverageUseCase, so match fields to arguments by type and position.
   */
  private Provider<WeekNavigator> stepRepositoryProvider;

  private Provider<GetStepsUseCase> useCaseProvider;

  private Provider<GetStepsAverageUseCase> dispatcherProvider;

  private Provider<SyrerenSharedPreference> preferenceProvider;

  public StepViewModel_Factory(Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<WeekNavigator> stepRepositoryProvider, Provider<GetStepsUseCase> useCaseProvider,
      Provider<GetStepsAverageUseCase> dispatcherProvider,
      Provider<SyrerenSharedPreference> preferenceProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.stepRepositoryProvider = stepRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order.
   */
  public static StepViewModel_Factory create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<WeekNavigator> stepRepositoryProvider, Provider<GetStepsUseCase> useCaseProvider,
      Provider<GetStepsAverageUseCase> dispatcherProvider,
      Provider<SyrerenSharedPreference> preferenceProvider) {
    return new StepViewModel_Factory(analyticsHelperProvider, stepRepositoryProvider, useCaseProvider, dispatcherProvider, preferenceProvider);
  }

  @Override
  public StepViewModel get() {
    // Returns a new StepViewModel on each call; whether calls share dependency objects depends on
    // each provider's scope.
    return newInstance(analyticsHelperProvider.get(), stepRepositoryProvider.get(), useCaseProvider.get(), dispatcherProvider.get(), preferenceProvider.get());
  }

  /**
   * Arguments follow the constructor's order: FirebaseAnalyticsHelper, WeekNavigator,
   * GetStepsUseCase, GetStepsAverageUseCase, SyrerenSharedPreference.
   */
  public static StepViewModel newInstance(FirebaseAnalyticsHelper analyticsHelperProvider,
      WeekNavigator stepRepositoryProvider, GetStepsUseCase useCaseProvider,
      GetStepsAverageUseCase dispatcherProvider, SyrerenSharedPreference preferenceProvider) {
    return new StepViewModel(analyticsHelperProvider, stepRepositoryProvider, useCaseProvider, dispatcherProvider, preferenceProvider);
  }
}
