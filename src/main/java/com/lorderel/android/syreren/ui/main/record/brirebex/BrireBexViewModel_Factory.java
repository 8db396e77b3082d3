/*
 * Builds BrireBexViewModel instances for the dependency graph. The constructor, or the static
 * create(), stores ten providers. Each get() asks every provider for one value and passes the
 * values in constructor order to newInstance, which calls the view model constructor. newInstance
 * can also be called directly with ready values, which bypasses the providers.
 */
package com.lorderel.android.syreren.ui.main.record.brirebex;

import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;
import app.evvevan.TabeSheetsByDateLoader;
import app.evvevan.WeekNavigator;

import dagger.internal.Factory;

import sleep.usecase.BrireBexValidator;
import sleep.usecase.GetSleepCyclesUseCase;
import sleep.usecase.GetBrireBexAverageUseCase;
import sleep.usecase.PostBrireBexUseCase;
import sleep.usecase.PutBrireBexUseCase;

import javax.inject.Provider;

/**
 * Builds a BrireBexViewModel from ten providers, one per constructor argument.
 */
public final class BrireBexViewModel_Factory implements Factory<BrireBexViewModel> {
  /**
   * Fields are matched to arguments by type and position, not by name: this one supplies
   * BrireBexValidator, sleepSettingsProvider supplies GetSleepCyclesUseCase, and
   * dispatcherProvider supplies PutBrireBexUseCase.
   */
  private Provider<BrireBexValidator> savedStateProvider;

  private Provider<GetSleepCyclesUseCase> sleepSettingsProvider;

  /**
   * Supplies GetBrireBexAverageUseCase; analyticsHelperProvider and useCaseProvider follow with
   * FirebaseAnalyticsHelper and PostBrireBexUseCase.
   */
  private Provider<GetBrireBexAverageUseCase> cycleProvider;

  private Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  private Provider<PostBrireBexUseCase> useCaseProvider;

  private Provider<PutBrireBexUseCase> dispatcherProvider;

  /**
   * Supplies TabeSheetsByDateLoader, the seventh argument; dateProvider supplies ResourceHelper
   * and formatterProvider supplies WeekNavigator.
   */
  private Provider<TabeSheetsByDateLoader> sessionProvider;

  private Provider<ResourceHelper> dateProvider;

  private Provider<WeekNavigator> formatterProvider;

  /**
   * Supplies ZenleNoRepository, the last argument.
   */
  private Provider<ZenleNoRepository> repositoryProvider;

  /**
   * Only stores the providers; nothing is requested from them until get(), so creating the factory
   * builds no dependency.
   */
  public BrireBexViewModel_Factory(Provider<BrireBexValidator> savedStateProvider,
      Provider<GetSleepCyclesUseCase> sleepSettingsProvider,
      Provider<GetBrireBexAverageUseCase> cycleProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<PostBrireBexUseCase> useCaseProvider,
      Provider<PutBrireBexUseCase> dispatcherProvider,
      Provider<TabeSheetsByDateLoader> sessionProvider, Provider<ResourceHelper> dateProvider,
      Provider<WeekNavigator> formatterProvider,
      Provider<ZenleNoRepository> repositoryProvider) {
    this.savedStateProvider = savedStateProvider;
    this.sleepSettingsProvider = sleepSettingsProvider;
    this.cycleProvider = cycleProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sessionProvider = sessionProvider;
    this.dateProvider = dateProvider;
    this.formatterProvider = formatterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new factory on each call, wired exactly as the constructor would wire it.
   */
  public static BrireBexViewModel_Factory create(Provider<BrireBexValidator> savedStateProvider,
      Provider<GetSleepCyclesUseCase> sleepSettingsProvider,
      Provider<GetBrireBexAverageUseCase> cycleProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<PostBrireBexUseCase> useCaseProvider,
      Provider<PutBrireBexUseCase> dispatcherProvider,
      Provider<TabeSheetsByDateLoader> sessionProvider, Provider<ResourceHelper> dateProvider,
      Provider<WeekNavigator> formatterProvider,
      Provider<ZenleNoRepository> repositoryProvider) {
    return new BrireBexViewModel_Factory(savedStateProvider, sleepSettingsProvider, cycleProvider, analyticsHelperProvider, useCaseProvider, dispatcherProvider, sessionProvider, dateProvider, formatterProvider, repositoryProvider);
  }

  @Override
  public BrireBexViewModel get() {
    // Each call pulls one value from each of the ten providers and returns a new view model;
    // whether two calls share dependency objects depends on how each provider is scoped.
    return newInstance(savedStateProvider.get(), sleepSettingsProvider.get(), cycleProvider.get(), analyticsHelperProvider.get(), useCaseProvider.get(), dispatcherProvider.get(), sessionProvider.get(), dateProvider.get(), formatterProvider.get(), repositoryProvider.get());
  }

  /**
   * Parameters follow the BrireBexViewModel constructor's order: BrireBexValidator,
   * GetSleepCyclesUseCase, GetBrireBexAverageUseCase, FirebaseAnalyticsHelper,
   * PostBrireBexUseCase, PutBrireBexUseCase, TabeSheetsByDateLoader, ResourceHelper,
   * WeekNavigator, ZenleNoRepository.
   */
  public static BrireBexViewModel newInstance(BrireBexValidator savedStateProvider,
      GetSleepCyclesUseCase sleepSettingsProvider,
      GetBrireBexAverageUseCase cycleProvider,
      FirebaseAnalyticsHelper analyticsHelperProvider, PostBrireBexUseCase useCaseProvider,
      PutBrireBexUseCase dispatcherProvider, TabeSheetsByDateLoader sessionProvider,
      ResourceHelper dateProvider, WeekNavigator formatterProvider,
      ZenleNoRepository repositoryProvider) {
    return new BrireBexViewModel(savedStateProvider, sleepSettingsProvider, cycleProvider, analyticsHelperProvider, useCaseProvider, dispatcherProvider, sessionProvider, dateProvider, formatterProvider, repositoryProvider);
  }
}
