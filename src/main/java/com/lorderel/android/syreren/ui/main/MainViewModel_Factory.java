/*
 * Builds MainViewModel instances from twenty providers. create() makes an empty factory and copies
 * each provider into the field of the same name; get() then calls every provider, in the order of
 * MainViewModel's constructor parameters, and hands the results to newInstance, which forwards
 * them unchanged to that constructor. Every get() asks each provider again, so whether two view
 * models share a dependency is decided by the providers, not by this class.
 */
package com.lorderel.android.syreren.ui.main;

import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository;
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository;
import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepository;
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import app.datetime.ResourceHelper;

import javax.inject.Provider;

import modal.usecase.DeleteOlderAppModalPresentationReadUseCase;
import modal.usecase.ExistAppModalPresentationReadUseCase;
import modal.usecase.GetAppModalPresentationUseCase;
import modal.usecase.InsertAppModalPresentationUseCase;

import app.ui.common.EventQueue;

import com.lorderel.android.syreren.usecase.GetLastLoginMethodUseCase;
import login.GetLoginOnDeviceUseCase;

import auth.logout.ForceLogoutChecker;

import app.flow.MealFlowHolder;

import app.formatting.UserSession;

import campaign.CampaignShareItem;

import subscription.SubscriptionLauncher;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Written with its full package name because the type isn't imported; it supplies the
   * constructor's first argument.
   */
  private Provider<app.data.nutrition.NutritionStandardDeleter> nutritionStandardDeleterProvider;

  /**
   * Despite the name, supplies an ApiMembershipRepository, the second constructor argument.
   */
  private Provider<ApiMembershipRepository> newRepositoryProvider;

  private Provider<SyrerenSharedPreference> prefProvider;

  /**
   * This field and the next two supply the insert, exist-check and delete-older modal presentation
   * use cases, arguments four to six in that order.
   */
  private Provider<InsertAppModalPresentationUseCase> insertAppModalPresentationUseCaseProvider;

  private Provider<ExistAppModalPresentationReadUseCase> existAppModalPresentationReadUseCaseProvider;

  private Provider<DeleteOlderAppModalPresentationReadUseCase> deleteOlderAppModalPresentationReadUseCaseProvider;

  /**
   * EventQueue, the seventh argument, placed between the modal presentation use cases.
   */
  private Provider<EventQueue> eventQueueProvider;

  /**
   * Supplies the eighth argument; it sits after eventQueue, not beside the other modal
   * presentation use cases.
   */
  private Provider<GetAppModalPresentationUseCase> getAppModalPresentationUseCaseProvider;

  private Provider<ApiHomeRepository> homeRepositoryProvider;

  private Provider<UserSession> userSessionProvider;

  /**
   * Named localSettings but typed CampaignShareItem; eleventh argument.
   */
  private Provider<CampaignShareItem> localSettingsProvider;

  private Provider<MealFlowHolder> mealFlowHolderProvider;

  /**
   * FirebaseAnalyticsHelper for the thirteenth argument, next to resourceHelperProvider for the
   * fourteenth.
   */
  private Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  private Provider<ResourceHelper> resourceHelperProvider;

  /**
   * This provider and the next two, subscriptionLauncherProvider and forceLogoutCheckerProvider,
   * supply arguments fifteen to seventeen.
   */
  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<SubscriptionLauncher> subscriptionLauncherProvider;

  private Provider<ForceLogoutChecker> forceLogoutCheckerProvider;

  /**
   * Named lastLoginMethodStore yet typed GetLoginOnDeviceUseCase, the eighteenth argument; not the
   * same as getLastLoginMethodUseCaseProvider, which supplies the twentieth.
   */
  private Provider<GetLoginOnDeviceUseCase> lastLoginMethodStoreProvider;

  private Provider<ApiCommonRepository> commonRepositoryProvider;

  private Provider<GetLastLoginMethodUseCase> getLastLoginMethodUseCaseProvider;

  /**
   * The only place these private fields get set: they are not final and no constructor takes them,
   * so a factory made with the implicit no-argument constructor and never filled by create()
   * throws NullPointerException on its first get().
   */
  public static MainViewModel_Factory create(
      Provider<app.data.nutrition.NutritionStandardDeleter> nutritionStandardDeleterProvider,
      Provider<ApiMembershipRepository> newRepositoryProvider,
      Provider<SyrerenSharedPreference> prefProvider,
      Provider<InsertAppModalPresentationUseCase> insertAppModalPresentationUseCaseProvider,
      Provider<ExistAppModalPresentationReadUseCase> existAppModalPresentationReadUseCaseProvider,
      Provider<DeleteOlderAppModalPresentationReadUseCase> deleteOlderAppModalPresentationReadUseCaseProvider,
      Provider<EventQueue> eventQueueProvider,
      Provider<GetAppModalPresentationUseCase> getAppModalPresentationUseCaseProvider,
      Provider<ApiHomeRepository> homeRepositoryProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CampaignShareItem> localSettingsProvider,
      Provider<MealFlowHolder> mealFlowHolderProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<SubscriptionLauncher> subscriptionLauncherProvider,
      Provider<ForceLogoutChecker> forceLogoutCheckerProvider,
      Provider<GetLoginOnDeviceUseCase> lastLoginMethodStoreProvider,
      Provider<ApiCommonRepository> commonRepositoryProvider,
      Provider<GetLastLoginMethodUseCase> getLastLoginMethodUseCaseProvider) {
    // Each provider is stored as given, with no null check; a null provider only fails later, when
    // get() calls it.
    MainViewModel_Factory factory = new MainViewModel_Factory();
    factory.nutritionStandardDeleterProvider = nutritionStandardDeleterProvider;
    factory.newRepositoryProvider = newRepositoryProvider;
    factory.prefProvider = prefProvider;
    factory.insertAppModalPresentationUseCaseProvider = insertAppModalPresentationUseCaseProvider;
    factory.existAppModalPresentationReadUseCaseProvider = existAppModalPresentationReadUseCaseProvider;
    factory.deleteOlderAppModalPresentationReadUseCaseProvider = deleteOlderAppModalPresentationReadUseCaseProvider;
    factory.eventQueueProvider = eventQueueProvider;
    factory.getAppModalPresentationUseCaseProvider = getAppModalPresentationUseCaseProvider;
    factory.homeRepositoryProvider = homeRepositoryProvider;
    factory.userSessionProvider = userSessionProvider;
    factory.localSettingsProvider = localSettingsProvider;
    factory.mealFlowHolderProvider = mealFlowHolderProvider;
    factory.analyticsHelperProvider = analyticsHelperProvider;
    factory.resourceHelperProvider = resourceHelperProvider;
    factory.currentUserRepositoryProvider = currentUserRepositoryProvider;
    factory.subscriptionLauncherProvider = subscriptionLauncherProvider;
    factory.forceLogoutCheckerProvider = forceLogoutCheckerProvider;
    factory.lastLoginMethodStoreProvider = lastLoginMethodStoreProvider;
    factory.commonRepositoryProvider = commonRepositoryProvider;
    factory.getLastLoginMethodUseCaseProvider = getLastLoginMethodUseCaseProvider;
    return factory;
  }

  @Override
  public MainViewModel get() {
    // Providers are called left to right in this order on every call, so any side effects of
    // creating dependencies happen in constructor-parameter order. All twenty parameter types
    // differ, so a misordered argument fails to compile instead of passing a wrong dependency.
    return newInstance(nutritionStandardDeleterProvider.get(), newRepositoryProvider.get(), prefProvider.get(), insertAppModalPresentationUseCaseProvider.get(), existAppModalPresentationReadUseCaseProvider.get(), deleteOlderAppModalPresentationReadUseCaseProvider.get(), eventQueueProvider.get(), getAppModalPresentationUseCaseProvider.get(), homeRepositoryProvider.get(), userSessionProvider.get(), localSettingsProvider.get(), mealFlowHolderProvider.get(), analyticsHelperProvider.get(), resourceHelperProvider.get(), currentUserRepositoryProvider.get(), subscriptionLauncherProvider.get(), forceLogoutCheckerProvider.get(), lastLoginMethodStoreProvider.get(), commonRepositoryProvider.get(), getLastLoginMethodUseCaseProvider.get());
  }

  /**
   * Builds a MainViewModel from ready dependencies without any provider, forwarding all twenty
   * arguments in the same order.
   */
  public static MainViewModel newInstance(
      app.data.nutrition.NutritionStandardDeleter nutritionStandardDeleter,
      ApiMembershipRepository newRepository, SyrerenSharedPreference pref,
      InsertAppModalPresentationUseCase insertAppModalPresentationUseCase,
      ExistAppModalPresentationReadUseCase existAppModalPresentationReadUseCase,
      DeleteOlderAppModalPresentationReadUseCase deleteOlderAppModalPresentationReadUseCase,
      EventQueue eventQueue, GetAppModalPresentationUseCase getAppModalPresentationUseCase,
      ApiHomeRepository homeRepository, UserSession userSession, CampaignShareItem localSettings,
      MealFlowHolder mealFlowHolder, FirebaseAnalyticsHelper analyticsHelper,
      ResourceHelper resourceHelper, CurrentUserRepository currentUserRepository,
      SubscriptionLauncher subscriptionLauncher, ForceLogoutChecker forceLogoutChecker,
      GetLoginOnDeviceUseCase lastLoginMethodStore, ApiCommonRepository commonRepository,
      GetLastLoginMethodUseCase getLastLoginMethodUseCase) {
    // Parameter order here must track MainViewModel's constructor; if that constructor changes,
    // create(), the fields, get() and this method all change with it.
    return new MainViewModel(nutritionStandardDeleter, newRepository, pref, insertAppModalPresentationUseCase, existAppModalPresentationReadUseCase, deleteOlderAppModalPresentationReadUseCase, eventQueue, getAppModalPresentationUseCase, homeRepository, userSession, localSettings, mealFlowHolder, analyticsHelper, resourceHelper, currentUserRepository, subscriptionLauncher, forceLogoutChecker, lastLoginMethodStore, commonRepository, getLastLoginMethodUseCase);
  }
}
