/*
 * Builds a TaberingViewModel from sixteen dependency providers held in raw Provider fields. The
 * constructor only stores the providers, and nothing is resolved until get(). get() asks each
 * provider for its value, casts it to the expected type and passes the results to newInstance,
 * which calls the TaberingViewModel constructor. newInstance is public and static, so callers that
 * already hold the dependency objects can use it directly. Because the fields are untyped, a
 * provider of the wrong type goes unnoticed when the factory is built and shows up as a
 * ClassCastException inside get().
 */
package com.lorderel.android.syreren.ui.main.record.tabering;

import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference;
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository;
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;
import app.googlefit.GoogleFitImporter;
import dagger.internal.Factory;
import app.evvevan.DraftEvveVanInserter;
import app.evvevan.WeekNavigator;
import sleep.usecase.BrireBexValidator;
import sleep.usecase.GetSleepCyclesUseCase;
import sleep.usecase.GetStepsUseCase;
import sleep.usecase.PostBrireBexUseCase;
import sleep.usecase.PutBrireBexUseCase;
import sleep.usecase.BrireBexArcMapper;
import javax.inject.Provider;

public final class TaberingViewModel_Factory implements Factory {
  /**
   * Provider fields are only asked for values inside get(), so building the factory never resolves
   * a dependency.
   */
  private Provider evveVanRepositoryProvider;

  private Provider draftEvveVanInserterProvider;

  private Provider currentUserRepositoryProvider;

  private Provider zenleNoRepositoryProvider;

  private Provider syrerenSharedPreferenceProvider;

  private Provider weekNavigatorProvider;

  private Provider firebaseAnalyticsHelperProvider;

  /**
   * Holds a second SyrerenSharedPreference, distinct from syrerenSharedPreferenceProvider. Both feed
   * constructor arguments of the same type.
   */
  private Provider syrerenSharedPreferenceProvider4;

  private Provider googleFitImporterProvider;

  /**
   * Supplies the BrireBexValidator argument: get() casts its value to that type and passes it
   * tenth, into the aiSettingsState parameter of newInstance.
   */
  private Provider aiSettingsStateProvider;

  private Provider brireBexArcMapperProvider;

  private Provider getSleepCyclesUseCaseProvider;

  private Provider postBrireBexUseCaseProvider;

  private Provider putBrireBexUseCaseProvider;

  private Provider getStepsUseCaseProvider;

  private Provider resourceHelperProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider fails
   * only when get() reaches it, with a NullPointerException.
   */
  public TaberingViewModel_Factory(Provider evveVanRepositoryProvider,
      Provider draftEvveVanInserterProvider, Provider currentUserRepositoryProvider,
      Provider zenleNoRepositoryProvider, Provider syrerenSharedPreferenceProvider,
      Provider weekNavigatorProvider, Provider firebaseAnalyticsHelperProvider,
      Provider syrerenSharedPreferenceProvider4, Provider googleFitImporterProvider,
      Provider aiSettingsStateProvider, Provider brireBexArcMapperProvider,
      Provider getSleepCyclesUseCaseProvider, Provider postBrireBexUseCaseProvider,
      Provider putBrireBexUseCaseProvider, Provider getStepsUseCaseProvider,
      Provider resourceHelperProvider) {
    this.evveVanRepositoryProvider = evveVanRepositoryProvider;
    this.draftEvveVanInserterProvider = draftEvveVanInserterProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.zenleNoRepositoryProvider = zenleNoRepositoryProvider;
    this.syrerenSharedPreferenceProvider = syrerenSharedPreferenceProvider;
    this.weekNavigatorProvider = weekNavigatorProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.syrerenSharedPreferenceProvider4 = syrerenSharedPreferenceProvider4;
    this.googleFitImporterProvider = googleFitImporterProvider;
    this.aiSettingsStateProvider = aiSettingsStateProvider;
    this.brireBexArcMapperProvider = brireBexArcMapperProvider;
    this.getSleepCyclesUseCaseProvider = getSleepCyclesUseCaseProvider;
    this.postBrireBexUseCaseProvider = postBrireBexUseCaseProvider;
    this.putBrireBexUseCaseProvider = putBrireBexUseCaseProvider;
    this.getStepsUseCaseProvider = getStepsUseCaseProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  /**
   * The sixteen provider.get() calls run left to right in argument order, so a provider that
   * throws leaves the later ones unasked and no view model is built.
   */
  @Override
  public TaberingViewModel get() {
    // Arguments are passed by position. The two SyrerenSharedPreference values share a type, so
    // swapping them still compiles but wires the wrong instance. The order must match newInstance
    // and the TaberingViewModel constructor exactly.
    return newInstance((EvveVanRepository) evveVanRepositoryProvider.get(), (DraftEvveVanInserter) draftEvveVanInserterProvider.get(), (CurrentUserRepository) currentUserRepositoryProvider.get(), (ZenleNoRepository) zenleNoRepositoryProvider.get(), (SyrerenSharedPreference) syrerenSharedPreferenceProvider.get(), (WeekNavigator) weekNavigatorProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get(), (SyrerenSharedPreference) syrerenSharedPreferenceProvider4.get(), (GoogleFitImporter) googleFitImporterProvider.get(), (BrireBexValidator) aiSettingsStateProvider.get(), (BrireBexArcMapper) brireBexArcMapperProvider.get(), (GetSleepCyclesUseCase) getSleepCyclesUseCaseProvider.get(), (PostBrireBexUseCase) postBrireBexUseCaseProvider.get(), (PutBrireBexUseCase) putBrireBexUseCaseProvider.get(), (GetStepsUseCase) getStepsUseCaseProvider.get(), (ResourceHelper) resourceHelperProvider.get());
  }

  /**
   * Takes already-resolved dependencies in the same order as get() and forwards them unchanged to
   * the TaberingViewModel constructor; syrerenSharedPreference goes fifth and
   * syrerenSharedPreference2 eighth.
   */
  public static TaberingViewModel newInstance(EvveVanRepository evveVanRepository,
      DraftEvveVanInserter draftEvveVanInserter,
      CurrentUserRepository currentUserRepository, ZenleNoRepository zenleNoRepository,
      SyrerenSharedPreference syrerenSharedPreference, WeekNavigator weekNavigator,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      SyrerenSharedPreference syrerenSharedPreference2, GoogleFitImporter googleFitImporter,
      BrireBexValidator aiSettingsState, BrireBexArcMapper brireBexArcMapper,
      GetSleepCyclesUseCase getSleepCyclesUseCase, PostBrireBexUseCase postBrireBexUseCase,
      PutBrireBexUseCase putBrireBexUseCase, GetStepsUseCase getStepsUseCase,
      ResourceHelper resourceHelper) {
    return new TaberingViewModel(evveVanRepository, draftEvveVanInserter, currentUserRepository, zenleNoRepository, syrerenSharedPreference, weekNavigator, firebaseAnalyticsHelper, syrerenSharedPreference2, googleFitImporter, aiSettingsState, brireBexArcMapper, getSleepCyclesUseCase, postBrireBexUseCase, putBrireBexUseCase, getStepsUseCase, resourceHelper);
  }
}
