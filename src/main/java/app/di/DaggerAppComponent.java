package app.di;

import allergenshare.AllergenShareItem;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import app.config2.ApplicationInfo;
import app.config3.ServiceProvider;
import app.data.banner.BannerUseCase;
import app.data.nutrition.NutritionStandardDeleter;
import app.datetime.DisplayInfo;
import app.datetime.ErrorChannels;
import app.datetime.JsonAssetLoader;
import app.datetime.NetworkUtil;
import app.datetime.ResourceHelper;
import app.datetime.SearchEventHub;
import app.datetime.ViewPoolCache;
import app.evvevan.DraftEvveVanInserter;
import app.evvevan.WeekNavigator;
import app.flow.MealFlowHolder;
import app.flow2.StateChannel;
import app.formatting.UserSession;
import app.googlefit.GoogleFitImporter;
import app.json.CookingDataLoader;
import app.menu.api.DraftShoppingListGetter;
import app.menu.api.SearchMenuGetter;
import app.recipe.search.MessageProvider;
import app.remoteconfig.usecase.RemoteConfigFetcher;
import app.remoteconfig.usecase.RemoteConfigRefresher;
import app.theme.model.DietaryConcernPreferences;
import app.ui.common.EventQueue;
import app.video.player.DataSourceProvider;

import articles.ArticlesViewModelLookup;

import auth.logout.ForceLogoutChecker;
import auth.logout.LogoutManager;

import campaign.CampaignShareItem;

import com.lorderel.android.syreren.MainActivity;
import com.lorderel.android.syreren.MainActivityViewModel;
import com.lorderel.android.syreren.MainApplication;
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialEndCampaignSoonViewModel;
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialEndCampaignSoonViewModelBinding;
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialEndSoonDialog;
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialEndSoonDialogInjector;
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialEndSoonViewModel;
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialEndSoonViewModelBinding;
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialOfferMembershipDialog;
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialOfferMembershipDialogInjector;
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialOfferMembershipViewModel;
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialOfferMembershipViewModelBinding;
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialStartDialog;
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialStartDialogInjections;
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialStartDialogInjector;
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialStartViewModel;
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialStartViewModelBinding;
import com.lorderel.android.syreren.database.LocalSyrerenDatabase;
import com.lorderel.android.syreren.database.MemorySyrerenDatabase;
import com.lorderel.android.syreren.database.di.DatabaseModule_ProvideLocalDatabaseFactory;
import com.lorderel.android.syreren.database.di.DatabaseModule_ProvideSyrerenDatabaseFactory;
import com.lorderel.android.syreren.home.new_home.NewHomeFragment;
import com.lorderel.android.syreren.home.new_home.NewHomeFragmentComponent;
import com.lorderel.android.syreren.home.new_home.NewHomeFragmentInjector;
import com.lorderel.android.syreren.home.new_home.NewHomeViewModel;
import com.lorderel.android.syreren.home.new_home.NewHomeViewModelKey;
import com.lorderel.android.syreren.home.new_home.basics.CookingBasicsFragment;
import com.lorderel.android.syreren.home.new_home.basics.CookingBasicsFragmentComponent;
import com.lorderel.android.syreren.home.new_home.basics.CookingBasicsFragmentInjector;
import com.lorderel.android.syreren.home.new_home.basics.CookingBasicsViewModel;
import com.lorderel.android.syreren.home.new_home.basics.CookingBasicsViewModelKey;
import com.lorderel.android.syreren.home.new_home.basics.VideoViewModel;
import com.lorderel.android.syreren.home.new_home.basics.VideoViewModelKey;
import com.lorderel.android.syreren.home.new_home.menu.MenuFragment;
import com.lorderel.android.syreren.home.new_home.menu.MenuFragmentInjector;
import com.lorderel.android.syreren.home.new_home.menu.MenuFragmentMembersInjector;
import com.lorderel.android.syreren.home.new_home.menu.MenuViewModel;
import com.lorderel.android.syreren.home.new_home.menu.MenuViewModelBinding;
import com.lorderel.android.syreren.home.new_home.menu.MenuViewModelFactory;
import com.lorderel.android.syreren.home.new_home.menu.MenuViewModelInjector;
import com.lorderel.android.syreren.home.new_home.shared.viewmodel.ArticlesSharedViewModel;
import com.lorderel.android.syreren.registration.pre.LaunchScreenComponent;
import com.lorderel.android.syreren.registration.pre.LaunchScreenFragment;
import com.lorderel.android.syreren.registration.pre.LaunchScreenFragmentInjector;
import com.lorderel.android.syreren.registration.pre.LaunchScreenViewModel;
import com.lorderel.android.syreren.registration.pre.LaunchScreenViewModelKeyResolver;
import com.lorderel.android.syreren.registration.pre.LoginMenuComponent;
import com.lorderel.android.syreren.registration.pre.LoginMenuFragment;
import com.lorderel.android.syreren.registration.pre.LoginMenuFragmentInjector;
import com.lorderel.android.syreren.registration.pre.LoginMenuViewModel;
import com.lorderel.android.syreren.registration.pre.LoginMenuViewModelProvider;
import com.lorderel.android.syreren.syreren_network.common.ApiCommonDataSource;
import com.lorderel.android.syreren.syreren_network.common.ApiCommonService;
import com.lorderel.android.syreren.syreren_network.common.ApiRefreshTokenService;
import com.lorderel.android.syreren.syreren_network.dietary_concern.DietaryConcernDataSource;
import com.lorderel.android.syreren.syreren_network.dietary_concern.DietaryConcernService;
import com.lorderel.android.syreren.syreren_network.evvevan.ApiEvvevanDataSource;
import com.lorderel.android.syreren.syreren_network.evvevan.ApiEvvevanService;
import com.lorderel.android.syreren.syreren_network.home.ApiHomeService;
import com.lorderel.android.syreren.syreren_network.membership.ApiMembershipDataSource;
import com.lorderel.android.syreren.syreren_network.membership.ApiMembershipDataSource_Factory;
import com.lorderel.android.syreren.syreren_network.membership.ApiMembershipService;
import com.lorderel.android.syreren.syreren_network.menu.ApiMenuDataSource;
import com.lorderel.android.syreren.syreren_network.menu.ApiMenuDataSource_Factory;
import com.lorderel.android.syreren.syreren_network.menu.ApiMenuService;
import com.lorderel.android.syreren.syreren_network.recipe_bookmarks.ApiRecipeBookmarksService;
import com.lorderel.android.syreren.syreren_network.record.sleep_cycle.ApiBrireBexDataSource;
import com.lorderel.android.syreren.syreren_network.record.sleep_cycle.ApiBrireBexService;
import com.lorderel.android.syreren.syreren_network.record.step.ApiStepDataSource;
import com.lorderel.android.syreren.syreren_network.record.step.ApiStepService;
import com.lorderel.android.syreren.syreren_network.registration.ApiRegistrationLastlySignUpService;
import com.lorderel.android.syreren.syreren_network.registration.ApiRegistrationService;
import com.lorderel.android.syreren.syreren_network.search.ApiSearchService;
import com.lorderel.android.syreren.syreren_repository.FlipperInstaller;
import com.lorderel.android.syreren.syreren_repository.FlipperInstaller_Factory;
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository;
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepositoryImpl_Factory;
import com.lorderel.android.syreren.syreren_repository.common.ApiRefreshTokenRepository;
import com.lorderel.android.syreren.syreren_repository.common.ApiRefreshTokenRepository_Factory;
import com.lorderel.android.syreren.syreren_repository.di.CoroutineDispatcherModule_ProvideDispatchersIOFactory;
import com.lorderel.android.syreren.syreren_repository.di.JsonInfoModule_ProvideJsonInfoFactory;
import com.lorderel.android.syreren.syreren_repository.di.ServiceModule;
import com.lorderel.android.syreren.syreren_repository.di.ServiceModule_ProvideAuthInterceptorRetrofitFactory;
import com.lorderel.android.syreren.syreren_repository.di.ServiceModule_ProvideNoInterceptorRetrofitFactory;
import com.lorderel.android.syreren.syreren_repository.di.SharedPreferenceModule_ProvideForceLoginSharedPreferenceFactory;
import com.lorderel.android.syreren.syreren_repository.di.SharedPreferenceModule_ProvideLoginMethodSharedPreferenceFactory;
import com.lorderel.android.syreren.syreren_repository.di.SharedPreferenceModule_ProvideLoginOnDeviceSharedPreferenceFactory;
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository;
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepositoryImpl_Factory;
import com.lorderel.android.syreren.syreren_repository.home.paging.EveryDayRecipePagingSource;
import com.lorderel.android.syreren.syreren_repository.home.paging.EveryDayRecipePagingSource_Factory;
import com.lorderel.android.syreren.syreren_repository.home.paging.EveryDayRecipePagingSource_Factory_Impl;
import com.lorderel.android.syreren.syreren_repository.home.paging.HomeSegmentPagingSource;
import com.lorderel.android.syreren.syreren_repository.home.paging.HomeSegmentPagingSource_Factory;
import com.lorderel.android.syreren.syreren_repository.home.paging.HomeSegmentPagingSource_Factory_Impl;
import com.lorderel.android.syreren.syreren_repository.home.paging.LastMenuAccessTimePagingSource;
import com.lorderel.android.syreren.syreren_repository.home.paging.LastMenuAccessTimePagingSource_Factory;
import com.lorderel.android.syreren.syreren_repository.home.paging.LastMenuAccessTimePagingSource_Factory_Impl;
import com.lorderel.android.syreren.syreren_repository.home.paging.QueuedMenusPagingSource;
import com.lorderel.android.syreren.syreren_repository.home.paging.QueuedMenusPagingSource_Factory;
import com.lorderel.android.syreren.syreren_repository.home.paging.QueuedMenusPagingSource_Factory_Impl;
import com.lorderel.android.syreren.syreren_repository.login.LoginMethodRepository;
import com.lorderel.android.syreren.syreren_repository.login.LoginMethodRepositoryImpl_Factory;
import com.lorderel.android.syreren.syreren_repository.login.LoginOnDeviceReposiotry;
import com.lorderel.android.syreren.syreren_repository.login.LoginOnDeviceReposiotryImpl_Factory;
import com.lorderel.android.syreren.syreren_repository.logout.ForceLogoutRepository;
import com.lorderel.android.syreren.syreren_repository.logout.ForceLogoutRepositoryImpl_Factory;
import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepository;
import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepositoryImpl_Factory;
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository;
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepositoryImpl_Factory;
import com.lorderel.android.syreren.syreren_repository.menu_bookmarks.MenuBookmarksRepository;
import com.lorderel.android.syreren.syreren_repository.menu_bookmarks.MenuBookmarksRepositoryImpl_Factory;
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepositoryImpl_Factory;
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenService;
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepositoryImpl_Factory;
import com.lorderel.android.syreren.syreren_repository.old.ErrorHandlingInterceptor;
import com.lorderel.android.syreren.syreren_repository.old.ErrorHandlingInterceptor_Factory;
import com.lorderel.android.syreren.syreren_repository.old.GoogleFitRepository;
import com.lorderel.android.syreren.syreren_repository.old.GoogleFitRepository_Factory;
import com.lorderel.android.syreren.syreren_repository.old.OAuthHeaderInterceptor;
import com.lorderel.android.syreren.syreren_repository.old.OAuthHeaderInterceptor_Factory;
import com.lorderel.android.syreren.syreren_repository.old.OAuthNetworkInterceptor;
import com.lorderel.android.syreren.syreren_repository.old.OAuthNetworkInterceptor_Factory;
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference;
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference_Factory;
import com.lorderel.android.syreren.syreren_repository.old.TokenRefreshAuthenticator;
import com.lorderel.android.syreren.syreren_repository.old.TokenRefreshAuthenticator_Factory;
import com.lorderel.android.syreren.syreren_repository.old.TokenRepository;
import com.lorderel.android.syreren.syreren_repository.old.TokenRepositoryImpl_Factory;
import com.lorderel.android.syreren.syreren_repository.recipe_bookmarks.RecipeBookmarksRepository;
import com.lorderel.android.syreren.syreren_repository.recipe_bookmarks.RecipeBookmarksRepositoryImpl_Factory;
import com.lorderel.android.syreren.syreren_repository.registration.ApiRegistrationRepository;
import com.lorderel.android.syreren.syreren_repository.registration.ApiRegistrationRepository_Factory;
import com.lorderel.android.syreren.syreren_repository.remote_config.RemoteConfigRepository;
import com.lorderel.android.syreren.syreren_repository.remote_config.RemoteConfigRepositoryImpl_Factory;
import com.lorderel.android.syreren.syreren_repository.repository.FlipperInterceptorFactory;
import com.lorderel.android.syreren.syreren_repository.repository.FlipperInterceptorFactory_Factory;
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository;
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository_Factory;
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository;
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepositoryImpl_Factory;
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository;
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepositoryImpl_Factory;
import com.lorderel.android.syreren.syreren_repository.util.AppsFlyerHelper;
import com.lorderel.android.syreren.syreren_repository.util.AppsFlyerHelper_Factory;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper_Factory;
import com.lorderel.android.syreren.syreren_repository.util.sharedpreference.NotificationSharedPreference;
import com.lorderel.android.syreren.syreren_repository.util.sharedpreference.NotificationSharedPreference_Factory;
import com.lorderel.android.syreren.syreren_repository.util.social.FacebookLogin;
import com.lorderel.android.syreren.syreren_repository.util.social.FacebookLogin_Factory;
import com.lorderel.android.syreren.syreren_repository.util.social.GoogleLogin;
import com.lorderel.android.syreren.syreren_repository.util.social.GoogleLogin_Factory;
import com.lorderel.android.syreren.syreren_repository.util.social.LineLogin;
import com.lorderel.android.syreren.syreren_repository.util.social.LineLogin_Factory;
import com.lorderel.android.syreren.syreren_repository.util.social.YahooLogin;
import com.lorderel.android.syreren.syreren_repository.util.social.YahooLogin_Factory;
import com.lorderel.android.syreren.ui.common.NutritionCircleButtonViewModel;
import com.lorderel.android.syreren.ui.common.imageview.ProfileIconView;
import com.lorderel.android.syreren.ui.common.imageview.ProfileIconViewModel_Factory;
import com.lorderel.android.syreren.ui.common.imageview.ProfileIconView_GeneratedInjector;
import com.lorderel.android.syreren.ui.common.imageview.ProfileIconView_MembersInjector;
import com.lorderel.android.syreren.ui.main.MainFragment;
import com.lorderel.android.syreren.ui.main.MainFragment_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.MainFragment_MembersInjector;
import com.lorderel.android.syreren.ui.main.MainViewModel;
import com.lorderel.android.syreren.ui.main.MainViewModel_Factory;
import com.lorderel.android.syreren.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorderel.android.syreren.ui.main.MenuNoteFABView;
import com.lorderel.android.syreren.ui.main.MenuNoteFABViewModel_Factory;
import com.lorderel.android.syreren.ui.main.MenuNoteFABView_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.MenuNoteFABView_MembersInjector;
import com.lorderel.android.syreren.ui.main.UpdateMessageDialogFragment;
import com.lorderel.android.syreren.ui.main.UpdateMessageDialogFragment_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.menu.BrateRenFragment;
import com.lorderel.android.syreren.ui.main.menu.BrateRenFragment_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.menu.BrateRenFragment_MembersInjector;
import com.lorderel.android.syreren.ui.main.menu.BrateRenViewModel;
import com.lorderel.android.syreren.ui.main.menu.BrateRenViewModel_Factory;
import com.lorderel.android.syreren.ui.main.menu.BrateRenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorderel.android.syreren.ui.main.menu.NutritionRecycleViewController;
import com.lorderel.android.syreren.ui.main.mylibrary.MyLibraryFragment;
import com.lorderel.android.syreren.ui.main.mylibrary.MyLibraryFragment_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.mylibrary.MyLibraryFragment_MembersInjector;
import com.lorderel.android.syreren.ui.main.profile.ProfileFragment;
import com.lorderel.android.syreren.ui.main.profile.ProfileFragment_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.profile.ProfileFragment_MembersInjector;
import com.lorderel.android.syreren.ui.main.profile.ProfileViewModel;
import com.lorderel.android.syreren.ui.main.profile.ProfileViewModel_Factory;
import com.lorderel.android.syreren.ui.main.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorderel.android.syreren.ui.main.record.RecordFragment;
import com.lorderel.android.syreren.ui.main.record.RecordFragment_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.record.RecordViewModel;
import com.lorderel.android.syreren.ui.main.record.RecordViewModel_Factory;
import com.lorderel.android.syreren.ui.main.record.RecordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorderel.android.syreren.ui.main.record.tabering.RecordSnackBottomSheetFragment;
import com.lorderel.android.syreren.ui.main.record.tabering.RecordSnackBottomSheetFragment_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.record.tabering.RecordSnackBottomSheetFragment_MembersInjector;
import com.lorderel.android.syreren.ui.main.record.tabering.RecordSnackBottomSheetViewModel;
import com.lorderel.android.syreren.ui.main.record.tabering.RecordSnackBottomSheetViewModel_Factory;
import com.lorderel.android.syreren.ui.main.record.tabering.RecordSnackBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorderel.android.syreren.ui.main.record.tabering.TaberingFragment;
import com.lorderel.android.syreren.ui.main.record.tabering.TaberingFragment_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.record.tabering.TaberingFragment_MembersInjector;
import com.lorderel.android.syreren.ui.main.record.tabering.TaberingViewModel;
import com.lorderel.android.syreren.ui.main.record.tabering.TaberingViewModel_Factory;
import com.lorderel.android.syreren.ui.main.record.tabering.TaberingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorderel.android.syreren.usecase.GetLastLoginMethodUseCase;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import flows.EventFlow;

import home.HomeArticlesViewModel;
import home.HomeViewModel;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import layout.NutritionStateHolder;

import login.GetLoginOnDeviceUseCase;

import app.menu.SessionStore;
import app.menu.api.MenuDeleter;
import app.menu.api.MenuPagingRepository;
import app.promotion.NewFeaturePromotionManager;
import app.ui.common.AiSettingsViewModel;
import com.lorderel.android.syreren.home.new_home.article.ArticleFragment;
import com.lorderel.android.syreren.home.new_home.article.ArticleFragmentComponent;
import com.lorderel.android.syreren.home.new_home.article.ArticleFragmentInjector;
import com.lorderel.android.syreren.home.new_home.ingredients.IngredientDetailBottomSheetFragment;
import com.lorderel.android.syreren.home.new_home.ingredients.IngredientDetailBottomSheetFragmentInjector;
import com.lorderel.android.syreren.home.new_home.ingredients.IngredientDetailBottomSheetFragmentMembersInjector;
import com.lorderel.android.syreren.home.new_home.ingredients.IngredientsFragment;
import com.lorderel.android.syreren.home.new_home.ingredients.IngredientsFragmentInjector;
import com.lorderel.android.syreren.home.new_home.ingredients.IngredientsFragmentMembersInjector;
import com.lorderel.android.syreren.home.new_home.menu_recommendation.MenuRecommendationComponent;
import com.lorderel.android.syreren.home.new_home.menu_recommendation.MenuRecommendationFragment;
import com.lorderel.android.syreren.home.new_home.menu_recommendation.MenuRecommendationViewModel;
import com.lorderel.android.syreren.home.new_home.menu_recommendation.MenuRecommendationViewModelResolver;
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.AiSettingsBottomSheetFragment;
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.AiSettingsBottomSheetViewModel;
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.AiSettingsViewModelResolver;
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.AiSettingsComponent;
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.AiSettingsFragmentInjector;
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.good_menu_list.GoodMenuListBottomSheetFragment;
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.good_menu_list.GoodMenuListComponent;
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.good_menu_list.GoodMenuListFragmentInjector;
import com.lorderel.android.syreren.shopping_list.ui.history.view.list.ShoppingListHistoryFragment;
import com.lorderel.android.syreren.shopping_list.ui.history.view.list.ShoppingListHistoryGeneratedInjector;
import com.lorderel.android.syreren.shopping_list.ui.history.view.list.ShoppingListHistoryMembersInjector;
import com.lorderel.android.syreren.shopping_list.ui.history.view.list.ShoppingListHistoryViewModel;
import com.lorderel.android.syreren.shopping_list.ui.history.view.list.ShoppingListHistoryViewModelKeyProvider;
import com.lorderel.android.syreren.syreren_repository.common.NewFeaturePromotionRepository;
import com.lorderel.android.syreren.syreren_repository.common.NewFeaturePromotionRepositoryImpl_Factory;
import com.lorderel.android.syreren.syreren_repository.di.SharedPreferenceModule_ProvideAiRecommendedMenuWithRecipeInduceSharedPreferenceFactory;
import com.lorderel.android.syreren.syreren_repository.home.paging.MenuPagingSource;
import com.lorderel.android.syreren.syreren_repository.menu.paging.ShoppingListHistoriesPagingSource;
import com.lorderel.android.syreren.syreren_repository.menu_bookmark_box.MenuBookmarkBoxRepository;
import com.lorderel.android.syreren.syreren_repository.menu_bookmark_box.MenuBookmarkBoxRepositoryImpl;
import com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box.RecipeBookmarkBoxRepository;
import com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box.RecipeBookmarkBoxRepositoryImpl;
import com.lorderel.android.syreren.ui.main.menu.BrateRenAllNutritionFragment;
import com.lorderel.android.syreren.ui.main.menu.BrateRenAllNutritionFragment_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.menu.BrateRenAllNutritionFragment_MembersInjector;
import com.lorderel.android.syreren.ui.main.menu.DeletableImageView;
import com.lorderel.android.syreren.ui.main.menu.DeletableImageView_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.menu.DeletableImageView_MembersInjector;
import com.lorderel.android.syreren.ui.main.menu.GridRecipesView;
import com.lorderel.android.syreren.ui.main.menu.GridRecipesView_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.menu.GridRecipesView_MembersInjector;
import com.lorderel.android.syreren.ui.main.menu.NutritionAllController;
import com.lorderel.android.syreren.new_menu.ui.GridRecipesViewInjector;
import com.lorderel.android.syreren.new_menu.ui.GridRecipesViewMembersInjector;
import com.lorderel.android.syreren.ui.main.mylibrary.mymenus.MyMenusFragment;
import com.lorderel.android.syreren.ui.main.mylibrary.mymenus.MyMenusFragment_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.mylibrary.mymenus.MyMenusFragment_MembersInjector;
import com.lorderel.android.syreren.ui.main.mylibrary.mymenus.MyMenusViewModel;
import com.lorderel.android.syreren.ui.main.mylibrary.mymenus.MyMenusViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.RecipeBookmarksFragment;
import com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.RecipeBookmarksFragment_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.RecipeBookmarksFragment_MembersInjector;
import com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.RecipeBookmarksViewModel_Factory;
import com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.RecipeBookmarksViewModel;
import com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.RecipeBookmarksViewModel_HiltModules_KeyModule_ProvideFactory;
import syreren.home.AiMenuHistoryUseCase;
import syreren.home.AiRecommendedMenuSource;
import syreren.home.GetQueuedMenusUseCase;
import syreren.home.PreviousMenuUseCase;
import syreren.home.QueuedMenusPoster;
import modal.usecase.DeleteOlderAppModalPresentationReadUseCase;
import modal.usecase.ExistAppModalPresentationReadUseCase;
import modal.usecase.GetAppModalPresentationUseCase;
import modal.usecase.InsertAppModalPresentationUseCase;

import playback.PlaybackController;
import playback.SingleBooleanEmitter;

import registration.storage.RegistrationPrefs;

import retrofit2.Retrofit;

import sleep.usecase.BrireBexArcMapper;
import sleep.usecase.BrireBexValidator;
import sleep.usecase.GetSleepCyclesUseCase;
import sleep.usecase.GetStepsUseCase;
import sleep.usecase.PostBrireBexUseCase;
import sleep.usecase.PutBrireBexUseCase;

import subscription.SubscriptionLauncher;

import app.billing.BillingEvents;
import app.billing.BillingManager;
import app.billing.BillingManagerImpl;
import app.data.nutrition.NutritionStandardInserter;
import app.data.nutrition.NutritionStandardSelector;
import app.evvevan.DraftEvveVanDeleter;
import app.evvevan.DraftEvveVanFoodSaver;
import app.evvevan.DraftEvveVanLoader;
import app.evvevan.DraftEvveVanSaver;
import app.evvevan.DraftEvveVanUpdater;
import app.evvevan.DraftFoodDeleter;
import app.evvevan.DraftMealDishesDeleter;
import app.evvevan.DraftMemoMealDeleter;
import app.evvevan.DraftMemoMealUpdater;
import app.evvevan.DraftNutritionInserter;
import app.evvevan.DraftRecipeDeleter;
import app.evvevan.DraftRecipeInserter;
import app.evvevan.DraftTelletiaMenuDeleter;
import app.evvevan.DraftUserMenuInserter;
import app.evvevan.EvveVanByIdLoader;
import app.evvevan.EvveVanDeleter;
import app.evvevan.EvveVanDishPoster;
import app.evvevan.EvveVanDishUpdater;
import app.evvevan.EvveVanPoster;
import app.evvevan.EvveVanUpdater;
import app.evvevan.MealEvveVanSaver;
import app.evvevan.NutritionDeleter;
import app.evvevan.TabeSheetsByDateLoader;
import app.evvevan.TelletiaMenuUpdater;
import app.evvevan.UserMemoMealLoader;
import app.evvevan.UserTelletiaMenuFetcher;
import app.membership.usecases.PostMembershipStatusUseCase;
import app.menu.api.ShoppingListHistoryDraftRecipesPoster;
import app.recipe.search.RecipeTagCatalog;
import app.video.player.VideoPlayerManager;
import com.lorderel.android.syreren.billing.ui.billing.PlanSelectFragment;
import com.lorderel.android.syreren.billing.ui.billing.PlanSelectFragmentBinder;
import com.lorderel.android.syreren.billing.ui.billing.PlanSelectFragmentInjector;
import com.lorderel.android.syreren.billing.ui.billing.PlanSelectViewModel;
import com.lorderel.android.syreren.billing.ui.billing.PlanSelectViewModelKey;
import com.lorderel.android.syreren.billing.ui.introductory.IntroductoryPlanConfirmFragment;
import com.lorderel.android.syreren.billing.ui.introductory.IntroductoryPlanConfirmFragmentBinder;
import com.lorderel.android.syreren.billing.ui.introductory.IntroductoryPlanConfirmFragmentInjector;
import com.lorderel.android.syreren.billing.ui.introductory.IntroductoryPlanConfirmViewModel;
import com.lorderel.android.syreren.billing.ui.introductory.IntroductoryPlanConfirmViewModelKey;
import com.lorderel.android.syreren.billing.ui.okaeri.MembershipOkaeriFragment;
import com.lorderel.android.syreren.billing.ui.okaeri.MembershipOkaeriFragmentFieldInjector;
import com.lorderel.android.syreren.billing.ui.okaeri.MembershipOkaeriFragmentInjector;
import com.lorderel.android.syreren.billing.ui.okaeri.MembershipOkaeriViewModel;
import com.lorderel.android.syreren.billing.ui.okaeri.MembershipOkaeriViewModelKey;
import com.lorderel.android.syreren.billing.ui.remind.MembershipConfirmFragment;
import com.lorderel.android.syreren.billing.ui.remind.MembershipConfirmFragmentFieldInjector;
import com.lorderel.android.syreren.billing.ui.remind.MembershipConfirmFragmentInjector;
import com.lorderel.android.syreren.billing.ui.remind.MembershipConfirmViewModel;
import com.lorderel.android.syreren.billing.ui.remind.MembershipConfirmViewModelBinding;
import com.lorderel.android.syreren.ui.main.profile.membership.MembershipFragment;
import com.lorderel.android.syreren.ui.main.profile.membership.MembershipFragment_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.profile.membership.MembershipViewModel;
import com.lorderel.android.syreren.ui.main.profile.membership.MembershipViewModel_Factory;
import com.lorderel.android.syreren.ui.main.profile.membership.MembershipViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorderel.android.syreren.home.new_home.basics.VideoFullScreenFragment;
import com.lorderel.android.syreren.home.new_home.basics.VideoFullScreenFragmentComponent;
import com.lorderel.android.syreren.home.new_home.basics.VideoFullScreenFragmentInjector;
import com.lorderel.android.syreren.new_menu.ui.evvevan.EvveVanTimingPanelBottomSheetDialog;
import com.lorderel.android.syreren.new_menu.ui.evvevan.EvveVanTimingPanelBottomSheetDialog_GeneratedInjector;
import com.lorderel.android.syreren.new_menu.ui.evvevan.EvveVanTimingPanelBottomSheetViewModel;
import com.lorderel.android.syreren.new_menu.ui.evvevan.EvveVanTimingPanelViewModelName;
import com.lorderel.android.syreren.new_menu.ui.evvevan.TaberingRecordTimelineBottomSheetDialog;
import com.lorderel.android.syreren.new_menu.ui.evvevan.TaberingRecordTimelineBottomSheetDialog_GeneratedInjector;
import com.lorderel.android.syreren.new_menu.ui.evvevan.TaberingTimelineBottomSheetViewModel;
import com.lorderel.android.syreren.new_menu.ui.evvevan.TaberingTimelineViewModelName;
import com.lorderel.android.syreren.recipe.FreemiumLimitRecipeFragment;
import com.lorderel.android.syreren.recipe.FreemiumLimitRecipeFragmentComponent;
import com.lorderel.android.syreren.recipe.FreemiumLimitRecipeFragmentMembers;
import com.lorderel.android.syreren.recipe.FreemiumLimitRecipeViewModel;
import com.lorderel.android.syreren.recipe.FreemiumLimitRecipeViewModelName;
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.ApiTelletiaDataSource;
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.ApiTelletiaService;
import com.lorderel.android.syreren.syreren_network.recipe.ApiRecipeService;
import com.lorderel.android.syreren.syreren_repository.di.CoroutineScopeModule_ProvideAppIOCoroutineScopeFactory;
import com.lorderel.android.syreren.syreren_repository.recipe.RecipeRepository;
import com.lorderel.android.syreren.syreren_repository.recipe.RecipeRepositoryImpl_Factory;
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.RecentPotionRepository;
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.RecentPotionRepositoryImpl_Factory;
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.telletia.TelletiaRepository;
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.telletia.TelletiaRepositoryImpl_Factory;
import com.lorderel.android.syreren.ui.common.favoritebutton.FavoriteButton;
import com.lorderel.android.syreren.ui.common.favoritebutton.FavoriteButtonState_Factory;
import com.lorderel.android.syreren.ui.common.favoritebutton.FavoriteButton_GeneratedInjector;
import com.lorderel.android.syreren.ui.common.favoritebutton.FavoriteButton_MembersInjector;
import com.lorderel.android.syreren.ui.main.konafuunis.KonafuunisByCategoryFragment;
import com.lorderel.android.syreren.ui.main.konafuunis.KonafuunisByCategoryFragment_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.konafuunis.KonafuunisByCategoryFragment_MembersInjector;
import com.lorderel.android.syreren.ui.main.konafuunis.KonafuunisByCategoryViewModel;
import com.lorderel.android.syreren.ui.main.konafuunis.KonafuunisByCategoryViewModel_Factory;
import com.lorderel.android.syreren.ui.main.konafuunis.KonafuunisByCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorderel.android.syreren.ui.main.profile.sollario.SollaRioCustomView;
import com.lorderel.android.syreren.ui.main.profile.sollario.SollaRioCustomView_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.profile.sollario.SollaRioCustomView_MembersInjector;
import com.lorderel.android.syreren.ui.main.recipe.RecipeAllNutritionsFragment;
import com.lorderel.android.syreren.ui.main.recipe.RecipeAllNutritionsFragment_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.recipe.RecipeAllNutritionsFragment_MembersInjector;
import com.lorderel.android.syreren.ui.main.recipe.RecipeAllNutritionsViewModel;
import com.lorderel.android.syreren.ui.main.recipe.RecipeAllNutritionsViewModel_Factory;
import com.lorderel.android.syreren.ui.main.recipe.RecipeAuthorProfileDialogFragment;
import com.lorderel.android.syreren.ui.main.recipe.RecipeAuthorProfileDialogFragment_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.recipe.RecipeAuthorProfileDialogFragment_MembersInjector;
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragment;
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragment_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragment_MembersInjector;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel_Factory;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorderel.android.syreren.ui.main.record.tabering.AllNutritionBottomSheetFragment;
import com.lorderel.android.syreren.ui.main.record.tabering.AllNutritionBottomSheetFragment_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.record.tabering.AllNutritionBottomSheetFragment_MembersInjector;
import com.lorderel.android.syreren.ui.main.record.tabering.AllNutritionBottomSheetViewModel;
import com.lorderel.android.syreren.ui.main.record.tabering.AllNutritionBottomSheetViewModel_Factory;
import com.lorderel.android.syreren.ui.main.record.tabering.AllNutritionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.EvveVanFragment;
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.EvveVanFragment_GeneratedInjector;
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.EvveVanFragment_MembersInjector;
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.EvveVanViewModel;
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.EvveVanViewModel_Factory;
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.EvveVanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvvevanValidation;
import domain.recipe.RecipeCountIncrementer;
import domain.recipe.RecipeFetcher;
import domain.recipe.RecipeNutritionDeleter;
import domain.recipe.RecipeNutritionInserter;
import domain.recipe.RecipeNutritionSelector;
import domain.recipe.RecipeSearchTagFilter;
import menu.ai.AiRecommendedMenuWithRecipeIdFetcher;
import tooltip.CandidateTooltipAnimationHandler;

/**
 * The app's singleton component (Hilt's SingletonC), written in the form Dagger generates for it:
 * a builder that takes the ApplicationContextModule, one provider per binding built from the
 * factories Dagger generated for the app (the *_Factory and *Module_Provide*Factory classes),
 * DoubleCheck-cached for the app-wide (@Singleton) bindings, and injectMainApplication through
 * MainApplication_MembersInjector, and the activity-retained, activity, fragment, view and view-model
 * scopes below it for MainActivity and its screens. The service scope comes with the services.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AbstractHiltComponentBase build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /** The service scope: SyrerenFirebaseMessagingService (its base binds it through app.push.ServiceBinder). */
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private android.app.Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(android.app.Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public dagger.hilt.android.components.ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, android.app.Service.class);
      return new ServiceCImpl(singletonCImpl);
    }
  }

  private static final class ServiceCImpl extends AbstractInjectableBase {
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void bind(com.lorderel.android.syreren.service.SyrerenFirebaseMessagingService instance) {
      instance.resourceUtil = singletonCImpl.resourceHelperProvider.get();
      instance.shareItem = singletonCImpl.searchEventHubProvider.get();
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewCBuilder implements ViewComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * The fragment scope. It implements the injector interfaces of the fragments on the start path
   * (launch routing, MainFragment, its five tabs and the shell's dialogs); other screens join as
   * they compile (InjectableViewBase lists them all).
   */
  private static final class FragmentCImpl implements LaunchScreenComponent,
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.MultipleDietaryConcernSelectFragmentInjector,
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.MultipleDietaryConcernSelectBottomSheetFragmentInjector,
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.NutritionalConsultationBottomSheetFragmentInjector,
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernPostedRequestDialogFragmentInjector,
      com.lorderel.android.syreren.registration.ui.point_of_dietary_concern.DetailDialogComponent,
      // onboarding
      com.lorderel.android.syreren.registration.post.registerdOnboading.composable.RegisteredOnboardingFragmentInjector,
      com.lorderel.android.syreren.registration.ui.introduction.IntroductionFragmentComponent,
      com.lorderel.android.syreren.registration.ui.for_whom_cook.ForWhomCookFragment_GeneratedInjector,
      com.lorderel.android.syreren.registration.ui.for_whom_cook.ProfileIconSelectFragmentComponent,
      // onboarding: body, skill, allergens
      com.lorderel.android.syreren.registration.ui.profile_input.ProfileInputFragmentInjector,
      com.lorderel.android.syreren.registration.ui.profile_input.BmiDialogInjector,
      com.lorderel.android.syreren.registration.ui.cooking_skill.CookingSkillFragment_GeneratedInjector,
      com.lorderel.android.syreren.registration.ui.avoid_ingred_ients.AvoidIngredientsFragment_GeneratedInjector,
      com.lorderel.android.syreren.registration.ui.thanks_from_nutritionist.ThanksFromNutritionistComponent,
      // onboarding: YourNutritionStandardFragment
      com.lorderel.android.syreren.registration.ui.your_nutritions_standard.YourNutritionStandardComponent,
      // onboarding: the diet pace, sample recipes and the concern's points
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernForDietFragmentInjector,
      com.lorderel.android.syreren.registration.ui.sample_recipe.SampleRecipeFragmentInjector,
      com.lorderel.android.syreren.registration.ui.point_of_dietary_concern.PointOfDietaryConcernFragmentComponent,
      // onboarding: the pregnancy step and the meal-introduction point
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernForPregnancyFragmentInjector,
      com.lorderel.android.syreren.registration.ui.point_of_meal_introduction.PointOfMealIntroductionComponent,
      LoginMenuComponent,
      // LoginWithEmailFragment
      com.lorderel.android.syreren.registration.pre.LoginWithEmailFragmentComponent,
      // InputTextCodeFragment
      com.lorderel.android.syreren.registration.pre.couponcode.inputtext.InputTextCodeFragmentComponent,
      // InputEmailForGiftFragment
      com.lorderel.android.syreren.registration.pre.couponcode.inputemailforgift.InputEmailForGiftFragmentComponent,
      // RegistrationMenuFragment, RegistrationWithEmailFragment (sign-up)
      com.lorderel.android.syreren.registration.pre.RegistrationMenuComponent,
      com.lorderel.android.syreren.registration.pre.RegistrationWithEmailComponent,
      // MembershipPlanViewDialogFragment (the registration menu's plan dialog)
      com.lorderel.android.syreren.registration.pre.MembershipPlanViewDialogFragmentComponent,
      // the first-launch landing
      com.lorderel.android.syreren.registration.pre.LaunchScreenForFirstTimeComponent,
      // DietaryConcernsDialogFragment (the first-time landing's concern list)
      com.lorderel.android.syreren.registration.pre.DietaryConcernsDialogComponent,
      // ServiceDescriptionMovieFragment (the service description movie)
      com.lorderel.android.syreren.registration.pre.ServiceDescriptionMovieComponent,
      // RegistrationFinishFragment (legacy sign-up)
      com.lorderel.android.syreren.registration.pre.RegistrationFinishComponent,
      // ReadQRCodeFragment (coupon QR scanner)
      com.lorderel.android.syreren.registration.pre.couponcode.qrcode.ReadQRCodeFragmentComponent,
      MainFragment_GeneratedInjector,
      UpdateMessageDialogFragment_GeneratedInjector,
      NewHomeFragmentComponent,
      MyLibraryFragment_GeneratedInjector,
      BrateRenFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.food.FoodFragment_GeneratedInjector,
      BrateRenAllNutritionFragment_GeneratedInjector,
      MenuRecommendationComponent,
      AiSettingsComponent,
      GoodMenuListComponent,
      ArticleFragmentComponent,
      IngredientsFragmentInjector,
      IngredientDetailBottomSheetFragmentInjector,
      RecipeBookmarksFragment_GeneratedInjector,
      MyMenusFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.RecipeBookmarkBoxDetailFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.EditBookmarkBoxRecipesFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.MenuBookmarkBoxDetailFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.EditBookmarkBoxMenusFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.EditRecipeBookmarkBoxFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.EditMenuBookmarkBoxFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.mylibrary.CreateOrEditBookmarkBoxBottomSheetFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.mylibrary.SelectBookmarkBoxBottomSheetFragment_GeneratedInjector,
      ShoppingListHistoryGeneratedInjector,
      com.lorderel.android.syreren.shopping_list.ui.history.view.detail.HistoryDetailFragmentInjector,
      // DraftShoppingListFragment (the current shopping list)
      com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list.DraftShoppingListFragmentInjector,
      RecordFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.result.SearchResultFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.result.SearchResultListFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.result.SearchResultFoodsListFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.result.facets.RecipeFacetFragment_GeneratedInjector,
      com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.AiRecommendedMenuWithRecipeInduceDialogComponent,
      com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.AiRecommendedMenuBottomSheetDialogComponent,
      com.lorderel.android.syreren.ui.main.record.step.StepFragment_GeneratedInjector,
      // BrireBexFragment (the sleep history)
      com.lorderel.android.syreren.ui.main.record.brirebex.BrireBexFragment_GeneratedInjector,
      // BloodPressureFragment
      com.lorderel.android.syreren.ui.main.record.bloodpressure.BloodPressureFragment_GeneratedInjector,
      // BodyWeightFragment
      com.lorderel.android.syreren.ui.main.record.bodyweight.BodyWeightFragment_GeneratedInjector,
      // WeightRecordsListFragment (body records: the weight records list)
      com.lorderel.android.syreren.ui.main.relief.weight.list.WeightRecordsListFragment_GeneratedInjector,
      // TutorialFragment (body records: the tutorial carousel)
      com.lorderel.android.syreren.ui.main.relief.tutorial.TutorialFragment_GeneratedInjector,
      // FeelingDetailFragment (body records: the feeling chart)
      com.lorderel.android.syreren.ui.main.relief.feeling.FeelingDetailFragment_GeneratedInjector,
      // WeightDetailFragment (body records: the weight detail)
      com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailFragment_GeneratedInjector,
      // ArticleFragment (body records: the article list)
      com.lorderel.android.syreren.ui.main.relief.article.ArticleFragment_GeneratedInjector,
      // ReliefInputFragment (body records: the diary card input)
      com.lorderel.android.syreren.ui.main.relief.input.ReliefInputFragment_GeneratedInjector,
      // BloodPressureRecordsListFragment (body records: the blood-pressure records list)
      com.lorderel.android.syreren.ui.main.relief.bloodpressure.list.BloodPressureRecordsListFragment_GeneratedInjector,
      // BloodPressureDetailFragment (body records: the blood-pressure detail)
      com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      MenuFragmentInjector,
      CookingBasicsFragmentComponent,
      FreeTrialEndSoonDialogInjector,
      FreeTrialOfferMembershipDialogInjector,
      FreeTrialStartDialogInjector,
      FreemiumLimitRecipeFragmentComponent,
      RecipeAllNutritionsFragment_GeneratedInjector,
      RecipeAuthorProfileDialogFragment_GeneratedInjector,
      KonafuunisByCategoryFragment_GeneratedInjector,
      // short videos
      com.lorderel.android.syreren.ui.main.home.konafuuni.KonaFuuniFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.konafuunis.fullscreen.KonafuuniFullScreenFromCategoryFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndiceRecipesFragment_GeneratedInjector,
      VideoFullScreenFragmentComponent,
      EvveVanTimingPanelBottomSheetDialog_GeneratedInjector,
      TaberingRecordTimelineBottomSheetDialog_GeneratedInjector,
      AllNutritionBottomSheetFragment_GeneratedInjector,
      TaberingFragment_GeneratedInjector,
      RecordSnackBottomSheetFragment_GeneratedInjector,
      RecipeFragment_GeneratedInjector,
      EvveVanFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.record.tabering.evvevan.picture.EvveVanRecordDishByTakePictureFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.record.tabering.evvevan.picture.EvveVanRecordDishByPickPictureFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia.EvvevanRecordDishByTelletiaKeywordFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite.EvveVanRecordDishFromFavoriteFragment_GeneratedInjector,
      // EvveVanRecordElneLioFragment (the meal record's recently viewed dishes)
      com.lorderel.android.syreren.ui.main.record.tabering.evvevan.history.EvveVanRecordElneLioFragment_GeneratedInjector,
      // EvvevanRecordDishByTelletiaImageAnalysisFragment (the meal record's AI photo analysis)
      com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia.EvvevanRecordDishByTelletiaImageAnalysisFragment_GeneratedInjector,
      PlanSelectFragmentInjector,
      IntroductoryPlanConfirmFragmentInjector,
      MembershipOkaeriFragmentInjector,
      // IntroductoryPlanSelectFragment
      com.lorderel.android.syreren.billing.ui.introductory.IntroductoryPlanSelectFragmentInjector,
      // PauseFragment
      com.lorderel.android.syreren.billing.ui.pause.PauseFragmentInjector,
      // TrialExpiredFragment
      com.lorderel.android.syreren.billing.ui.trial_expired.TrialExpiredFragmentInjector,
      // MembershipRemindFragment
      com.lorderel.android.syreren.billing.ui.remind.MembershipRemindFragmentInjector,
      // the billing dialogs (error, store error, purchase history, membership error)
      com.lorderel.android.syreren.billing.ui.billing.BillingErrorDialogInjector,
      com.lorderel.android.syreren.billing.ui.billing.BillingArcErrorDialogInjector,
      com.lorderel.android.syreren.billing.ui.billing.MembershipErrorDialogInjector,
      com.lorderel.android.syreren.billing.ui.billing.BillingPurchaseHistoryRecordsDialogInjector,
      MembershipConfirmFragmentInjector,
      MembershipFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.profile.setting.SettingFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.profile.account.AccountFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.profile.dataconnect.DataConnectFragment_GeneratedInjector,
      // WebViewFragment
      com.lorderel.android.syreren.ui.main.webview.WebViewFragment_GeneratedInjector,
      // SupportRequestsFragment
      com.lorderel.android.syreren.ui.main.profile.SupportRequestsFragment_GeneratedInjector,
      // SollaRioSettingFragment (PFC balance)
      com.lorderel.android.syreren.ui.main.profile.sollario.SollaRioSettingFragment_GeneratedInjector,
      // SelectThemeFragment (learn about a concern)
      com.lorderel.android.syreren.study_theme.select_theme.SelectThemeGeneratedInjector,
      // MyPage: cooking skill (CookingSkillFragment)
      com.lorderel.android.syreren.new_profile.ui.cooking_skill.CookingSkillFragmentInjector,
      // MyPage: profile icon (ProfileIconSelectFragment)
      com.lorderel.android.syreren.new_profile.ui.select_icon.ProfileIconSelectFragmentComponent,
      // MyPage: avoided foods (AvoidIngredientsFragment)
      com.lorderel.android.syreren.new_profile.ui.allergen.AvoidIngredientsFragmentInjector,
      // MyPage: activity level (ActivitySelectDialog)
      com.lorderel.android.syreren.new_profile.ui.dialog.ActivitySelectDialogInjector,
      // MyPage: the body profile (DravaZoFragment)
      com.lorderel.android.syreren.new_profile.ui.body_profile.DravaZoFragmentInjector,
      // MyPage: the body profile's concerns (MultipleDietaryConcernSelectFragment, its sheets, the diet pace)
      com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.MultipleDietaryConcernSelectFragmentInjector,
      com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.MultipleDietaryConcernSelectBottomSheetFragmentInjector,
      com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.NutritionalConsultationBottomSheetFragmentInjector,
      com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernForDietFragmentInjector,
      // MyPage: manual nutrition standards (ManualNutritionStandardsFragment)
      com.lorderel.android.syreren.ui.main.profile.manualnutrition.ManualNutritionStandardsFragment_GeneratedInjector,
      // MyPage: reminders and Google Fit (ReliefSettingFragment)
      com.lorderel.android.syreren.ui.main.relief.setting.ReliefSettingFragment_GeneratedInjector,
      // Home: head-theme page
      com.lorderel.android.syreren.home.new_home.menu.head_theme.HeadThemeFragmentInjector,
      // Home: a concern theme's recipes
      com.lorderel.android.syreren.home.new_home.menu.theme_recipes.ThemeRecipesFragmentInjector,
      // Recipe search: the search screen and its keyword tab
      com.lorderel.android.syreren.ui.main.search.SearchFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.search.SearchKeywordChipsFragment_GeneratedInjector,
      // Recipe search: the allergen notes
      com.lorderel.android.syreren.ui.main.search.ImmunityDialog_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.search.AskToAcceptImmunityDialog_GeneratedInjector,
      // Recipe search: the mood tab
      com.lorderel.android.syreren.ui.main.search.SearchFilterMoodFragment_GeneratedInjector,
      // Menus: the menu screen
      com.lorderel.android.syreren.new_menu.ui.NewMenuFragmentInjector,
      // Recipe search: the condition, timing and how-to tabs
      com.lorderel.android.syreren.ui.main.search.SearchFilterPhysicalFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.search.SearchFilterTimingFragment_GeneratedInjector,
      com.lorderel.android.syreren.ui.main.search.SearchFilterHowtoFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    // LaunchScreenFragment
    @Override
    public void injectLaunchScreenFragment(LaunchScreenFragment launchScreenFragment) {
      injectLaunchScreenFragment2(launchScreenFragment);
    }

    private LaunchScreenFragment injectLaunchScreenFragment2(LaunchScreenFragment instance) {
      LaunchScreenFragmentInjector.injectCurrentUserRepository(instance, singletonCImpl.currentUserRepositoryProvider.get());
      LaunchScreenFragmentInjector.injectNutritionStateHolder(instance, singletonCImpl.nutritionStateHolderProvider.get());
      LaunchScreenFragmentInjector.injectSingleBooleanEmitter(instance, singletonCImpl.singleBooleanEmitterProvider.get());
      LaunchScreenFragmentInjector.injectRegistrationPrefs(instance, singletonCImpl.registrationPrefsProvider.get());
      LaunchScreenFragmentInjector.injectSessionStore(instance, singletonCImpl.applicationInfoProvider.get());
      LaunchScreenFragmentInjector.injectResourceHelper(instance, singletonCImpl.resourceHelperProvider.get());
      LaunchScreenFragmentInjector.injectPlaybackController(instance, singletonCImpl.playbackControllerProvider.get());
      LaunchScreenFragmentInjector.injectDataSourceProvider(instance, singletonCImpl.dataSourceProvider.get());
      LaunchScreenFragmentInjector.injectAnalyticsHelper(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      return instance;
    }

    // registration MultipleDietaryConcernSelectFragment and its sheets and dialogs
    private com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernViewModel.AssistedFactory dietaryConcernViewModelAssistedFactory() {
      return isMute -> new com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernViewModel(isMute, singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.apiRegistrationRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
    }

    @Override
    public void inject(com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.MultipleDietaryConcernSelectFragment instance) {
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.MultipleDietaryConcernSelectMembersInjector.setAnalyticsHelper(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.MultipleDietaryConcernSelectMembersInjector.setViewModelFactory(instance, singletonCImpl.playbackControllerProvider.get());
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.MultipleDietaryConcernSelectMembersInjector.setMessageBus(instance, singletonCImpl.resourceHelperProvider.get());
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.MultipleDietaryConcernSelectMembersInjector.setDietaryConcernRepository(instance, singletonCImpl.registrationPrefsProvider.get());
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.MultipleDietaryConcernSelectMembersInjector.setSavedStateOwner(instance, dietaryConcernViewModelAssistedFactory());
    }

    @Override
    public void inject(com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.MultipleDietaryConcernSelectBottomSheetFragment instance) {
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.MultipleDietaryConcernSelectBottomSheetMembersInjector.setViewModelFactory(instance, singletonCImpl.playbackControllerProvider.get());
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.MultipleDietaryConcernSelectBottomSheetMembersInjector.setMessageBus(instance, singletonCImpl.displayInfoProvider.get());
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.MultipleDietaryConcernSelectBottomSheetMembersInjector.setSavedStateOwner(instance, dietaryConcernViewModelAssistedFactory());
    }

    @Override
    public void inject(com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.NutritionalConsultationBottomSheetFragment instance) {
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.NutritionalConsultationBottomSheetMembersInjector.setAnalyticsHelper(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.NutritionalConsultationBottomSheetMembersInjector.setViewModelFactory(instance, singletonCImpl.playbackControllerProvider.get());
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.NutritionalConsultationBottomSheetMembersInjector.setMessageBus(instance, singletonCImpl.displayInfoProvider.get());
    }

    @Override
    public void inject(com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernPostedRequestDialogFragment instance) {
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernPostedRequestDialogFragmentMembersInjector.setAnalyticsHelper(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    @Override
    public void injectDetailDialog(com.lorderel.android.syreren.registration.ui.point_of_dietary_concern.DetailDialog fragment) {
    }

    // onboarding: IntroductionFragment
    @Override
    public void inject(com.lorderel.android.syreren.registration.ui.introduction.IntroductionFragment fragment) {
      com.lorderel.android.syreren.registration.ui.introduction.IntroductionFragmentInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.registration.ui.introduction.IntroductionFragmentInjector.injectConfig(fragment, singletonCImpl.dataSourceProvider.get());
      com.lorderel.android.syreren.registration.ui.introduction.IntroductionFragmentInjector.injectSession(fragment, singletonCImpl.playbackControllerProvider.get());
      com.lorderel.android.syreren.registration.ui.introduction.IntroductionFragmentInjector.injectStore(fragment, singletonCImpl.resourceHelperProvider.get());
      com.lorderel.android.syreren.registration.ui.introduction.IntroductionFragmentInjector.injectLogger(fragment, singletonCImpl.registrationPrefsProvider.get());
    }

    // onboarding: ForWhomCookFragment and its icon picker
    @Override
    public void injectForWhomCookFragment(com.lorderel.android.syreren.registration.ui.for_whom_cook.ForWhomCookFragment fragment) {
      com.lorderel.android.syreren.registration.ui.for_whom_cook.ForWhomCookFragmentInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.registration.ui.for_whom_cook.ForWhomCookFragmentInjector.injectConfig(fragment, singletonCImpl.playbackControllerProvider.get());
      com.lorderel.android.syreren.registration.ui.for_whom_cook.ForWhomCookFragmentInjector.injectSession(fragment, singletonCImpl.registrationPrefsProvider.get());
      com.lorderel.android.syreren.registration.ui.for_whom_cook.ForWhomCookFragmentInjector.injectViewModelFactory(fragment, prevIsMute -> new com.lorderel.android.syreren.registration.ui.for_whom_cook.ForWhomCookViewModel(prevIsMute, singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.playbackControllerProvider.get(), singletonCImpl.resourceHelperProvider.get()));
    }

    @Override
    public void inject(com.lorderel.android.syreren.registration.ui.for_whom_cook.ProfileIconSelectFragment fragment) {
      com.lorderel.android.syreren.registration.ui.for_whom_cook.ProfileIconSelectFragmentInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // onboarding: ProfileInputFragment and its BMI dialog
    @Override
    public void injectProfileInputFragment(com.lorderel.android.syreren.registration.ui.profile_input.ProfileInputFragment fragment) {
      com.lorderel.android.syreren.registration.ui.profile_input.ProfileInputFragmentMembersInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.registration.ui.profile_input.ProfileInputFragmentMembersInjector.injectEventTracker(fragment, singletonCImpl.playbackControllerProvider.get());
      com.lorderel.android.syreren.registration.ui.profile_input.ProfileInputFragmentMembersInjector.injectSessionStore(fragment, singletonCImpl.registrationPrefsProvider.get());
      com.lorderel.android.syreren.registration.ui.profile_input.ProfileInputFragmentMembersInjector.injectBmiDialogFactory(fragment, soundEnabled -> new com.lorderel.android.syreren.registration.ui.profile_input.ProfileInputViewModel(soundEnabled, singletonCImpl.apiRegistrationRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.resourceHelperProvider.get(), singletonCImpl.registrationPrefsProvider.get()));
    }

    @Override
    public void injectBmiDialog(com.lorderel.android.syreren.registration.ui.profile_input.BmiDialog dialog) {
      com.lorderel.android.syreren.registration.ui.profile_input.BmiDialogMembersInjector.injectBmiDialogField(dialog, singletonCImpl.resourceHelperProvider.get());
    }

    // onboarding: AvoidIngredientsFragment
    @Override
    public void injectAvoidIngredientsFragment(com.lorderel.android.syreren.registration.ui.avoid_ingred_ients.AvoidIngredientsFragment fragment) {
      com.lorderel.android.syreren.registration.ui.avoid_ingred_ients.AvoidIngredientsFragment_MembersInjector.injectAnalytics(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.registration.ui.avoid_ingred_ients.AvoidIngredientsFragment_MembersInjector.injectViewModelFactory(fragment, singletonCImpl.playbackControllerProvider.get());
      com.lorderel.android.syreren.registration.ui.avoid_ingred_ients.AvoidIngredientsFragment_MembersInjector.injectSettings(fragment, singletonCImpl.registrationPrefsProvider.get());
      com.lorderel.android.syreren.registration.ui.avoid_ingred_ients.AvoidIngredientsFragment_MembersInjector.injectNavigationHelper(fragment, soundEnabled -> new com.lorderel.android.syreren.registration.ui.avoid_ingred_ients.AvoidIngredientsViewModel(soundEnabled, singletonCImpl.applicationInfoProvider.get(), singletonCImpl.registrationPrefsProvider.get(), singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get()));
      com.lorderel.android.syreren.registration.ui.avoid_ingred_ients.AvoidIngredientsFragment_MembersInjector.injectDialogHelper(fragment, singletonCImpl.viewPoolCacheProvider.get());
    }

    // onboarding: YourNutritionStandardFragment
    @Override
    public void inject(com.lorderel.android.syreren.registration.ui.your_nutritions_standard.YourNutritionStandardFragment fragment) {
      com.lorderel.android.syreren.registration.ui.your_nutritions_standard.YourNutritionStandardSetters.setFirebaseAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.registration.ui.your_nutritions_standard.YourNutritionStandardSetters.setAppsFlyerHelper(fragment, singletonCImpl.appsFlyerHelperProvider.get());
      com.lorderel.android.syreren.registration.ui.your_nutritions_standard.YourNutritionStandardSetters.setPrimaryDependency(fragment, singletonCImpl.playbackControllerProvider.get());
      com.lorderel.android.syreren.registration.ui.your_nutritions_standard.YourNutritionStandardSetters.setSecondaryDependency(fragment, singletonCImpl.registrationPrefsProvider.get());
      com.lorderel.android.syreren.registration.ui.your_nutritions_standard.YourNutritionStandardSetters.setTertiaryDependency(fragment, soundEnabled -> new com.lorderel.android.syreren.registration.ui.your_nutritions_standard.YourNutritionStandardViewModel(singletonCImpl.registrationPrefsProvider.get(), singletonCImpl.contextProvider.get(), soundEnabled, singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.apiRegistrationRepositoryProvider.get(), singletonCImpl.errorChannelsProvider.get(), singletonCImpl.resourceHelperProvider.get()));
    }

    // onboarding: DietaryConcernForDietFragment
    @Override
    public void inject(com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernForDietFragment fragment) {
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernForDietFragmentMembersInjector.setAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernForDietFragmentMembersInjector.setViewModelFactory(fragment, singletonCImpl.playbackControllerProvider.get());
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernForDietFragmentMembersInjector.setDietaryConcernRepository(fragment, singletonCImpl.registrationPrefsProvider.get());
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernForDietFragmentMembersInjector.setStateHandler(fragment, muted -> new com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.MultipleDietaryConcernViewModel(muted, singletonCImpl.resourceHelperProvider.get()));
    }

    // onboarding: SampleRecipeFragment
    @Override
    public void injectSampleRecipeFragment(com.lorderel.android.syreren.registration.ui.sample_recipe.SampleRecipeFragment fragment) {
      com.lorderel.android.syreren.registration.ui.sample_recipe.SampleRecipeFragmentMembersInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.registration.ui.sample_recipe.SampleRecipeFragmentMembersInjector.injectRecipeTracker(fragment, singletonCImpl.playbackControllerProvider.get());
      com.lorderel.android.syreren.registration.ui.sample_recipe.SampleRecipeFragmentMembersInjector.injectSessionStore(fragment, singletonCImpl.registrationPrefsProvider.get());
      com.lorderel.android.syreren.registration.ui.sample_recipe.SampleRecipeFragmentMembersInjector.injectBmiDialogFactory(fragment, (soundEnabled, concernId) -> new com.lorderel.android.syreren.registration.ui.sample_recipe.SampleRecipeViewModel(soundEnabled, concernId, singletonCImpl.apiRegistrationRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get()));
      com.lorderel.android.syreren.registration.ui.sample_recipe.SampleRecipeFragmentMembersInjector.injectRecipeListener(fragment, singletonCImpl.viewPoolCacheProvider.get());
    }

    // onboarding: PointOfDietaryConcernFragment
    @Override
    public void injectPointOfDietaryConcernFragment(com.lorderel.android.syreren.registration.ui.point_of_dietary_concern.PointOfDietaryConcernFragment fragment) {
      com.lorderel.android.syreren.registration.ui.point_of_dietary_concern.PointOfDietaryConcernFragmentInjector.injectCallbacks(fragment, (soundEnabled, typeId, dueDate) -> new com.lorderel.android.syreren.registration.ui.point_of_dietary_concern.PointOfDietaryConcernViewModel(singletonCImpl.nutritionStateHolderProvider.get(), soundEnabled, typeId, dueDate, singletonCImpl.apiRegistrationRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get()));
      com.lorderel.android.syreren.registration.ui.point_of_dietary_concern.PointOfDietaryConcernFragmentInjector.injectLogger(fragment, singletonCImpl.resourceHelperProvider.get());
      com.lorderel.android.syreren.registration.ui.point_of_dietary_concern.PointOfDietaryConcernFragmentInjector.injectRepository(fragment, singletonCImpl.playbackControllerProvider.get());
      com.lorderel.android.syreren.registration.ui.point_of_dietary_concern.PointOfDietaryConcernFragmentInjector.injectSessionStore(fragment, singletonCImpl.dataSourceProvider.get());
      com.lorderel.android.syreren.registration.ui.point_of_dietary_concern.PointOfDietaryConcernFragmentInjector.injectSettings(fragment, singletonCImpl.registrationPrefsProvider.get());
      com.lorderel.android.syreren.registration.ui.point_of_dietary_concern.PointOfDietaryConcernFragmentInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // onboarding: DietaryConcernForPregnancyFragment
    @Override
    public void inject(com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernForPregnancyFragment fragment) {
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernForPregnancyMembersInjector.setAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernForPregnancyMembersInjector.setViewModelFactory(fragment, singletonCImpl.playbackControllerProvider.get());
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernForPregnancyMembersInjector.setDietaryConcernRepository(fragment, singletonCImpl.registrationPrefsProvider.get());
      com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernForPregnancyMembersInjector.setStateHandler(fragment, initialIsPregnant -> new com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernForPregnancyViewModel(initialIsPregnant, singletonCImpl.resourceHelperProvider.get()));
    }

    // onboarding: PointOfMealIntroductionFragment
    @Override
    public void injectPointOfMealIntroductionFragment(com.lorderel.android.syreren.registration.ui.point_of_meal_introduction.PointOfMealIntroductionFragment fragment) {
      com.lorderel.android.syreren.registration.ui.point_of_meal_introduction.PointOfMealIntroductionInjector.injectNavigator(fragment, soundEnabled -> new com.lorderel.android.syreren.registration.ui.point_of_meal_introduction.PointOfMealIntroductionViewModel(soundEnabled, singletonCImpl.firebaseAnalyticsHelperProvider.get()));
      com.lorderel.android.syreren.registration.ui.point_of_meal_introduction.PointOfMealIntroductionInjector.injectRepository(fragment, singletonCImpl.playbackControllerProvider.get());
      com.lorderel.android.syreren.registration.ui.point_of_meal_introduction.PointOfMealIntroductionInjector.injectSessionStore(fragment, singletonCImpl.dataSourceProvider.get());
      com.lorderel.android.syreren.registration.ui.point_of_meal_introduction.PointOfMealIntroductionInjector.injectSettings(fragment, singletonCImpl.registrationPrefsProvider.get());
      com.lorderel.android.syreren.registration.ui.point_of_meal_introduction.PointOfMealIntroductionInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // onboarding: ThanksFromNutritionistFragment
    @Override
    public void inject(com.lorderel.android.syreren.registration.ui.thanks_from_nutritionist.ThanksFromNutritionistFragment fragment) {
      com.lorderel.android.syreren.registration.ui.thanks_from_nutritionist.ThanksFromNutritionistSetters.setAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.registration.ui.thanks_from_nutritionist.ThanksFromNutritionistSetters.setPrimaryDependency(fragment, singletonCImpl.dataSourceProvider.get());
      com.lorderel.android.syreren.registration.ui.thanks_from_nutritionist.ThanksFromNutritionistSetters.setSecondaryDependency(fragment, singletonCImpl.playbackControllerProvider.get());
      com.lorderel.android.syreren.registration.ui.thanks_from_nutritionist.ThanksFromNutritionistSetters.setTertiaryDependency(fragment, muted -> new com.lorderel.android.syreren.registration.ui.thanks_from_nutritionist.ThanksFromNutritionistViewModel(muted, singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.resourceHelperProvider.get()));
    }

    // onboarding: CookingSkillFragment
    @Override
    public void injectCookingSkillFragment(com.lorderel.android.syreren.registration.ui.cooking_skill.CookingSkillFragment fragment) {
      com.lorderel.android.syreren.registration.ui.cooking_skill.CookingSkillFragment_MembersInjector.injectAnalytics(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.registration.ui.cooking_skill.CookingSkillFragment_MembersInjector.injectViewModelFactory(fragment, singletonCImpl.playbackControllerProvider.get());
      com.lorderel.android.syreren.registration.ui.cooking_skill.CookingSkillFragment_MembersInjector.injectSettings(fragment, singletonCImpl.registrationPrefsProvider.get());
      com.lorderel.android.syreren.registration.ui.cooking_skill.CookingSkillFragment_MembersInjector.injectViewModelFactory2(fragment, soundEnabled -> new com.lorderel.android.syreren.registration.ui.cooking_skill.CookingSkillViewModel(soundEnabled, singletonCImpl.apiRegistrationRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get()));
    }

    // onboarding: RegisteredOnboardingFragment
    @Override
    public void inject(com.lorderel.android.syreren.registration.post.registerdOnboading.composable.RegisteredOnboardingFragment fragment) {
      com.lorderel.android.syreren.registration.post.registerdOnboading.composable.RegisteredOnboardingFragmentMembersInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // LoginMenuFragment
    @Override
    public void injectLoginMenuFragment(LoginMenuFragment loginMenuFragment) {
      injectLoginMenuFragment2(loginMenuFragment);
    }

    private LoginMenuFragment injectLoginMenuFragment2(LoginMenuFragment instance) {
      LoginMenuFragmentInjector.injectFacebookLogin(instance, singletonCImpl.facebookLoginProvider.get());
      LoginMenuFragmentInjector.injectLineLogin(instance, singletonCImpl.lineLoginProvider.get());
      LoginMenuFragmentInjector.injectYahooLogin(instance, singletonCImpl.yahooLoginProvider.get());
      LoginMenuFragmentInjector.injectGoogleLogin(instance, singletonCImpl.googleLoginProvider.get());
      LoginMenuFragmentInjector.injectFirebaseAnalyticsHelper(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      LoginMenuFragmentInjector.injectCallbackHandler(instance, singletonCImpl.nutritionStateHolderProvider.get());
      LoginMenuFragmentInjector.injectSessionManager(instance, singletonCImpl.resourceHelperProvider.get());
      LoginMenuFragmentInjector.injectNavigator(instance, singletonCImpl.playbackControllerProvider.get());
      LoginMenuFragmentInjector.injectViewModelFactory(instance, singletonCImpl.applicationInfoProvider.get());
      return instance;
    }

    // LoginWithEmailFragment
    @Override
    public void injectLoginWithEmailFragment(com.lorderel.android.syreren.registration.pre.LoginWithEmailFragment loginWithEmailFragment) {
      com.lorderel.android.syreren.registration.pre.LoginWithEmailFragmentInjector.injectAnalyticsHelper(loginWithEmailFragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // InputTextCodeFragment
    @Override
    public void injectInputTextCodeFragment(com.lorderel.android.syreren.registration.pre.couponcode.inputtext.InputTextCodeFragment inputTextCodeFragment) {
      com.lorderel.android.syreren.registration.pre.couponcode.inputtext.InputTextCodeFragmentInjector.injectAnalyticsHelper(inputTextCodeFragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // InputEmailForGiftFragment
    @Override
    public void injectInputEmailForGiftFragment(com.lorderel.android.syreren.registration.pre.couponcode.inputemailforgift.InputEmailForGiftFragment inputEmailForGiftFragment) {
      com.lorderel.android.syreren.registration.pre.couponcode.inputemailforgift.InputEmailForGiftFragmentInjector.injectAnalyticsHelper(inputEmailForGiftFragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // RegistrationMenuFragment (sign-up)
    @Override
    public void injectRegistrationMenuFragment(com.lorderel.android.syreren.registration.pre.RegistrationMenuFragment instance) {
      com.lorderel.android.syreren.registration.pre.RegistrationMenuFragmentInjector.injectFacebookLogin(instance, singletonCImpl.facebookLoginProvider.get());
      com.lorderel.android.syreren.registration.pre.RegistrationMenuFragmentInjector.injectYahooLogin(instance, singletonCImpl.yahooLoginProvider.get());
      com.lorderel.android.syreren.registration.pre.RegistrationMenuFragmentInjector.injectGoogleLogin(instance, singletonCImpl.googleLoginProvider.get());
      com.lorderel.android.syreren.registration.pre.RegistrationMenuFragmentInjector.injectLineLogin(instance, singletonCImpl.lineLoginProvider.get());
      com.lorderel.android.syreren.registration.pre.RegistrationMenuFragmentInjector.injectFirebaseAnalyticsHelper(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.registration.pre.RegistrationMenuFragmentInjector.injectCallbackHandler(instance, singletonCImpl.nutritionStateHolderProvider.get());
      com.lorderel.android.syreren.registration.pre.RegistrationMenuFragmentInjector.injectRepository(instance, singletonCImpl.registrationPrefsProvider.get());
      com.lorderel.android.syreren.registration.pre.RegistrationMenuFragmentInjector.injectSharedPreference(instance, singletonCImpl.syrerenSharedPreferenceProvider.get());
      com.lorderel.android.syreren.registration.pre.RegistrationMenuFragmentInjector.injectNavigator(instance, singletonCImpl.playbackControllerProvider.get());
      com.lorderel.android.syreren.registration.pre.RegistrationMenuFragmentInjector.injectSessionManager(instance, singletonCImpl.resourceHelperProvider.get());
      com.lorderel.android.syreren.registration.pre.RegistrationMenuFragmentInjector.injectViewModelFactory(instance, singletonCImpl.applicationInfoProvider.get());
    }

    // RegistrationWithEmailFragment (sign-up)
    @Override
    public void injectRegistrationWithEmailFragment(com.lorderel.android.syreren.registration.pre.RegistrationWithEmailFragment instance) {
      com.lorderel.android.syreren.registration.pre.RegistrationWithEmailFragmentInjector.injectFirebaseAnalyticsHelper(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // RegistrationFinishFragment (legacy sign-up)
    @Override
    public void injectRegistrationFinishFragment(com.lorderel.android.syreren.registration.pre.RegistrationFinishFragment instance) {
      com.lorderel.android.syreren.registration.pre.RegistrationFinishFragmentInjector.injectFirebaseAnalyticsHelper(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // the first-launch landing: nothing to inject; its view model comes from the view-model map
    @Override
    public void injectLaunchScreenForFirstTimeFragment(com.lorderel.android.syreren.registration.pre.LaunchScreenForFirstTimeFragment fragment) {
    }

    // MembershipPlanViewDialogFragment (the registration menu's plan dialog): nothing to inject
    @Override
    public void injectMembershipPlanViewDialogFragment(com.lorderel.android.syreren.registration.pre.MembershipPlanViewDialogFragment instance) {
    }

    // DietaryConcernsDialogFragment: nothing to inject
    @Override
    public void injectDietaryConcernsDialogFragment(com.lorderel.android.syreren.registration.pre.DietaryConcernsDialogFragment instance) {
    }

    // ServiceDescriptionMovieFragment (the service description movie)
    @Override
    public void injectServiceDescriptionMovieFragment(com.lorderel.android.syreren.registration.pre.ServiceDescriptionMovieFragment instance) {
      com.lorderel.android.syreren.registration.pre.ServiceDescriptionMovieFragmentInjector.injectFirebaseAnalyticsHelper(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // ReadQRCodeFragment (coupon QR scanner)
    @Override
    public void injectReadQRCodeFragment(com.lorderel.android.syreren.registration.pre.couponcode.qrcode.ReadQRCodeFragment instance) {
      com.lorderel.android.syreren.registration.pre.couponcode.qrcode.ReadQRCodeFragmentInjector.injectAnalyticsHelper(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // MainFragment
    @Override
    public void inject(MainFragment mainFragment) {
      injectMainFragment(mainFragment);
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      MainFragment_MembersInjector.injectResourceUtil(instance, singletonCImpl.resourceHelperProvider.get());
      MainFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      MainFragment_MembersInjector.injectRegistrationSpf(instance, singletonCImpl.registrationPrefsProvider.get());
      MainFragment_MembersInjector.injectNotificationSpf(instance, singletonCImpl.notificationSharedPreferenceProvider.get());
      MainFragment_MembersInjector.injectNotificationItem(instance, singletonCImpl.searchEventHubProvider.get());
      return instance;
    }

    // UpdateMessageDialogFragment (no injected fields)
    @Override
    public void injectUpdateMessageDialogFragment(
        UpdateMessageDialogFragment updateMessageDialogFragment) {
    }

    // NewHomeFragment
    @Override
    public void inject(NewHomeFragment fragment) {
      injectNewHomeFragment(fragment);
    }

    private NewHomeFragment injectNewHomeFragment(NewHomeFragment instance) {
      NewHomeFragmentInjector.setAnalyticsHelper(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      NewHomeFragmentInjector.setViewModelFactory(instance, singletonCImpl.searchEventHubProvider.get());
      return instance;
    }

    // MyLibraryFragment
    @Override
    public void injectFragment(MyLibraryFragment fragment) {
      injectMyLibraryFragment(fragment);
    }

    private MyLibraryFragment injectMyLibraryFragment(MyLibraryFragment instance) {
      MyLibraryFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      return instance;
    }

    // BrateRenFragment
    @Override
    public void inject(BrateRenFragment brateRenFragment) {
      injectBrateRenFragment(brateRenFragment);
    }

    private BrateRenFragment injectBrateRenFragment(BrateRenFragment instance) {
      BrateRenFragment_MembersInjector.injectNutritionRecycleViewController(instance, new NutritionRecycleViewController(new NutritionCircleButtonViewModel()));
      BrateRenFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      return instance;
    }

    // FoodFragment (no injected fields)
    @Override
    public void inject(com.lorderel.android.syreren.ui.main.food.FoodFragment foodFragment) {
    }

    // RecordFragment (no injected fields)
    @Override
    public void inject(RecordFragment recordFragment) {
    }

    // BrateRenAllNutritionFragment
    @Override
    public void inject(BrateRenAllNutritionFragment brateRenAllNutritionFragment) {
      BrateRenAllNutritionFragment_MembersInjector.injectNutritionAllController(brateRenAllNutritionFragment, new NutritionAllController(singletonCImpl.resourceHelperProvider.get()));
      BrateRenAllNutritionFragment_MembersInjector.injectFirebaseAnalyticsHelper(brateRenAllNutritionFragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      BrateRenAllNutritionFragment_MembersInjector.injectViewModelFactory(brateRenAllNutritionFragment, singletonCImpl.resourceHelperProvider.get());
    }

    // MenuRecommendationFragment (no injected fields)
    @Override
    public void injectMenuRecommendationFragment(MenuRecommendationFragment fragment) {
    }

    // AiSettingsBottomSheetFragment
    @Override
    public void injectAiSettingsFragment(AiSettingsBottomSheetFragment fragment) {
      AiSettingsFragmentInjector.setViewModelFactory(fragment, singletonCImpl.displayInfoProvider.get());
    }

    // GoodMenuListBottomSheetFragment
    @Override
    public void injectGoodMenuListFragment(GoodMenuListBottomSheetFragment fragment) {
      GoodMenuListFragmentInjector.setViewModelFactory(fragment, singletonCImpl.displayInfoProvider.get());
    }

    // ArticleFragment
    @Override
    public void inject(ArticleFragment fragment) {
      ArticleFragmentInjector.setAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      ArticleFragmentInjector.setViewModelFactory(fragment, singletonCImpl.resourceHelperProvider.get());
      ArticleFragmentInjector.setViewModelProvider(fragment, singletonCImpl.viewPoolCacheProvider.get());
    }

    // IngredientsFragment
    @Override
    public void injectFragment(IngredientsFragment fragment) {
      IngredientsFragmentMembersInjector.injectAnalytics(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // IngredientDetailBottomSheetFragment
    @Override
    public void injectFragment(IngredientDetailBottomSheetFragment fragment) {
      IngredientDetailBottomSheetFragmentMembersInjector.injectMembers(fragment, singletonCImpl.displayInfoProvider.get());
    }

    // RecipeBookmarksFragment
    @Override
    public void inject(RecipeBookmarksFragment fragment) {
      RecipeBookmarksFragment_MembersInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      RecipeBookmarksFragment_MembersInjector.injectUserSession(fragment, singletonCImpl.resourceHelperProvider.get());
    }

    // MyMenusFragment
    @Override
    public void injectMyMenusFragment(MyMenusFragment fragment) {
      MyMenusFragment_MembersInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      MyMenusFragment_MembersInjector.injectSessionStore(fragment, singletonCImpl.sessionStoreProvider.get());
      MyMenusFragment_MembersInjector.injectAppSettings(fragment, singletonCImpl.resourceHelperProvider.get());
    }

    // RecipeBookmarkBoxDetailFragment
    @Override
    public void injectFragment(com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.RecipeBookmarkBoxDetailFragment fragment) {
      com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.RecipeBookmarkBoxDetailFragment_MembersInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // EditBookmarkBoxRecipesFragment
    @Override
    public void inject(com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.EditBookmarkBoxRecipesFragment fragment) {
      com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.EditBookmarkBoxRecipesFragment_MembersInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // MenuBookmarkBoxDetailFragment
    @Override
    public void inject(com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.MenuBookmarkBoxDetailFragment fragment) {
      com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.MenuBookmarkBoxDetailFragment_MembersInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // EditBookmarkBoxMenusFragment
    @Override
    public void injectEditBookmarkBoxMenusFragment(com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.EditBookmarkBoxMenusFragment fragment) {
      com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.EditBookmarkBoxMenusFragment_MembersInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // EditRecipeBookmarkBoxFragment
    @Override
    public void inject(com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.EditRecipeBookmarkBoxFragment fragment) {
      com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.EditRecipeBookmarkBoxFragment_MembersInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // EditMenuBookmarkBoxFragment
    @Override
    public void injectEditMenuBookmarkBoxFragment(com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.EditMenuBookmarkBoxFragment fragment) {
      com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.EditMenuBookmarkBoxFragment_MembersInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // CreateOrEditBookmarkBoxBottomSheetFragment
    @Override
    public void injectFragment(com.lorderel.android.syreren.ui.main.mylibrary.CreateOrEditBookmarkBoxBottomSheetFragment fragment) {
      com.lorderel.android.syreren.ui.main.mylibrary.CreateOrEditBookmarkBoxBottomSheetFragment_MembersInjector.injectFactory(fragment, singletonCImpl.displayInfoProvider.get());
    }

    // SelectBookmarkBoxBottomSheetFragment
    @Override
    public void injectFragment(com.lorderel.android.syreren.ui.main.mylibrary.SelectBookmarkBoxBottomSheetFragment fragment) {
      com.lorderel.android.syreren.ui.main.mylibrary.SelectBookmarkBoxBottomSheetFragment_MembersInjector.injectAnalytics(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.ui.main.mylibrary.SelectBookmarkBoxBottomSheetFragment_MembersInjector.injectFactory(fragment, singletonCImpl.resourceHelperProvider.get());
      com.lorderel.android.syreren.ui.main.mylibrary.SelectBookmarkBoxBottomSheetFragment_MembersInjector.injectOtherFactory(fragment, singletonCImpl.displayInfoProvider.get());
    }

    // ShoppingListHistoryFragment
    @Override
    public void injectFragment(ShoppingListHistoryFragment fragment) {
      ShoppingListHistoryMembersInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // HistoryDetailFragment (a shopping list history) and its view model's assisted factory
    @Override
    public void inject(com.lorderel.android.syreren.shopping_list.ui.history.view.detail.HistoryDetailFragment fragment) {
      com.lorderel.android.syreren.shopping_list.ui.history.view.detail.HistoryDetailFragmentFieldInjector.injectViewModelFactory(fragment, shoppingListId -> new com.lorderel.android.syreren.shopping_list.ui.history.view.detail.HistoryDetailViewModel(shoppingListId, new app.menu.api.ShoppingListGetter(singletonCImpl.apiMenuRepositoryProvider.get()), new app.menu.api.ShoppingListHistoryDeleter(singletonCImpl.apiMenuRepositoryProvider.get()), singletonCImpl.firebaseAnalyticsHelperProvider.get(), new DraftShoppingListGetter(singletonCImpl.apiMenuRepositoryProvider.get()), new app.menu.api.CopyDraftShoppingListUseCase(singletonCImpl.apiMenuRepositoryProvider.get())));
      com.lorderel.android.syreren.shopping_list.ui.history.view.detail.HistoryDetailFragmentFieldInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // DraftShoppingListFragment (the current shopping list)
    @Override
    public void inject(com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list.DraftShoppingListFragment fragment) {
      com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list.DraftShoppingListFragmentFieldInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // ProfileFragment
    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectDietaryConcernPreferences(instance, singletonCImpl.dietaryConcernPreferencesProvider.get());
      ProfileFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      ProfileFragment_MembersInjector.injectPlaybackController(instance, singletonCImpl.playbackControllerProvider.get());
      ProfileFragment_MembersInjector.injectResourceUtil(instance, singletonCImpl.resourceHelperProvider.get());
      return instance;
    }

    // MenuFragment
    @Override
    public void injectFragment(MenuFragment fragment) {
      injectMenuFragment(fragment);
    }

    private MenuFragment injectMenuFragment(MenuFragment instance) {
      MenuFragmentMembersInjector.injectDateHelper(instance, singletonCImpl.resourceHelperProvider.get());
      MenuFragmentMembersInjector.injectSearchItem(instance, singletonCImpl.viewPoolCacheProvider.get());
      MenuFragmentMembersInjector.injectPagingSourceFactory(instance, singletonCImpl.homeSegmentPagingSourceFactoryProvider.get());
      MenuFragmentMembersInjector.injectAnalyticsHelper(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      MenuFragmentMembersInjector.injectSharedPreference(instance, singletonCImpl.syrerenSharedPreferenceProvider.get());
      MenuFragmentMembersInjector.injectSkeletonUtil(instance, singletonCImpl.stateChannelProvider.get());
      MenuFragmentMembersInjector.injectAllergenItem(instance, singletonCImpl.allergenShareItemProvider.get());
      MenuFragmentMembersInjector.injectScreenUtil(instance, singletonCImpl.displayInfoProvider.get());
      return instance;
    }

    // CookingBasicsFragment
    @Override
    public void inject(CookingBasicsFragment fragment) {
      injectCookingBasicsFragment(fragment);
    }

    private CookingBasicsFragment injectCookingBasicsFragment(CookingBasicsFragment instance) {
      CookingBasicsFragmentInjector.setAnalyticsHelper(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      CookingBasicsFragmentInjector.setViewModelFactory(instance, singletonCImpl.resourceHelperProvider.get());
      CookingBasicsFragmentInjector.setViewModelProvider(instance, singletonCImpl.viewPoolCacheProvider.get());
      return instance;
    }

    // FreeTrialEndSoonDialog (no injected fields)
    @Override
    public void inject(FreeTrialEndSoonDialog freeTrialEndSoonDialog) {
    }

    // FreeTrialOfferMembershipDialog (no injected fields)
    @Override
    public void inject(FreeTrialOfferMembershipDialog freeTrialOfferMembershipDialog) {
    }

    // FreeTrialStartDialog
    @Override
    public void inject(FreeTrialStartDialog freeTrialStartDialog) {
      injectFreeTrialStartDialog(freeTrialStartDialog);
    }

    private FreeTrialStartDialog injectFreeTrialStartDialog(FreeTrialStartDialog instance) {
      FreeTrialStartDialogInjections.injectFirebaseAnalyticsHelper(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      FreeTrialStartDialogInjections.injectViewModelFactory(instance, singletonCImpl.resourceHelperProvider.get());
      return instance;
    }

    // FreemiumLimitRecipeFragment
    @Override
    public void injectFragment(FreemiumLimitRecipeFragment fragment) {
      FreemiumLimitRecipeFragmentMembers.setAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // RecipeAllNutritionsFragment (the view model's assisted factory takes the dispatcher)
    @Override
    public void injectRecipeAllNutritionsFragment(RecipeAllNutritionsFragment fragment) {
      RecipeAllNutritionsFragment_MembersInjector.injectViewModelFactory(fragment, (RecipeAllNutritionsViewModel.Factory) dispatcher -> RecipeAllNutritionsViewModel_Factory.createInstance(dispatcher, new RecipeNutritionSelector(singletonCImpl.recipeRepositoryProvider.get()), new NutritionStandardSelector(singletonCImpl.apiCommonRepositoryProvider.get()), singletonCImpl.errorChannelsProvider.get(), singletonCImpl.resourceHelperProvider.get()));
    }

    // RecipeAuthorProfileDialogFragment
    @Override
    public void inject(RecipeAuthorProfileDialogFragment recipeAuthorProfileDialogFragment) {
      RecipeAuthorProfileDialogFragment_MembersInjector.injectFactory(recipeAuthorProfileDialogFragment, singletonCImpl.resourceHelperProvider.get());
    }

    // KonafuunisByCategoryFragment
    @Override
    public void injectFragment(KonafuunisByCategoryFragment fragment) {
      KonafuunisByCategoryFragment_MembersInjector.injectFirebaseAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      KonafuunisByCategoryFragment_MembersInjector.injectSecondDependency(fragment, singletonCImpl.resourceHelperProvider.get());
    }

    // KonaFuuniFragment (short videos)
    @Override
    public void injectFragment(com.lorderel.android.syreren.ui.main.home.konafuuni.KonaFuuniFragment fragment) {
      com.lorderel.android.syreren.ui.main.home.konafuuni.KonaFuuniFragment_MembersInjector.injectFragmentDependency(fragment, new VideoPlayerManager(singletonCImpl.contextProvider.get(), singletonCImpl.dataSourceProvider.get()));
    }

    // KonafuuniFullScreenFromCategoryFragment (short videos)
    @Override
    public void injectFragment(com.lorderel.android.syreren.ui.main.konafuunis.fullscreen.KonafuuniFullScreenFromCategoryFragment fragment) {
      com.lorderel.android.syreren.ui.main.konafuunis.fullscreen.KonafuuniFullScreenFragment_MembersInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.ui.main.konafuunis.fullscreen.KonafuuniFullScreenFromCategoryFragment_MembersInjector.injectHelper(fragment, new VideoPlayerManager(singletonCImpl.contextProvider.get(), singletonCImpl.dataSourceProvider.get()));
    }

    // BasicRecipeFragment
    @Override
    public void injectFragment(com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeFragment fragment) {
      com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeFragment_MembersInjector.injectViewModelFactory(fragment, singletonCImpl.resourceHelperProvider.get());
      com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeFragment_MembersInjector.injectAuthorsController(fragment, com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeAuthorsController_Factory.newInstance(singletonCImpl.resourceHelperProvider.get()));
      com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeFragment_MembersInjector.injectIndicesController(fragment, com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndicesController_Factory.newInstance(singletonCImpl.resourceHelperProvider.get()));
    }

    // BasicRecipeIndiceRecipesFragment
    @Override
    public void injectFragment(com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndiceRecipesFragment fragment) {
      com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndiceRecipesFragment_MembersInjector.injectViewModelFactory(fragment, singletonCImpl.resourceHelperProvider.get());
      com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndiceRecipesFragment_MembersInjector.injectRecipesController(fragment, com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndiceRecipesController_Factory.newInstance(singletonCImpl.resourceHelperProvider.get()));
      com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndiceRecipesFragment_MembersInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // VideoFullScreenFragment
    @Override
    public void inject(VideoFullScreenFragment fragment) {
      VideoFullScreenFragmentInjector.setAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // EvveVanTimingPanelBottomSheetDialog (fields set directly)
    @Override
    public void injectTimingPanelDialog(EvveVanTimingPanelBottomSheetDialog dialog) {
      dialog.screenUtil = singletonCImpl.displayInfoProvider.get();
      dialog.analytics = singletonCImpl.firebaseAnalyticsHelperProvider.get();
    }

    // TaberingRecordTimelineBottomSheetDialog (fields set directly)
    @Override
    public void injectTaberingRecordTimelineDialog(TaberingRecordTimelineBottomSheetDialog dialog) {
      dialog.screenUtil = singletonCImpl.displayInfoProvider.get();
      dialog.firebaseAnalyticsHelper = singletonCImpl.firebaseAnalyticsHelperProvider.get();
    }

    // StepFragment
    @Override
    public void injectStepFragment(com.lorderel.android.syreren.ui.main.record.step.StepFragment stepFragment) {
      com.lorderel.android.syreren.ui.main.record.step.StepFragment_MembersInjector.injectAnalytics(stepFragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // BrireBexFragment
    @Override
    public void injectBrireBexFragment(com.lorderel.android.syreren.ui.main.record.brirebex.BrireBexFragment brireBexFragment) {
      com.lorderel.android.syreren.ui.main.record.brirebex.BrireBexFragment_MembersInjector.injectAnalytics(brireBexFragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // BloodPressureFragment
    @Override
    public void inject(com.lorderel.android.syreren.ui.main.record.bloodpressure.BloodPressureFragment bloodPressureFragment) {
      com.lorderel.android.syreren.ui.main.record.bloodpressure.BloodPressureFragment_MembersInjector.injectAnalyticsHelper(bloodPressureFragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // BodyWeightFragment
    @Override
    public void inject(com.lorderel.android.syreren.ui.main.record.bodyweight.BodyWeightFragment bodyWeightFragment) {
      com.lorderel.android.syreren.ui.main.record.bodyweight.BodyWeightFragment_MembersInjector.injectAnalyticsHelper(bodyWeightFragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // WeightRecordsListFragment
    @Override
    public void inject(com.lorderel.android.syreren.ui.main.relief.weight.list.WeightRecordsListFragment weightRecordsListFragment) {
      com.lorderel.android.syreren.ui.main.relief.weight.list.WeightRecordsListFragment_MembersInjector.injectAnalytics(weightRecordsListFragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.ui.main.relief.weight.list.WeightRecordsListFragment_MembersInjector.injectResourceUtil(weightRecordsListFragment, singletonCImpl.resourceHelperProvider.get());
    }

    // TutorialFragment
    @Override
    public void injectFragment(com.lorderel.android.syreren.ui.main.relief.tutorial.TutorialFragment tutorialFragment) {
      com.lorderel.android.syreren.ui.main.relief.tutorial.TutorialFragment_MembersInjector.injectFirebaseAnalyticsHelper(tutorialFragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.ui.main.relief.tutorial.TutorialFragment_MembersInjector.injectSharedDependency(tutorialFragment, singletonCImpl.resourceHelperProvider.get());
    }

    // FeelingDetailFragment
    @Override
    public void injectFragment(com.lorderel.android.syreren.ui.main.relief.feeling.FeelingDetailFragment feelingDetailFragment) {
      com.lorderel.android.syreren.ui.main.relief.feeling.FeelingDetailFragment_MembersInjector.injectAnalyticsHelper(feelingDetailFragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // WeightDetailFragment, with the assisted factory of its articles' view model
    @Override
    public void injectFragment(com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailFragment weightDetailFragment) {
      com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailFragment_MembersInjector.injectViewModelFactory(weightDetailFragment, tagIds -> com.lorderel.android.syreren.ui.main.relief.ReliefArticlesViewModel_Factory.newInstance(tagIds, singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get()));
      com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailFragment_MembersInjector.injectFirebaseAnalyticsHelper(weightDetailFragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailFragment_MembersInjector.injectSharedDependency(weightDetailFragment, singletonCImpl.resourceHelperProvider.get());
    }

    // BloodPressureRecordsListFragment
    @Override
    public void injectFragment(com.lorderel.android.syreren.ui.main.relief.bloodpressure.list.BloodPressureRecordsListFragment bloodPressureRecordsListFragment) {
      com.lorderel.android.syreren.ui.main.relief.bloodpressure.list.BloodPressureRecordsListFragment_MembersInjector.injectDependency(bloodPressureRecordsListFragment, singletonCImpl.resourceHelperProvider.get());
      com.lorderel.android.syreren.ui.main.relief.bloodpressure.list.BloodPressureRecordsListFragment_MembersInjector.injectAnalyticsHelper(bloodPressureRecordsListFragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // BloodPressureDetailFragment, with the assisted factory of its articles' view model
    @Override
    public void injectBloodPressureDetailFragment(com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailFragment bloodPressureDetailFragment) {
      com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailFragment_MembersInjector.injectAnalyticsHelper(bloodPressureDetailFragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailFragment_MembersInjector.injectDispatcher(bloodPressureDetailFragment, singletonCImpl.resourceHelperProvider.get());
      com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailFragment_MembersInjector.injectSharedPreference(bloodPressureDetailFragment, singletonCImpl.syrerenSharedPreferenceProvider.get());
      com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailFragment_MembersInjector.injectViewModelFactory(bloodPressureDetailFragment, tagIds -> com.lorderel.android.syreren.ui.main.relief.ReliefArticlesViewModel_Factory.newInstance(tagIds, singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get()));
      com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailFragment_MembersInjector.injectUtility(bloodPressureDetailFragment, singletonCImpl.viewPoolCacheProvider.get());
    }

    // ArticleFragment (body records): nothing to inject
    @Override
    public void injectArticleFragment(com.lorderel.android.syreren.ui.main.relief.article.ArticleFragment articleFragment) {
    }

    // ReliefInputFragment (body records: the diary card input); its view model is made for the card's timing
    @Override
    public void injectFragment(com.lorderel.android.syreren.ui.main.relief.input.ReliefInputFragment fragment) {
      com.lorderel.android.syreren.ui.main.relief.input.ReliefInputFragment_MembersInjector.injectViewModelFactory(fragment, timing -> com.lorderel.android.syreren.ui.main.relief.input.ReliefInputViewModel_Factory.newInstance(timing, singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.googleFitRepositoryProvider.get()));
      com.lorderel.android.syreren.ui.main.relief.input.ReliefInputFragment_MembersInjector.injectDependency(fragment, singletonCImpl.resourceHelperProvider.get());
      com.lorderel.android.syreren.ui.main.relief.input.ReliefInputFragment_MembersInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // RecordSnackBottomSheetFragment
    @Override
    public void injectRecordSnackBottomSheetFragment(
        RecordSnackBottomSheetFragment recordSnackBottomSheetFragment) {
      RecordSnackBottomSheetFragment_MembersInjector.injectScreenUtil(recordSnackBottomSheetFragment, singletonCImpl.displayInfoProvider.get());
    }

    // TaberingFragment
    @Override
    public void injectTaberingFragment(TaberingFragment taberingFragment) {
      TaberingFragment_MembersInjector.injectAnalyticsHelper(taberingFragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // AllNutritionBottomSheetFragment
    @Override
    public void injectAllNutritionBottomSheetFragment(
        AllNutritionBottomSheetFragment allNutritionBottomSheetFragment) {
      AllNutritionBottomSheetFragment_MembersInjector.injectScreenUtil(allNutritionBottomSheetFragment, singletonCImpl.displayInfoProvider.get());
    }

    // RecipeFragment
    @Override
    public void inject(RecipeFragment recipeFragment) {
      injectRecipeFragment(recipeFragment);
    }

    private RecipeFragment injectRecipeFragment(RecipeFragment instance) {
      RecipeFragment_MembersInjector.injectFactory(instance, singletonCImpl.resourceHelperProvider.get());
      RecipeFragment_MembersInjector.injectHelper(instance, new VideoPlayerManager(singletonCImpl.contextProvider.get(), singletonCImpl.dataSourceProvider.get()));
      RecipeFragment_MembersInjector.injectUtility(instance, new CandidateTooltipAnimationHandler());
      RecipeFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      return instance;
    }

    // SearchResultFragment
    @Override
    public void inject(com.lorderel.android.syreren.ui.main.result.SearchResultFragment instance) {
      com.lorderel.android.syreren.ui.main.result.SearchResultFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.ui.main.result.SearchResultFragment_MembersInjector.injectResourceUtil(instance, singletonCImpl.resourceHelperProvider.get());
      com.lorderel.android.syreren.ui.main.result.SearchResultFragment_MembersInjector.injectSearchShareItem(instance, singletonCImpl.eventFlowProvider.get());
    }

    @Override
    public void injectFragment(com.lorderel.android.syreren.ui.main.result.SearchResultListFragment instance) {
      com.lorderel.android.syreren.ui.main.result.SearchResultListFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.ui.main.result.SearchResultListFragment_MembersInjector.injectViewModelFactory(instance, singletonCImpl.resourceHelperProvider.get());
    }

    @Override
    public void injectFragment(com.lorderel.android.syreren.ui.main.result.SearchResultFoodsListFragment instance) {
      com.lorderel.android.syreren.ui.main.result.SearchResultFoodsListFragment_MembersInjector.injectResourceUtil(instance, singletonCImpl.resourceHelperProvider.get());
    }

    // the facet's recipes
    @Override
    public void injectRecipeFacetFragment(com.lorderel.android.syreren.ui.main.result.facets.RecipeFacetFragment instance) {
      com.lorderel.android.syreren.ui.main.result.facets.RecipeFacetFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.ui.main.result.facets.RecipeFacetFragment_MembersInjector.injectDependency(instance, singletonCImpl.resourceHelperProvider.get());
      com.lorderel.android.syreren.ui.main.result.facets.RecipeFacetFragment_MembersInjector.injectViewModelFactory(instance, (query, id) -> com.lorderel.android.syreren.ui.main.result.facets.RecipeFacetViewModel_Factory.newInstance(query, id, singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.apiSearchRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get()));
    }

    // Recipe search: SearchFragment and its keyword tab
    @Override
    public void injectSearchFragment(com.lorderel.android.syreren.ui.main.search.SearchFragment instance) {
      com.lorderel.android.syreren.ui.main.search.SearchFragment_MembersInjector.injectPlaybackController(instance, singletonCImpl.playbackControllerProvider.get());
      com.lorderel.android.syreren.ui.main.search.SearchFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.ui.main.search.SearchFragment_MembersInjector.injectResourceHelper(instance, singletonCImpl.resourceHelperProvider.get());
    }

    @Override
    public void injectSearchKeywordChipsFragment(com.lorderel.android.syreren.ui.main.search.SearchKeywordChipsFragment instance) {
      com.lorderel.android.syreren.ui.main.search.SearchKeywordChipsFragment_MembersInjector.injectPlaybackController(instance, singletonCImpl.playbackControllerProvider.get());
      com.lorderel.android.syreren.ui.main.search.SearchKeywordChipsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // Recipe search: the allergen notes (their fields are set as Hilt's members injectors would)
    @Override
    public void injectImmunityDialog(com.lorderel.android.syreren.ui.main.search.ImmunityDialog instance) {
      instance.analytics = singletonCImpl.firebaseAnalyticsHelperProvider.get();
    }

    @Override
    public void injectAskToAcceptImmunityDialog(com.lorderel.android.syreren.ui.main.search.AskToAcceptImmunityDialog instance) {
      instance.analytics = singletonCImpl.firebaseAnalyticsHelperProvider.get();
      instance.resourceUtil = singletonCImpl.resourceHelperProvider.get();
    }

    // Recipe search: the mood tab
    @Override
    public void injectSearchFilterMoodFragment(com.lorderel.android.syreren.ui.main.search.SearchFilterMoodFragment instance) {
      com.lorderel.android.syreren.ui.main.search.SearchFilterMoodFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // Recipe search: the condition, timing and how-to tabs
    @Override
    public void injectSearchFilterPhysicalFragment(com.lorderel.android.syreren.ui.main.search.SearchFilterPhysicalFragment instance) {
      com.lorderel.android.syreren.ui.main.search.SearchFilterPhysicalFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.ui.main.search.SearchFilterPhysicalFragment_MembersInjector.injectResourceUtil(instance, singletonCImpl.resourceHelperProvider.get());
    }

    @Override
    public void injectSearchFilterTimingFragment(com.lorderel.android.syreren.ui.main.search.SearchFilterTimingFragment instance) {
      com.lorderel.android.syreren.ui.main.search.SearchFilterTimingFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    @Override
    public void injectSearchFilterHowtoFragment(com.lorderel.android.syreren.ui.main.search.SearchFilterHowtoFragment instance) {
      instance.analytics = singletonCImpl.firebaseAnalyticsHelperProvider.get();
    }

    @Override
    public void injectDialog(com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.AiRecommendedMenuWithRecipeInduceDialog dialog) {
      com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.AiRecommendedMenuWithRecipeInduceDialogInjector.injectAnalyticsHelper(dialog, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // AiRecommendedMenuBottomSheetDialog (the recipe's AI menus: its view model is built for the recipe and menu ids of its arguments)
    @Override
    public void injectDialog(com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.AiRecommendedMenuBottomSheetDialog dialog) {
      com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.AiRecommendedMenuBottomSheetDialogInjector.injectViewModel(dialog, (recipeId, menuId) -> new com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.AiRecommendedMenuBottomSheetDialogViewModel(recipeId, menuId,
          singletonCImpl.currentUserRepositoryProvider.get(),
          singletonCImpl.apiMenuRepositoryProvider.get(),
          new menu.ai.AiMenuFetcher(singletonCImpl.apiMenuRepositoryProvider.get()),
          new AiRecommendedMenuWithRecipeIdFetcher(singletonCImpl.apiMenuRepositoryProvider.get()),
          new domain.recipe.RecipeIngredientsFetcher(singletonCImpl.recipeRepositoryProvider.get()),
          singletonCImpl.resourceHelperProvider.get(),
          singletonCImpl.firebaseAnalyticsHelperProvider.get(),
          singletonCImpl.menuBookmarksRepositoryProvider.get(),
          new NutritionStandardInserter(singletonCImpl.apiCommonRepositoryProvider.get()),
          new RecipeNutritionInserter(singletonCImpl.recipeRepositoryProvider.get()),
          new app.food.usecase.FoodInsertUseCase(new com.lorderel.android.syreren.syreren_repository.food.FoodRepositoryImpl(ServiceModule.INSTANCE.provideApiFoodDataSource(ServiceModule.INSTANCE.provideApiFoodService(singletonCImpl.authInterceptorRetrofitProvider.get())), singletonCImpl.memorySyrerenDatabaseProvider.get(), CoroutineDispatcherModule_ProvideDispatchersIOFactory.provideDispatchersIO()), singletonCImpl.memorySyrerenDatabaseProvider.get()),
          new app.menu.api.BrateRenPutter(singletonCImpl.apiMenuRepositoryProvider.get()),
          new app.menu.api.BrateRenFinisher(singletonCImpl.apiMenuRepositoryProvider.get()),
          new app.menu.api.BrateRenGetter(singletonCImpl.apiMenuRepositoryProvider.get()),
          new com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.MenuRepositoryV2Impl(singletonCImpl.apiMenuRepositoryProvider.get()),
          singletonCImpl.currentUserRepositoryProvider.get()));
    }

    // EvveVanFragment
    @Override
    public void inject(EvveVanFragment evveVanFragment) {
      EvveVanFragment_MembersInjector.injectAnalytics(evveVanFragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // EvveVanRecordDishByTakePictureFragment
    @Override
    public void injectEvveVanRecordDishByTakePictureFragment(com.lorderel.android.syreren.ui.main.record.tabering.evvevan.picture.EvveVanRecordDishByTakePictureFragment fragment) {
    }

    // EvveVanRecordDishByPickPictureFragment
    @Override
    public void injectFragment(com.lorderel.android.syreren.ui.main.record.tabering.evvevan.picture.EvveVanRecordDishByPickPictureFragment fragment) {
    }

    // EvvevanRecordDishByTelletiaKeywordFragment
    @Override
    public void injectFragment(com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia.EvvevanRecordDishByTelletiaKeywordFragment fragment) {
      com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia.EvvevanRecordDishByTelletiaKeywordFragment_MembersInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // EvveVanRecordDishFromFavoriteFragment
    @Override
    public void injectFragment(com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite.EvveVanRecordDishFromFavoriteFragment fragment) {
    }

    // EvveVanRecordElneLioFragment
    @Override
    public void injectFragment(com.lorderel.android.syreren.ui.main.record.tabering.evvevan.history.EvveVanRecordElneLioFragment fragment) {
    }

    // EvvevanRecordDishByTelletiaImageAnalysisFragment
    @Override
    public void injectFragment(com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia.EvvevanRecordDishByTelletiaImageAnalysisFragment fragment) {
      com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia.EvvevanRecordDishByTelletiaImageAnalysisFragment_MembersInjector.injectAnalytics(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // PlanSelectFragment
    @Override
    public void injectPlanSelectFragment(PlanSelectFragment fragment) {
      PlanSelectFragmentBinder.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      PlanSelectFragmentBinder.injectViewModelFactory(fragment, singletonCImpl.resourceHelperProvider.get());
    }

    // IntroductoryPlanConfirmFragment
    @Override
    public void injectIntroductoryPlanConfirmFragment(IntroductoryPlanConfirmFragment fragment) {
      IntroductoryPlanConfirmFragmentBinder.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // IntroductoryPlanSelectFragment
    @Override
    public void injectIntroductoryPlanSelectFragment(com.lorderel.android.syreren.billing.ui.introductory.IntroductoryPlanSelectFragment fragment) {
      com.lorderel.android.syreren.billing.ui.introductory.IntroductoryPlanSelectFragmentBinder.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // PauseFragment (no injected fields)
    @Override
    public void injectFragment(com.lorderel.android.syreren.billing.ui.pause.PauseFragment fragment) {
    }

    // TrialExpiredFragment (no injected fields)
    @Override
    public void injectFragment(com.lorderel.android.syreren.billing.ui.trial_expired.TrialExpiredFragment fragment) {
    }

    // MembershipRemindFragment
    @Override
    public void inject(com.lorderel.android.syreren.billing.ui.remind.MembershipRemindFragment fragment) {
      com.lorderel.android.syreren.billing.ui.remind.MembershipRemindFragmentInjections.injectFirebaseAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.billing.ui.remind.MembershipRemindFragmentInjections.injectViewModelFactory(fragment, singletonCImpl.resourceHelperProvider.get());
    }

    // the billing dialogs (error, store error, purchase history, membership error)
    @Override
    public void injectBillingErrorDialog(com.lorderel.android.syreren.billing.ui.billing.BillingErrorDialog fragment) {
      com.lorderel.android.syreren.billing.ui.billing.BillingErrorDialogFactoryBinder.injectViewModelFactory(fragment, singletonCImpl.resourceHelperProvider.get());
    }

    @Override
    public void injectBillingArcErrorDialog(com.lorderel.android.syreren.billing.ui.billing.BillingArcErrorDialog fragment) {
      com.lorderel.android.syreren.billing.ui.billing.BillingArcErrorDialogFactoryBinder.injectViewModelFactory(fragment, singletonCImpl.resourceHelperProvider.get());
    }

    @Override
    public void injectMembershipErrorDialog(com.lorderel.android.syreren.billing.ui.billing.MembershipErrorDialog fragment) {
      com.lorderel.android.syreren.billing.ui.billing.MembershipErrorDialogFactoryBinder.injectViewModelFactory(fragment, singletonCImpl.resourceHelperProvider.get());
    }

    @Override
    public void injectBillingPurchaseHistoryRecordsDialog(com.lorderel.android.syreren.billing.ui.billing.BillingPurchaseHistoryRecordsDialog fragment) {
      com.lorderel.android.syreren.billing.ui.billing.BillingPurchaseHistoryRecordsDialogFactoryBinder.injectViewModelFactory(fragment, singletonCImpl.resourceHelperProvider.get());
    }

    // MembershipOkaeriFragment
    @Override
    public void injectFragment(MembershipOkaeriFragment fragment) {
      MembershipOkaeriFragmentFieldInjector.setSecondaryDependency(fragment, singletonCImpl.resourceHelperProvider.get());
      MembershipOkaeriFragmentFieldInjector.setAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // MembershipConfirmFragment
    @Override
    public void injectFragment(MembershipConfirmFragment fragment) {
      MembershipConfirmFragmentFieldInjector.setAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // MembershipFragment (no injected fields)
    @Override
    public void injectMembership(MembershipFragment membershipFragment) {
    }

    // SettingFragment
    @Override
    public void injectSettingFragment(com.lorderel.android.syreren.ui.main.profile.setting.SettingFragment fragment) {
      com.lorderel.android.syreren.ui.main.profile.setting.SettingFragment_MembersInjector.injectAnalytics(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.ui.main.profile.setting.SettingFragment_MembersInjector.injectResourceUtil(fragment, singletonCImpl.resourceHelperProvider.get());
    }

    // AccountFragment
    @Override
    public void injectAccountFragment(com.lorderel.android.syreren.ui.main.profile.account.AccountFragment fragment) {
      com.lorderel.android.syreren.ui.main.profile.account.AccountFragment_MembersInjector.injectTokenRepository(fragment, singletonCImpl.tokenRepositoryProvider.get());
      com.lorderel.android.syreren.ui.main.profile.account.AccountFragment_MembersInjector.injectCurrentUserRepository(fragment, singletonCImpl.currentUserRepositoryProvider.get());
      com.lorderel.android.syreren.ui.main.profile.account.AccountFragment_MembersInjector.injectFirebaseAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.ui.main.profile.account.AccountFragment_MembersInjector.injectGoogleLogin(fragment, singletonCImpl.googleLoginProvider.get());
    }

    // DataConnectFragment
    @Override
    public void injectDataConnectFragment(com.lorderel.android.syreren.ui.main.profile.dataconnect.DataConnectFragment fragment) {
      com.lorderel.android.syreren.ui.main.profile.dataconnect.DataConnectFragment_MembersInjector.injectFirebaseAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // WebViewFragment
    @Override
    public void injectWebViewFragment(com.lorderel.android.syreren.ui.main.webview.WebViewFragment fragment) {
      com.lorderel.android.syreren.ui.main.webview.WebViewFragment_MembersInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.ui.main.webview.WebViewFragment_MembersInjector.injectSecondaryDependency(fragment, singletonCImpl.resourceHelperProvider.get());
    }

    // SupportRequestsFragment
    @Override
    public void injectSupportRequestsFragment(com.lorderel.android.syreren.ui.main.profile.SupportRequestsFragment fragment) {
      com.lorderel.android.syreren.ui.main.profile.SupportRequestsFragment_MembersInjector.injectResourceUtil(fragment, singletonCImpl.resourceHelperProvider.get());
      com.lorderel.android.syreren.ui.main.profile.SupportRequestsFragment_MembersInjector.injectAnalytics(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // SollaRioSettingFragment (PFC balance)
    @Override
    public void injectFragment(com.lorderel.android.syreren.ui.main.profile.sollario.SollaRioSettingFragment fragment) {
      com.lorderel.android.syreren.ui.main.profile.sollario.SollaRioSettingFragment_MembersInjector.injectAnalytics(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // SelectThemeFragment (learn about a concern)
    @Override
    public void injectFragment(com.lorderel.android.syreren.study_theme.select_theme.SelectThemeFragment fragment) {
      com.lorderel.android.syreren.study_theme.select_theme.SelectThemeMembersInjector.injectHelper(fragment, singletonCImpl.viewPoolCacheProvider.get());
    }

    // MyPage: cooking skill (CookingSkillFragment)
    @Override
    public void injectFragment(com.lorderel.android.syreren.new_profile.ui.cooking_skill.CookingSkillFragment fragment) {
      com.lorderel.android.syreren.new_profile.ui.cooking_skill.CookingSkillFragmentMembersInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.new_profile.ui.cooking_skill.CookingSkillFragmentMembersInjector.injectViewModelFactory(fragment, singletonCImpl.resourceHelperProvider.get());
      com.lorderel.android.syreren.new_profile.ui.cooking_skill.CookingSkillFragmentMembersInjector.injectNavigator(fragment, singletonCImpl.onboardingAnswersStoreProvider.get());
    }

    // MyPage: profile icon (ProfileIconSelectFragment)
    @Override
    public void injectFragment(com.lorderel.android.syreren.new_profile.ui.select_icon.ProfileIconSelectFragment fragment) {
      com.lorderel.android.syreren.new_profile.ui.select_icon.ProfileIconSelectFragmentMembers.setAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.new_profile.ui.select_icon.ProfileIconSelectFragmentMembers.setAdapterHelper(fragment, singletonCImpl.onboardingAnswersStoreProvider.get());
    }

    // MyPage: avoided foods (AvoidIngredientsFragment)
    @Override
    public void injectFragment(com.lorderel.android.syreren.new_profile.ui.allergen.AvoidIngredientsFragment fragment) {
      com.lorderel.android.syreren.new_profile.ui.allergen.AvoidIngredientsFragmentMembersInjector.injectViewModelFactory(fragment, singletonCImpl.allergenShareItemProvider.get());
      com.lorderel.android.syreren.new_profile.ui.allergen.AvoidIngredientsFragmentMembersInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.new_profile.ui.allergen.AvoidIngredientsFragmentMembersInjector.injectNavigator(fragment, singletonCImpl.viewPoolCacheProvider.get());
    }

    // MyPage: activity level (ActivitySelectDialog; no injected members)
    @Override
    public void injectActivitySelectDialog(com.lorderel.android.syreren.new_profile.ui.dialog.ActivitySelectDialog dialog) {
    }

    // MyPage: the body profile (DravaZoFragment)
    @Override
    public void injectFragment(com.lorderel.android.syreren.new_profile.ui.body_profile.DravaZoFragment fragment) {
      com.lorderel.android.syreren.new_profile.ui.body_profile.DravaZoFragmentMembersInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.new_profile.ui.body_profile.DravaZoFragmentMembersInjector.injectViewModelFactory(fragment, singletonCImpl.resourceHelperProvider.get());
    }

    // MyPage: the body profile's concerns (MultipleDietaryConcernSelectFragment)
    @Override
    public void injectMultipleDietaryConcernSelectFragment(com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.MultipleDietaryConcernSelectFragment fragment) {
      com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.MultipleDietaryConcernSelectFragmentMembersInjector.injectAnalytics(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.MultipleDietaryConcernSelectFragmentMembersInjector.injectShareItems(fragment, singletonCImpl.onboardingAnswersStoreProvider.get());
      com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.MultipleDietaryConcernSelectFragmentMembersInjector.injectDispatcher(fragment, singletonCImpl.playbackControllerProvider.get());
      com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.MultipleDietaryConcernSelectFragmentMembersInjector.injectResourceUtil(fragment, singletonCImpl.resourceHelperProvider.get());
    }

    @Override
    public void injectMultipleDietaryConcernSelectBottomSheetFragment(com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.MultipleDietaryConcernSelectBottomSheetFragment fragment) {
      com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.MultipleDietaryConcernSelectBottomSheetFragmentMembersInjector.injectResourceUtil(fragment, singletonCImpl.displayInfoProvider.get());
    }

    @Override
    public void injectNutritionalConsultationBottomSheetFragment(com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.NutritionalConsultationBottomSheetFragment fragment) {
      com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.NutritionalConsultationBottomSheetFragmentMembersInjector.injectAnalytics(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.NutritionalConsultationBottomSheetFragmentMembersInjector.injectDispatcher(fragment, singletonCImpl.playbackControllerProvider.get());
      com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.NutritionalConsultationBottomSheetFragmentMembersInjector.injectResourceUtil(fragment, singletonCImpl.displayInfoProvider.get());
    }

    @Override
    public void injectDietaryConcernForDietFragment(com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernForDietFragment fragment) {
      com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernForDietFragmentMembersInjector.injectAnalytics(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernForDietFragmentMembersInjector.injectDispatcher(fragment, singletonCImpl.onboardingAnswersStoreProvider.get());
    }

    // MyPage: manual nutrition standards (ManualNutritionStandardsFragment; its view model's assisted factory)
    @Override
    public void injectManualNutritionStandardsFragment(com.lorderel.android.syreren.ui.main.profile.manualnutrition.ManualNutritionStandardsFragment fragment) {
      com.lorderel.android.syreren.ui.main.profile.manualnutrition.ManualNutritionStandardsFragment_MembersInjector.injectViewModelFactory(fragment, owner -> com.lorderel.android.syreren.ui.main.profile.manualnutrition.ManualNutritionStandardsViewModel_Factory.newInstance(owner, singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get()));
      com.lorderel.android.syreren.ui.main.profile.manualnutrition.ManualNutritionStandardsFragment_MembersInjector.injectFirebaseAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // MyPage: reminders and Google Fit (ReliefSettingFragment)
    @Override
    public void injectFragment(com.lorderel.android.syreren.ui.main.relief.setting.ReliefSettingFragment fragment) {
      com.lorderel.android.syreren.ui.main.relief.setting.ReliefSettingFragment_MembersInjector.injectFirebaseAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
    }

    // HeadThemeFragment (Home: head-theme page)
    @Override
    public void injectFragment(com.lorderel.android.syreren.home.new_home.menu.head_theme.HeadThemeFragment fragment) {
      fragment.analytics = singletonCImpl.firebaseAnalyticsHelperProvider.get();
    }

    // ThemeRecipesFragment (Home: a concern theme's recipes)
    @Override
    public void injectFragment(com.lorderel.android.syreren.home.new_home.menu.theme_recipes.ThemeRecipesFragment fragment) {
      fragment.analytics = singletonCImpl.firebaseAnalyticsHelperProvider.get();
      fragment.resourceUtil = singletonCImpl.resourceHelperProvider.get();
    }

    // NewMenuFragment (a menu's screen; its view model is built for the menu id of the arguments)
    @Override
    public void injectNewMenuFragment(com.lorderel.android.syreren.new_menu.ui.NewMenuFragment fragment) {
      com.lorderel.android.syreren.new_menu.ui.NewMenuFragmentMembersInjector.injectViewPoolCache(fragment, singletonCImpl.viewPoolCacheProvider.get());
      com.lorderel.android.syreren.new_menu.ui.NewMenuFragmentMembersInjector.injectAnalyticsHelper(fragment, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      com.lorderel.android.syreren.new_menu.ui.NewMenuFragmentMembersInjector.injectMenuViewModelDependency(fragment, menuViewModelAssistedFactory());
      com.lorderel.android.syreren.new_menu.ui.NewMenuFragmentMembersInjector.injectSessionStore(fragment, singletonCImpl.sessionStoreProvider.get());
    }

    private com.lorderel.android.syreren.new_menu.ui.MenuViewModel.AssistedFactory menuViewModelAssistedFactory() {
      return menuId -> new com.lorderel.android.syreren.new_menu.ui.MenuViewModel(menuId,
          new SearchMenuGetter(singletonCImpl.apiMenuRepositoryProvider.get()),
          singletonCImpl.apiMenuRepositoryProvider.get(),
          singletonCImpl.currentUserRepositoryProvider.get(),
          singletonCImpl.firebaseAnalyticsHelperProvider.get(),
          new app.menu.api.BrateRenPutter(singletonCImpl.apiMenuRepositoryProvider.get()),
          new MenuDeleter(singletonCImpl.apiMenuRepositoryProvider.get()),
          new NutritionStandardInserter(singletonCImpl.apiCommonRepositoryProvider.get()),
          new RecipeNutritionInserter(singletonCImpl.recipeRepositoryProvider.get()),
          new app.food.usecase.FoodInsertUseCase(new com.lorderel.android.syreren.syreren_repository.food.FoodRepositoryImpl(ServiceModule.INSTANCE.provideApiFoodDataSource(ServiceModule.INSTANCE.provideApiFoodService(singletonCImpl.authInterceptorRetrofitProvider.get())), singletonCImpl.memorySyrerenDatabaseProvider.get(), CoroutineDispatcherModule_ProvideDispatchersIOFactory.provideDispatchersIO()), singletonCImpl.memorySyrerenDatabaseProvider.get()),
          new app.menu.api.BrateRenRecipePoster(singletonCImpl.apiMenuRepositoryProvider.get()),
          new app.menu.api.DraftWeightedFoodPoster(singletonCImpl.apiMenuRepositoryProvider.get()),
          new domain.recipe.RecipeIngredientsFetcher(singletonCImpl.recipeRepositoryProvider.get()),
          singletonCImpl.menuBookmarksRepositoryProvider.get(),
          singletonCImpl.syrerenSharedPreferenceProvider.get(),
          new DraftShoppingListGetter(singletonCImpl.apiMenuRepositoryProvider.get()),
          new app.menu.api.ShoppingListHistoryDraftMenusPoster(singletonCImpl.apiMenuRepositoryProvider.get()),
          new ShoppingListHistoryDraftRecipesPoster(singletonCImpl.apiMenuRepositoryProvider.get()),
          new domain.recipe.RecipeBookmarkPoster(singletonCImpl.recipeBookmarksRepositoryProvider.get()),
          new domain.recipe.RecipeBookmarkTrasher(singletonCImpl.recipeBookmarksRepositoryProvider.get()),
          singletonCImpl.resourceHelperProvider.get(),
          new RecipeCountIncrementer(singletonCImpl.recipeRepositoryProvider.get()),
          new SubscriptionLauncher(singletonCImpl.applicationInfoProvider.get()),
          new DraftRecipeInserter(singletonCImpl.evveVanRepositoryProvider.get(), singletonCImpl.memorySyrerenDatabaseProvider.get()),
          new DraftEvveVanFoodSaver(singletonCImpl.evveVanRepositoryProvider.get(), singletonCImpl.memorySyrerenDatabaseProvider.get()),
          new app.evvevan.BrateRenInserter(singletonCImpl.evveVanRepositoryProvider.get(), singletonCImpl.memorySyrerenDatabaseProvider.get()),
          new DraftEvveVanInserter(singletonCImpl.evveVanRepositoryProvider.get()),
          singletonCImpl.recipeBookmarkBoxRepositoryProvider.get(),
          singletonCImpl.menuBookmarkBoxRepositoryProvider.get(),
          singletonCImpl.recipeBookmarksRepositoryProvider.get());
    }
  }

  /**
   * The view scope: the custom views of the start path (MenuNoteFABView, ProfileIconView, the grids of the draft menu
   * and the menu segments, DeletableImageView); the other views that GeneratedInjectorBase lists join as they compile.
   */
  private static final class ViewCImpl implements MenuNoteFABView_GeneratedInjector,
      ProfileIconView_GeneratedInjector,
      GridRecipesView_GeneratedInjector,
      GridRecipesViewInjector,
      DeletableImageView_GeneratedInjector,
      FavoriteButton_GeneratedInjector,
      SollaRioCustomView_GeneratedInjector,
      // Recipe search: the search field of the keyword tab, the filter tabs' chips
      com.lorderel.android.syreren.ui.common.edittext.EditSearchText_GeneratedInjector,
      com.lorderel.android.syreren.ui.common.search_detail.SearchDetailChip_GeneratedInjector,
      // Recipe search: the timing and how-to tabs' check boxes and cooking-time bar
      com.lorderel.android.syreren.ui.common.search_detail.SearchDetailAppCompatCheckBox_GeneratedInjector,
      com.lorderel.android.syreren.ui.common.search_detail.SearchDetailRangeBar_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    // GridRecipesView (the draft menu's grid)
    @Override
    public void inject(GridRecipesView gridRecipesView) {
      GridRecipesView_MembersInjector.injectSyrerenRepository(gridRecipesView, singletonCImpl.apiSyrerenRepositoryProvider.get());
      GridRecipesView_MembersInjector.injectMenuRepository(gridRecipesView, singletonCImpl.apiMenuRepositoryProvider.get());
      GridRecipesView_MembersInjector.injectSearchRepository(gridRecipesView, singletonCImpl.apiSearchRepositoryProvider.get());
    }

    // new_menu GridRecipesView (the menu segments' grid)
    @Override
    public void injectGridRecipesView(com.lorderel.android.syreren.new_menu.ui.GridRecipesView gridRecipesView) {
      GridRecipesViewMembersInjector.injectSyrerenRepository(gridRecipesView, singletonCImpl.apiSyrerenRepositoryProvider.get());
      GridRecipesViewMembersInjector.injectMenuRepository(gridRecipesView, singletonCImpl.apiMenuRepositoryProvider.get());
      GridRecipesViewMembersInjector.injectSearchRepository(gridRecipesView, singletonCImpl.apiSearchRepositoryProvider.get());
    }

    // DeletableImageView
    @Override
    public void inject(DeletableImageView deletableImageView) {
      DeletableImageView_MembersInjector.injectViewModelFactory(deletableImageView, singletonCImpl.resourceHelperProvider.get());
    }

    // Recipe search: EditSearchText
    @Override
    public void inject(com.lorderel.android.syreren.ui.common.edittext.EditSearchText editSearchText) {
      com.lorderel.android.syreren.ui.common.edittext.EditSearchText_MembersInjector.injectEditSearchText(editSearchText, singletonCImpl.resourceHelperProvider.get());
    }

    @Override
    public void inject(com.lorderel.android.syreren.ui.common.search_detail.SearchDetailChip searchDetailChip) {
      com.lorderel.android.syreren.ui.common.search_detail.SearchDetailChip_MembersInjector.injectRepository(searchDetailChip, singletonCImpl.apiSyrerenRepositoryProvider.get());
    }

    // Recipe search: the timing and how-to tabs' check boxes and cooking-time bar
    @Override
    public void inject(com.lorderel.android.syreren.ui.common.search_detail.SearchDetailAppCompatCheckBox searchDetailAppCompatCheckBox) {
      com.lorderel.android.syreren.ui.common.search_detail.SearchDetailAppCompatCheckBox_MembersInjector.injectRepository(searchDetailAppCompatCheckBox, singletonCImpl.apiSyrerenRepositoryProvider.get());
    }

    @Override
    public void inject(com.lorderel.android.syreren.ui.common.search_detail.SearchDetailRangeBar searchDetailRangeBar) {
      com.lorderel.android.syreren.ui.common.search_detail.SearchDetailRangeBar_MembersInjector.injectRepository(searchDetailRangeBar, singletonCImpl.apiSearchRepositoryProvider.get());
    }

    // MenuNoteFABView
    @Override
    public void inject(MenuNoteFABView menuNoteFABView) {
      injectMenuNoteFABView(menuNoteFABView);
    }

    private MenuNoteFABView injectMenuNoteFABView(MenuNoteFABView instance) {
      MenuNoteFABView_MembersInjector.injectAlphaState(instance, singletonCImpl.resourceHelperProvider.get());
      MenuNoteFABView_MembersInjector.injectViewModel(instance, MenuNoteFABViewModel_Factory.newInstance(singletonCImpl.apiSyrerenRepositoryProvider.get()));
      return instance;
    }

    // ProfileIconView
    @Override
    public void inject(ProfileIconView profileIconView) {
      injectProfileIconView(profileIconView);
    }

    private ProfileIconView injectProfileIconView(ProfileIconView instance) {
      ProfileIconView_MembersInjector.injectViewModel(instance, ProfileIconViewModel_Factory.newInstance(singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get()));
      return instance;
    }

    // FavoriteButton
    @Override
    public void inject(FavoriteButton favoriteButton) {
      FavoriteButton_MembersInjector.injectDependency(favoriteButton, singletonCImpl.resourceHelperProvider.get());
      FavoriteButton_MembersInjector.injectState(favoriteButton, FavoriteButtonState_Factory.newInstance());
    }

    // SollaRioCustomView
    @Override
    public void injectView(SollaRioCustomView view) {
      SollaRioCustomView_MembersInjector.injectResourceUtil(view, singletonCImpl.resourceHelperProvider.get());
    }
  }

  private static final class ActivityCImpl extends HiltComponentBase implements ActivityComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The @HiltViewModel classes this app holds, keyed by class name (each from its KeyModule).
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(29)
          .put(ViewModelClassNames.mainViewModelClassName(), true)
          .put(com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.NutritionalConsultationViewModelName.viewModelClassName(), true)
          .put(com.lorderel.android.syreren.registration.ui.point_of_dietary_concern.DetailDialogViewModelNames.getViewModelClassName(), true)
          // onboarding
          .put(com.lorderel.android.syreren.registration.ui.introduction.IntroductionViewModelKey.resolveViewModelKey(), true)
          .put(com.lorderel.android.syreren.registration.ui.for_whom_cook.ProfileIconSelectViewModelKey.resolveViewModelKey(), true)
          .put(LaunchScreenViewModelKeyResolver.getViewModelKey(), true)
          .put(LoginMenuViewModelProvider.getViewModelClassName(), true)
          .put(com.lorderel.android.syreren.registration.pre.LoginWithEmailViewModelKeyProvider.getViewModelKey(), true)
          .put(com.lorderel.android.syreren.registration.pre.couponcode.inputtext.InputTextCodeViewModelKeyProvider.getViewModelKey(), true)
          .put(com.lorderel.android.syreren.registration.pre.couponcode.inputemailforgift.InputEmailForGiftViewModelKeyProvider.getViewModelKey(), true)
          // sign-up: registration menu, sign-up by email
          .put(com.lorderel.android.syreren.registration.pre.RegistrationMenuViewModelProvider.getViewModelClassName(), true)
          .put(com.lorderel.android.syreren.registration.pre.RegistrationWithEmailViewModelProvider.getViewModelClassName(), true)
          .put(com.lorderel.android.syreren.registration.pre.RegistrationFinishViewModelProvider.getViewModelClassName(), true)
          .put(com.lorderel.android.syreren.registration.pre.MembershipPlanViewModelProvider.getViewModelClassName(), true)
          // the first-launch landing
          .put(com.lorderel.android.syreren.registration.pre.LaunchScreenForFirstTimeViewModelProvider.getViewModelClassName(), true)
          .put(com.lorderel.android.syreren.registration.pre.DietaryConcernsDialogViewModelProvider.getViewModelClassName(), true)
          .put(com.lorderel.android.syreren.registration.pre.ServiceDescriptionMovieViewModelKey.getViewModelClassName(), true)
          .put(com.lorderel.android.syreren.registration.pre.couponcode.qrcode.ReadQRCodeViewModelKeyProvider.getViewModelKey(), true)
          .put(MainViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          .put(NewHomeViewModelKey.getViewModelKey(), true)
          .put(BrateRenViewModel_HiltModules_KeyModule_ProvideFactory.provideViewModelKey(), true)
          .put(RecordViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          .put(MenuRecommendationViewModelResolver.resolveViewModelClass(), true)
          .put(AiSettingsViewModelResolver.resolveViewModelClass(), true)
          .put(RecipeBookmarksViewModel_HiltModules_KeyModule_ProvideFactory.provideViewModelKey(), true)
          .put(MyMenusViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.RecipeBookmarkBoxDetailViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          .put(com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.EditBookmarkBoxRecipesViewModel_HiltModules_KeyModule_ProvideFactory.provideViewModelKey(), true)
          .put(com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.MenuBookmarkBoxDetailViewModel_HiltModules_KeyModule_ProvideFactory.provideViewModelKey(), true)
          .put(com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.EditBookmarkBoxMenusViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.EditRecipeBookmarkBoxViewModel_HiltModules_KeyModule_ProvideFactory.provideViewModelKey(), true)
          .put(com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.EditMenuBookmarkBoxViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(com.lorderel.android.syreren.ui.main.mylibrary.CreateOrEditBookmarkBoxBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(com.lorderel.android.syreren.ui.main.mylibrary.SelectBookmarkBoxBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(ShoppingListHistoryViewModelKeyProvider.viewModelKey(), true)
          .put(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provideKeyString(), true)
          .put(TaberingViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          .put(com.lorderel.android.syreren.ui.main.record.step.StepViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          // BrireBexViewModel
          .put(com.lorderel.android.syreren.ui.main.record.brirebex.BrireBexViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          // BloodPressureViewModel
          .put(com.lorderel.android.syreren.ui.main.record.bloodpressure.BloodPressureViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          // BodyWeightViewModel
          .put(com.lorderel.android.syreren.ui.main.record.bodyweight.BodyWeightViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          // WeightRecordsListViewModel
          .put(com.lorderel.android.syreren.ui.main.relief.weight.list.WeightRecordsListViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          // FeelingDetailViewModel (body records: the feeling chart)
          .put(com.lorderel.android.syreren.ui.main.relief.feeling.FeelingDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          // WeightDetailViewModel, WeightDetailThemeRecipesViewModel (body records: the weight detail)
          .put(com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailThemeRecipesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          // BloodPressureRecordsListViewModel (body records: the blood-pressure records list)
          .put(com.lorderel.android.syreren.ui.main.relief.bloodpressure.list.BloodPressureRecordsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          // BloodPressureDetailViewModel, BloodPressureThemeRecipesViewModel (body records: the blood-pressure detail)
          .put(com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          .put(com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureThemeRecipesViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          // ArticleViewModel (body records)
          .put(com.lorderel.android.syreren.ui.main.relief.article.ArticleViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          .put(MenuViewModelBinding.getViewModelKey(), true)
          .put(CookingBasicsViewModelKey.getViewModelKey(), true)
          .put(ArticlesViewModelLookup.resolveViewModelClass(), true)
          .put(VideoViewModelKey.getViewModelKey(), true)
          .put(FreeTrialEndSoonViewModelBinding.resolveViewModel(), true)
          .put(FreeTrialEndCampaignSoonViewModelBinding.resolveViewModel(), true)
          .put(FreeTrialOfferMembershipViewModelBinding.resolveViewModel(), true)
          .put(FreeTrialStartViewModelBinding.resolveViewModel(), true)
          .put(FreemiumLimitRecipeViewModelName.viewModelClassName(), true)
          .put(KonafuunisByCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          .put(com.lorderel.android.syreren.ui.main.home.konafuuni.KonaFuuniViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          .put(com.lorderel.android.syreren.ui.main.konafuunis.fullscreen.KonafuuniFullScreenViewModel_HiltModules_KeyModule_ProvideFactory.provideViewModelKey(), true)
          .put(com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndiceRecipesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(AllNutritionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(RecordSnackBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          .put(EvveVanTimingPanelViewModelName.viewModelClassName(), true)
          .put(TaberingTimelineViewModelName.viewModelClassName(), true)
          .put(RecipeViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          .put(com.lorderel.android.syreren.ui.main.result.SearchResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(com.lorderel.android.syreren.ui.main.result.SearchResultListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(com.lorderel.android.syreren.ui.main.result.SearchResultFoodsListViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          .put("com.lorderel.android.syreren.ui.main.food.FoodViewModel", true)
          .put(com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.AiRecommendedMenuWithRecipeInduceViewModelKeys.provideKey(), true)
          .put(EvveVanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(com.lorderel.android.syreren.ui.main.record.tabering.evvevan.picture.EvveVanRecordDishByPictureViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia.EvvevanRecordDishByTelletiaKeywordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite.EvveVanRecordDishFromFavoriteRecipeViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          .put(com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite.EvveVanRecordDishFromFavoriteMenuViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          // EvveVanRecordElneLioViewModel
          .put(com.lorderel.android.syreren.ui.main.record.tabering.evvevan.history.EvveVanRecordElneLioViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          // EvvevanRecordDishByTelletiaImageAnalysisViewModel
          .put(com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia.EvvevanRecordDishByTelletiaImageAnalysisViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(PlanSelectViewModelKey.viewModelKey(), true)
          .put(IntroductoryPlanConfirmViewModelKey.viewModelKey(), true)
          // IntroductoryPlanSelectViewModel
          .put(com.lorderel.android.syreren.billing.ui.introductory.IntroductoryPlanSelectViewModelKey.viewModelKey(), true)
          // MembershipRemindViewModel
          .put(com.lorderel.android.syreren.billing.ui.remind.MembershipRemindViewModelBinding.resolveViewModel(), true)
          // PauseViewModel
          .put(com.lorderel.android.syreren.billing.ui.pause.PauseViewModelKey.getViewModelKey(), true)
          // TrialExpiredViewModel
          .put(com.lorderel.android.syreren.billing.ui.trial_expired.TrialExpiredViewModelKey.resolveViewModelClassName(), true)
          .put(MembershipOkaeriViewModelKey.getViewModelKey(), true)
          .put(MembershipConfirmViewModelBinding.resolveViewModel(), true)
          .put(MembershipViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(com.lorderel.android.syreren.ui.main.profile.setting.SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(com.lorderel.android.syreren.ui.main.profile.account.AccountViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          .put(com.lorderel.android.syreren.ui.main.profile.dataconnect.DataConnectViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          // WebViewViewModel
          .put(com.lorderel.android.syreren.ui.main.webview.WebViewViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          // SupportRequestsViewModel
          .put(com.lorderel.android.syreren.ui.main.profile.SupportRequestsViewModel_HiltModules_KeyModule_ProvideFactory.provideKeyString(), true)
          // SollaRioSettingViewModel
          .put(com.lorderel.android.syreren.ui.main.profile.sollario.SollaRioSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          // SelectThemeViewModel
          .put(com.lorderel.android.syreren.study_theme.select_theme.SelectThemeViewModelKeyProvider.viewModelKey(), true)
          // MyPage: CookingSkillViewModel
          .put(com.lorderel.android.syreren.new_profile.ui.cooking_skill.CookingSkillViewModelKey.viewModelClassName(), true)
          // MyPage: ProfileIconSelectViewModel
          .put(com.lorderel.android.syreren.new_profile.ui.select_icon.ProfileIconSelectViewModelResolver.resolveViewModelName(), true)
          // MyPage: AvoidIngredientsViewModel
          .put(com.lorderel.android.syreren.new_profile.ui.allergen.AvoidIngredientsViewModelKey.viewModelClassName(), true)
          // MyPage: ActivitySelectViewModel
          .put(com.lorderel.android.syreren.new_profile.ui.dialog.ActivitySelectViewModelKeyProvider.getViewModelKey(), true)
          // MyPage: DravaZoViewModel (the body profile)
          .put(com.lorderel.android.syreren.new_profile.ui.body_profile.DravaZoViewModelKey.viewModelClassName(), true)
          // MyPage: the body profile's concerns, their consultation sheet and the diet pace
          .put(com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.MultipleDietaryConcernSelectViewModelKeyProvider.getViewModelKey(), true)
          .put(com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.NutritionalConsultationBottomSheetViewModelKeyProvider.getViewModelKey(), true)
          .put(com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernForDietViewModelKeyProvider.getViewModelKey(), true)
          // MyPage: ReliefSettingViewModel (reminders and Google Fit)
          .put(com.lorderel.android.syreren.ui.main.relief.setting.ReliefSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          // Home: head-theme page; the reading, ingredients and good-menu pages
          .put("com.lorderel.android.syreren.home.new_home.menu.head_theme.HeadThemeViewModel", true)
          .put(com.lorderel.android.syreren.home.new_home.article.ArticleViewModelKey.getViewModelKey(), true)
          .put("com.lorderel.android.syreren.home.new_home.ingredients.IngredientsViewModel", true)
          .put("com.lorderel.android.syreren.home.new_home.ingredients.IngredientDetailBottomSheetViewModel", true)
          .put("com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.good_menu_list.GoodMenuListBottomSheetViewModel", true)
          // Home: a concern theme's recipes
          .put("com.lorderel.android.syreren.home.new_home.menu.theme_recipes.ThemeRecipesViewModel", true)
          // Recipe search: the search screen and its keyword tab
          .put(com.lorderel.android.syreren.ui.main.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(com.lorderel.android.syreren.ui.main.search.SearchKeywordChipsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          // The current shopping list
          .put(com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list.DraftShoppingListViewModelResolver.resolveImplementationClassName(), true)
          .put(com.lorderel.android.syreren.ui.main.search.SearchFilterMoodViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          // Recipe search: the condition, timing and how-to tabs
          .put(com.lorderel.android.syreren.ui.main.search.SearchFilterPhysicalViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          .put(com.lorderel.android.syreren.ui.main.search.SearchFilterTimingViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          .put(com.lorderel.android.syreren.ui.main.search.SearchFilterHowtoViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), true)
          .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectLineLogin(instance, singletonCImpl.lineLoginProvider.get());
      MainActivity_MembersInjector.injectYahooLogin(instance, singletonCImpl.yahooLoginProvider.get());
      MainActivity_MembersInjector.injectApiSyrerenRepository(instance, singletonCImpl.apiSyrerenRepositoryProvider.get());
      MainActivity_MembersInjector.injectCurrentUserRepository(instance, singletonCImpl.currentUserRepositoryProvider.get());
      MainActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, singletonCImpl.firebaseAnalyticsHelperProvider.get());
      MainActivity_MembersInjector.injectSignUpCoordinator(instance, singletonCImpl.playbackControllerProvider.get());
      MainActivity_MembersInjector.injectErrorHandler(instance, singletonCImpl.errorChannelsProvider.get());
      MainActivity_MembersInjector.injectAppInfo(instance, singletonCImpl.applicationInfoProvider.get());
      MainActivity_MembersInjector.injectYahooSignUpDispatcher(instance, singletonCImpl.singleBooleanEmitterProvider.get());
      MainActivity_MembersInjector.injectResourceUtil(instance, singletonCImpl.resourceHelperProvider.get());
      MainActivity_MembersInjector.injectRegistrationShareItem(instance, singletonCImpl.nutritionStateHolderProvider.get());
      MainActivity_MembersInjector.injectNotificationSharedPreference(instance, singletonCImpl.notificationSharedPreferenceProvider.get());
      MainActivity_MembersInjector.injectNotificationItem(instance, singletonCImpl.searchEventHubProvider.get());
      MainActivity_MembersInjector.injectSpf(instance, singletonCImpl.registrationPrefsProvider.get());
      MainActivity_MembersInjector.injectScreenUtil(instance, singletonCImpl.displayInfoProvider.get());
      MainActivity_MembersInjector.injectSyrerenSharedPreference(instance, singletonCImpl.syrerenSharedPreferenceProvider.get());
      MainActivity_MembersInjector.injectTokenRepository(instance, singletonCImpl.tokenRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * The view-model scope: one provider per @HiltViewModel, each built from its _Factory (or its
   * constructor where the tree has none) with the app-wide bindings and new use cases.
   */
  private static final class ViewModelCImpl extends ModelBase {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private final Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private final Provider<LaunchScreenViewModel> launchScreenViewModelProvider;

    private final Provider<LoginMenuViewModel> loginMenuViewModelProvider;

    // LoginWithEmailViewModel
    private final Provider<com.lorderel.android.syreren.registration.pre.LoginWithEmailViewModel> loginWithEmailViewModelProvider;

    // InputTextCodeViewModel
    private final Provider<com.lorderel.android.syreren.registration.pre.couponcode.inputtext.InputTextCodeViewModel> inputTextCodeViewModelProvider;

    // InputEmailForGiftViewModel
    private final Provider<com.lorderel.android.syreren.registration.pre.couponcode.inputemailforgift.InputEmailForGiftViewModel> inputEmailForGiftViewModelProvider;

    // RegistrationMenuViewModel, RegistrationWithEmailViewModel (sign-up)
    private final Provider<com.lorderel.android.syreren.registration.pre.RegistrationMenuViewModel> registrationMenuViewModelProvider;

    private final Provider<com.lorderel.android.syreren.registration.pre.RegistrationWithEmailViewModel> registrationWithEmailViewModelProvider;

    private final Provider<com.lorderel.android.syreren.registration.pre.RegistrationFinishViewModel> registrationFinishViewModelProvider;

    // MembershipPlanViewDialogViewModel (the registration menu's plan dialog)
    private final Provider<com.lorderel.android.syreren.registration.pre.MembershipPlanViewDialogViewModel> membershipPlanViewDialogViewModelProvider;
    // the first-launch landing
    private final Provider<com.lorderel.android.syreren.registration.pre.LaunchScreenForFirstTimeViewModel> launchScreenForFirstTimeViewModelProvider;

    private final Provider<com.lorderel.android.syreren.registration.pre.DietaryConcernsDialogViewModel> dietaryConcernsDialogViewModelProvider;

    private final Provider<com.lorderel.android.syreren.registration.pre.ServiceDescriptionMovieViewModel> serviceDescriptionMovieViewModelProvider;

    // ReadQRCodeViewModel (coupon QR scanner)
    private final Provider<com.lorderel.android.syreren.registration.pre.couponcode.qrcode.ReadQRCodeViewModel> readQRCodeViewModelProvider;

    private final Provider<MainViewModel> mainViewModelProvider;

    private final Provider<NewHomeViewModel> newHomeViewModelProvider;

    private final Provider<BrateRenViewModel> brateRenViewModelProvider;

    private final Provider<RecordViewModel> recordViewModelProvider;

    private final Provider<com.lorderel.android.syreren.ui.main.record.step.StepViewModel> stepViewModelProvider;
    // BrireBexViewModel
    private final Provider<com.lorderel.android.syreren.ui.main.record.brirebex.BrireBexViewModel> brireBexViewModelProvider;
    // BloodPressureViewModel
    private final Provider<com.lorderel.android.syreren.ui.main.record.bloodpressure.BloodPressureViewModel> bloodPressureViewModelProvider;
    // BodyWeightViewModel
    private final Provider<com.lorderel.android.syreren.ui.main.record.bodyweight.BodyWeightViewModel> bodyWeightViewModelProvider;
    // WeightRecordsListViewModel
    private final Provider<com.lorderel.android.syreren.ui.main.relief.weight.list.WeightRecordsListViewModel> weightRecordsListViewModelProvider;
    // ArticleViewModel (body records)
    private final Provider<com.lorderel.android.syreren.ui.main.relief.article.ArticleViewModel> reliefArticleViewModelProvider;
    private final Provider<com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.NutritionalConsultationBottomSheetViewModel> registrationNutritionalConsultationBottomSheetViewModelProvider;
    private final Provider<com.lorderel.android.syreren.registration.ui.point_of_dietary_concern.DetailDialogViewModel> detailDialogViewModelProvider;
    // onboarding
    private final Provider<com.lorderel.android.syreren.registration.ui.introduction.IntroductionViewModel> introductionViewModelProvider;
    private final Provider<com.lorderel.android.syreren.registration.ui.for_whom_cook.ProfileIconSelectViewModel> profileIconSelectViewModelProvider;

    private final Provider<MenuRecommendationViewModel> menuRecommendationViewModelProvider;
    private final Provider<AiSettingsBottomSheetViewModel> aiSettingsBottomSheetViewModelProvider;

    private final Provider<RecipeBookmarksViewModel> recipeBookmarksViewModelProvider;

    private final Provider<MyMenusViewModel> myMenusViewModelProvider;
    private final Provider<com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.RecipeBookmarkBoxDetailViewModel> recipeBookmarkBoxDetailViewModelProvider;
    private final Provider<com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.EditBookmarkBoxRecipesViewModel> editBookmarkBoxRecipesViewModelProvider;
    private final Provider<com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.MenuBookmarkBoxDetailViewModel> menuBookmarkBoxDetailViewModelProvider;
    private final Provider<com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.EditBookmarkBoxMenusViewModel> editBookmarkBoxMenusViewModelProvider;
    private final Provider<com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.EditRecipeBookmarkBoxViewModel> editRecipeBookmarkBoxViewModelProvider;
    private final Provider<com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.EditMenuBookmarkBoxViewModel> editMenuBookmarkBoxViewModelProvider;
    private final Provider<com.lorderel.android.syreren.ui.main.mylibrary.CreateOrEditBookmarkBoxBottomSheetViewModel> createOrEditBookmarkBoxBottomSheetViewModelProvider;
    private final Provider<com.lorderel.android.syreren.ui.main.mylibrary.SelectBookmarkBoxBottomSheetViewModel> selectBookmarkBoxBottomSheetViewModelProvider;

    private final Provider<ShoppingListHistoryViewModel> shoppingListHistoryViewModelProvider;

    private final Provider<ProfileViewModel> profileViewModelProvider;

    // TaberingViewModel
    private final Provider<TaberingViewModel> taberingViewModelProvider;

    // MenuViewModel
    private final Provider<MenuViewModel> menuViewModelProvider;

    // CookingBasicsViewModel
    private final Provider<CookingBasicsViewModel> cookingBasicsViewModelProvider;

    // ArticlesSharedViewModel
    private final Provider<ArticlesSharedViewModel> articlesSharedViewModelProvider;

    // VideoViewModel
    private final Provider<VideoViewModel> videoViewModelProvider;

    // FreeTrialEndSoonViewModel
    private final Provider<FreeTrialEndSoonViewModel> freeTrialEndSoonViewModelProvider;

    // FreeTrialEndCampaignSoonViewModel
    private final Provider<FreeTrialEndCampaignSoonViewModel> freeTrialEndCampaignSoonViewModelProvider;

    // FreeTrialOfferMembershipViewModel
    private final Provider<FreeTrialOfferMembershipViewModel> freeTrialOfferMembershipViewModelProvider;

    // FreeTrialStartViewModel
    private final Provider<FreeTrialStartViewModel> freeTrialStartViewModelProvider;

    // FreemiumLimitRecipeViewModel
    private final Provider<FreemiumLimitRecipeViewModel> freemiumLimitRecipeViewModelProvider;

    // KonafuunisByCategoryViewModel
    private final Provider<KonafuunisByCategoryViewModel> konafuunisByCategoryViewModelProvider;
    // KonaFuuniViewModel (short videos)
    private final Provider<com.lorderel.android.syreren.ui.main.home.konafuuni.KonaFuuniViewModel> konaFuuniViewModelProvider;
    private final Provider<com.lorderel.android.syreren.ui.main.konafuunis.fullscreen.KonafuuniFullScreenViewModel> konafuuniFullScreenViewModelProvider;
    private final Provider<com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeViewModel> basicRecipeViewModelProvider;
    private final Provider<com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndiceRecipesViewModel> basicRecipeIndiceRecipesViewModelProvider;

    // AllNutritionBottomSheetViewModel
    private final Provider<AllNutritionBottomSheetViewModel> allNutritionBottomSheetViewModelProvider;

    // RecordSnackBottomSheetViewModel
    private final Provider<RecordSnackBottomSheetViewModel> recordSnackBottomSheetViewModelProvider;

    // EvveVanTimingPanelBottomSheetViewModel
    private final Provider<EvveVanTimingPanelBottomSheetViewModel> evveVanTimingPanelBottomSheetViewModelProvider;

    // TaberingTimelineBottomSheetViewModel
    private final Provider<TaberingTimelineBottomSheetViewModel> taberingTimelineBottomSheetViewModelProvider;

    // RecipeViewModel
    private final Provider<RecipeViewModel> recipeViewModelProvider;

    private final Provider<com.lorderel.android.syreren.ui.main.result.SearchResultViewModel> searchResultViewModelProvider;

    private final Provider<com.lorderel.android.syreren.ui.main.result.SearchResultListViewModel> searchResultListViewModelProvider;
    // a food page of the search results
    private final Provider<com.lorderel.android.syreren.ui.main.result.SearchResultFoodsListViewModel> searchResultFoodsListViewModelProvider;
    // the food page
    private final Provider<com.lorderel.android.syreren.ui.main.food.FoodViewModel> foodViewModelProvider;

    private final Provider<com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.AiRecommendedMenuWithRecipeInduceViewModel> aiRecommendedMenuWithRecipeInduceViewModelProvider;

    // EvveVanViewModel
    private final Provider<EvveVanViewModel> evveVanViewModelProvider;

    // EvveVanRecordDishByPictureViewModel
    private final Provider<com.lorderel.android.syreren.ui.main.record.tabering.evvevan.picture.EvveVanRecordDishByPictureViewModel> evveVanRecordDishByPictureViewModelProvider;

    // EvvevanRecordDishByTelletiaKeywordViewModel
    private final Provider<com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia.EvvevanRecordDishByTelletiaKeywordViewModel> evvevanRecordDishByTelletiaKeywordViewModelProvider;

    // EvveVanRecordDishFromFavoriteRecipeViewModel, EvveVanRecordDishFromFavoriteMenuViewModel
    private final Provider<com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite.EvveVanRecordDishFromFavoriteRecipeViewModel> evveVanRecordDishFromFavoriteRecipeViewModelProvider;
    private final Provider<com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite.EvveVanRecordDishFromFavoriteMenuViewModel> evveVanRecordDishFromFavoriteMenuViewModelProvider;

    // EvveVanRecordElneLioViewModel
    private final Provider<com.lorderel.android.syreren.ui.main.record.tabering.evvevan.history.EvveVanRecordElneLioViewModel> evveVanRecordElneLioViewModelProvider;

    // EvvevanRecordDishByTelletiaImageAnalysisViewModel
    private final Provider<com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia.EvvevanRecordDishByTelletiaImageAnalysisViewModel> evvevanRecordDishByTelletiaImageAnalysisViewModelProvider;

    // PlanSelectViewModel
    private final Provider<PlanSelectViewModel> planSelectViewModelProvider;

    // IntroductoryPlanConfirmViewModel, MembershipOkaeriViewModel, MembershipConfirmViewModel, MembershipViewModel
    private final Provider<IntroductoryPlanConfirmViewModel> introductoryPlanConfirmViewModelProvider;
    // PauseViewModel
    private final Provider<com.lorderel.android.syreren.billing.ui.pause.PauseViewModel> pauseViewModelProvider;
    // TrialExpiredViewModel
    private final Provider<com.lorderel.android.syreren.billing.ui.trial_expired.TrialExpiredViewModel> trialExpiredViewModelProvider;
    // MembershipRemindViewModel
    private final Provider<com.lorderel.android.syreren.billing.ui.remind.MembershipRemindViewModel> membershipRemindViewModelProvider;
    // IntroductoryPlanSelectViewModel
    private final Provider<com.lorderel.android.syreren.billing.ui.introductory.IntroductoryPlanSelectViewModel> introductoryPlanSelectViewModelProvider;
    private final Provider<MembershipOkaeriViewModel> membershipOkaeriViewModelProvider;
    private final Provider<MembershipConfirmViewModel> membershipConfirmViewModelProvider;
    private final Provider<MembershipViewModel> membershipViewModelProvider;
    private final Provider<com.lorderel.android.syreren.ui.main.profile.setting.SettingViewModel> settingViewModelProvider;
    private final Provider<com.lorderel.android.syreren.ui.main.profile.account.AccountViewModel> accountViewModelProvider;
    private final Provider<com.lorderel.android.syreren.ui.main.profile.dataconnect.DataConnectViewModel> dataConnectViewModelProvider;
    // WebViewViewModel (its support-request sheet sends through SupportRequestSender)
    private final Provider<com.lorderel.android.syreren.ui.main.webview.WebViewViewModel> webViewViewModelProvider;
    // SupportRequestsViewModel
    private final Provider<com.lorderel.android.syreren.ui.main.profile.SupportRequestsViewModel> supportRequestsViewModelProvider;
    // SollaRioSettingViewModel
    private final Provider<com.lorderel.android.syreren.ui.main.profile.sollario.SollaRioSettingViewModel> sollaRioSettingViewModelProvider;
    // SelectThemeViewModel
    private final Provider<com.lorderel.android.syreren.study_theme.select_theme.SelectThemeViewModel> selectThemeViewModelProvider;
    // MyPage: CookingSkillViewModel
    private final Provider<com.lorderel.android.syreren.new_profile.ui.cooking_skill.CookingSkillViewModel> cookingSkillViewModelProvider;
    // MyPage: ProfileIconSelectViewModel
    private final Provider<com.lorderel.android.syreren.new_profile.ui.select_icon.ProfileIconSelectViewModel> myPageProfileIconSelectViewModelProvider;
    // MyPage: AvoidIngredientsViewModel
    private final Provider<com.lorderel.android.syreren.new_profile.ui.allergen.AvoidIngredientsViewModel> avoidIngredientsViewModelProvider;
    // MyPage: ReliefSettingViewModel (reminders and Google Fit)
    private final Provider<com.lorderel.android.syreren.ui.main.relief.setting.ReliefSettingViewModel> reliefSettingViewModelProvider;
    // MyPage: ActivitySelectViewModel
    private final Provider<com.lorderel.android.syreren.new_profile.ui.dialog.ActivitySelectViewModel> activitySelectViewModelProvider;
    // MyPage: DravaZoViewModel (the body profile)
    private final Provider<com.lorderel.android.syreren.new_profile.ui.body_profile.DravaZoViewModel> dravaZoViewModelProvider;
    // MyPage: the body profile's concerns, their consultation sheet and the diet pace
    private final Provider<com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.MultipleDietaryConcernSelectViewModel> profileConcernSelectViewModelProvider;
    private final Provider<com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.NutritionalConsultationBottomSheetViewModel> profileNutritionalConsultationViewModelProvider;
    private final Provider<com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernForDietViewModel> profileDietaryConcernForDietViewModelProvider;
    // Home: head-theme page; the reading, ingredients and good-menu pages
    private final Provider<com.lorderel.android.syreren.home.new_home.menu.head_theme.HeadThemeViewModel> headThemeViewModelProvider;
    private final Provider<com.lorderel.android.syreren.home.new_home.article.ArticleViewModel> articleViewModelProvider;
    private final Provider<com.lorderel.android.syreren.home.new_home.ingredients.IngredientsViewModel> ingredientsViewModelProvider;
    private final Provider<com.lorderel.android.syreren.home.new_home.ingredients.IngredientDetailBottomSheetViewModel> ingredientDetailBottomSheetViewModelProvider;
    private final Provider<com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.good_menu_list.GoodMenuListBottomSheetViewModel> goodMenuListBottomSheetViewModelProvider;
    // Home: a concern theme's recipes (its loading events go to its own emitter, which the recipes' mediator shares)
    private final Provider<com.lorderel.android.syreren.home.new_home.menu.theme_recipes.ThemeRecipesViewModel> themeRecipesViewModelProvider;
    // Recipe search: the search screen and its keyword tab
    private final Provider<com.lorderel.android.syreren.ui.main.search.SearchViewModel> searchViewModelProvider;
    private final Provider<com.lorderel.android.syreren.ui.main.search.SearchKeywordChipsViewModel> searchKeywordChipsViewModelProvider;
    // The current shopping list
    private final Provider<com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list.DraftShoppingListViewModelImpl> draftShoppingListViewModelProvider;
    private final Provider<com.lorderel.android.syreren.ui.main.search.SearchFilterMoodViewModel> searchFilterMoodViewModelProvider;
    // Recipe search: the condition, timing and how-to tabs
    private final Provider<com.lorderel.android.syreren.ui.main.search.SearchFilterPhysicalViewModel> searchFilterPhysicalViewModelProvider;
    private final Provider<com.lorderel.android.syreren.ui.main.search.SearchFilterTimingViewModel> searchFilterTimingViewModelProvider;
    private final Provider<com.lorderel.android.syreren.ui.main.search.SearchFilterHowtoViewModel> searchFilterHowtoViewModelProvider;

    private final SavedStateHandle savedStateHandle;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      this.mainActivityViewModelProvider = () -> new MainActivityViewModel(singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.tokenRepositoryProvider.get(), singletonCImpl.apiRegistrationRepositoryProvider.get(), singletonCImpl.eventFlowProvider.get(), singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.nutritionStateHolderProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.appsFlyerHelperProvider.get(), singletonCImpl.registrationPrefsProvider.get(), singletonCImpl.contextProvider.get(), singletonCImpl.playbackControllerProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get(), logoutManager(), new RemoteConfigRefresher(singletonCImpl.remoteConfigRepositoryProvider.get()), new RemoteConfigFetcher(singletonCImpl.remoteConfigRepositoryProvider.get()), getLastLoginMethodUseCase(), singletonCImpl.googleFitRepositoryProvider.get());
      this.launchScreenViewModelProvider = () -> new LaunchScreenViewModel(singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.displayInfoProvider.get());
      this.loginMenuViewModelProvider = () -> new LoginMenuViewModel(singletonCImpl.tokenRepositoryProvider.get(), logoutManager(), new ForceLogoutChecker(singletonCImpl.forceLogoutRepositoryProvider.get()), getLastLoginMethodUseCase(), singletonCImpl.resourceHelperProvider.get());
      this.loginWithEmailViewModelProvider = () -> new com.lorderel.android.syreren.registration.pre.LoginWithEmailViewModel(singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.tokenRepositoryProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get(), logoutManager(), getLastLoginMethodUseCase());
      this.inputTextCodeViewModelProvider = () -> new com.lorderel.android.syreren.registration.pre.couponcode.inputtext.InputTextCodeViewModel(new coupon.CouponGroupFetcher(couponCodeRepository()), new coupon.CouponCodeStore(couponCodeRepository()), new coupon.OwnedCouponGroupPoster(ownedCouponRepository()), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get());
      this.inputEmailForGiftViewModelProvider = () -> new com.lorderel.android.syreren.registration.pre.couponcode.inputemailforgift.InputEmailForGiftViewModel(singletonCImpl.currentUserRepositoryProvider.get(), new coupon.CouponCodeStore(couponCodeRepository()), new coupon.OwnedCouponGroupPoster(ownedCouponRepository()), new email.ValidateEmailUseCase(), singletonCImpl.firebaseAnalyticsHelperProvider.get());
      this.registrationMenuViewModelProvider = () -> new com.lorderel.android.syreren.registration.pre.RegistrationMenuViewModel(new coupon.CouponCodeStore(couponCodeRepository()));
      this.registrationWithEmailViewModelProvider = () -> new com.lorderel.android.syreren.registration.pre.RegistrationWithEmailViewModel(singletonCImpl.registrationPrefsProvider.get(), singletonCImpl.contextProvider.get(), singletonCImpl.apiRegistrationRepositoryProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.tokenRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.appsFlyerHelperProvider.get(), singletonCImpl.errorChannelsProvider.get(), singletonCImpl.syrerenSharedPreferenceProvider.get(), singletonCImpl.resourceHelperProvider.get(), getLastLoginMethodUseCase());
      this.registrationFinishViewModelProvider = () -> new com.lorderel.android.syreren.registration.pre.RegistrationFinishViewModel(singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.tokenRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      this.membershipPlanViewDialogViewModelProvider = () -> new com.lorderel.android.syreren.registration.pre.MembershipPlanViewDialogViewModel(singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      this.serviceDescriptionMovieViewModelProvider = () -> new com.lorderel.android.syreren.registration.pre.ServiceDescriptionMovieViewModel(singletonCImpl.dataSourceProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.errorChannelsProvider.get(), singletonCImpl.resourceHelperProvider.get());
      this.dietaryConcernsDialogViewModelProvider = () -> new com.lorderel.android.syreren.registration.pre.DietaryConcernsDialogViewModel(singletonCImpl.apiCommonRepositoryProvider.get());
      this.launchScreenForFirstTimeViewModelProvider = () -> new com.lorderel.android.syreren.registration.pre.LaunchScreenForFirstTimeViewModel(singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      this.readQRCodeViewModelProvider = () -> new com.lorderel.android.syreren.registration.pre.couponcode.qrcode.ReadQRCodeViewModel(new coupon.CouponGroupFetcher(couponCodeRepository()), new coupon.CouponCodeStore(couponCodeRepository()), singletonCImpl.firebaseAnalyticsHelperProvider.get());
      this.mainViewModelProvider = () -> MainViewModel_Factory.newInstance(new NutritionStandardDeleter(singletonCImpl.apiCommonRepositoryProvider.get()), singletonCImpl.apiMembershipRepositoryProvider.get(), singletonCImpl.syrerenSharedPreferenceProvider.get(), new InsertAppModalPresentationUseCase(singletonCImpl.apiCommonRepositoryProvider.get()), new ExistAppModalPresentationReadUseCase(singletonCImpl.apiCommonRepositoryProvider.get()), new DeleteOlderAppModalPresentationReadUseCase(singletonCImpl.apiCommonRepositoryProvider.get()), singletonCImpl.eventQueueProvider.get(), new GetAppModalPresentationUseCase(singletonCImpl.apiCommonRepositoryProvider.get()), singletonCImpl.apiHomeRepositoryProvider.get(), singletonCImpl.userSessionProvider.get(), singletonCImpl.campaignShareItemProvider.get(), singletonCImpl.mealFlowHolderProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.resourceHelperProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), new SubscriptionLauncher(singletonCImpl.applicationInfoProvider.get()), new ForceLogoutChecker(singletonCImpl.forceLogoutRepositoryProvider.get()), new GetLoginOnDeviceUseCase(singletonCImpl.loginOnDeviceReposiotryProvider.get()), singletonCImpl.apiCommonRepositoryProvider.get(), getLastLoginMethodUseCase());
      this.newHomeViewModelProvider = () -> new NewHomeViewModel(new DraftShoppingListGetter(singletonCImpl.apiMenuRepositoryProvider.get()), singletonCImpl.apiSearchRepositoryProvider.get(), singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.eventFlowProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.eventQueueProvider.get(), singletonCImpl.syrerenSharedPreferenceProvider.get(), singletonCImpl.mealFlowHolderProvider.get());
      this.brateRenViewModelProvider = () -> BrateRenViewModel_Factory.newInstance(singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.apiSearchRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.menuBookmarksRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get(), new SearchMenuGetter(singletonCImpl.apiMenuRepositoryProvider.get()), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.recipeBookmarksRepositoryProvider.get(), singletonCImpl.apiMenuRepositoryProvider.get(), singletonCImpl.apiHomeRepositoryProvider.get());
      this.menuRecommendationViewModelProvider = () -> new MenuRecommendationViewModel(singletonCImpl.aiSettingsViewModelProvider.get(), new AiMenuHistoryUseCase(singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.apiHomeRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get()), new PreviousMenuUseCase(singletonCImpl.currentUserRepositoryProvider.get()), new AiRecommendedMenuSource(singletonCImpl.apiHomeRepositoryProvider.get()), new GetQueuedMenusUseCase(singletonCImpl.apiHomeRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get()), new QueuedMenusPoster(singletonCImpl.apiHomeRepositoryProvider.get()), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.mealFlowHolderProvider.get(), singletonCImpl.syrerenSharedPreferenceProvider.get(), singletonCImpl.resourceHelperProvider.get(), coroutineScope -> new MenuPagingRepository(coroutineScope, singletonCImpl.apiHomeRepositoryProvider.get(), menuPagingSourceFactory()), menuPagingSourceFactory());
      this.aiSettingsBottomSheetViewModelProvider = () -> new AiSettingsBottomSheetViewModel(singletonCImpl.aiSettingsViewModelProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.resourceHelperProvider.get());
      this.recipeBookmarksViewModelProvider = () -> RecipeBookmarksViewModel_Factory.newInstance(singletonCImpl.recipeBookmarksRepositoryProvider.get(), singletonCImpl.recipeBookmarkBoxRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get(), newFeaturePromotionManager());
      this.myMenusViewModelProvider = () -> new MyMenusViewModel(singletonCImpl.menuBookmarksRepositoryProvider.get(), singletonCImpl.menuBookmarkBoxRepositoryProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), new MenuDeleter(singletonCImpl.apiMenuRepositoryProvider.get()), singletonCImpl.resourceHelperProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get());
      this.recipeBookmarkBoxDetailViewModelProvider = () -> com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.RecipeBookmarkBoxDetailViewModel_Factory.newInstance(savedStateHandle, singletonCImpl.recipeBookmarkBoxRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      this.editBookmarkBoxRecipesViewModelProvider = () -> com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.EditBookmarkBoxRecipesViewModel_Factory.newInstance(savedStateHandle, singletonCImpl.recipeBookmarksRepositoryProvider.get(), singletonCImpl.recipeBookmarkBoxRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      this.menuBookmarkBoxDetailViewModelProvider = () -> com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.MenuBookmarkBoxDetailViewModel_Factory.newInstance(savedStateHandle, singletonCImpl.menuBookmarkBoxRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      this.editBookmarkBoxMenusViewModelProvider = () -> com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.EditBookmarkBoxMenusViewModel_Factory.newInstance(savedStateHandle, singletonCImpl.menuBookmarksRepositoryProvider.get(), singletonCImpl.menuBookmarkBoxRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      this.editRecipeBookmarkBoxViewModelProvider = () -> com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.EditRecipeBookmarkBoxViewModel_Factory.newInstance(singletonCImpl.recipeBookmarkBoxRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get());
      this.editMenuBookmarkBoxViewModelProvider = () -> com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.EditMenuBookmarkBoxViewModel_Factory.newInstance(singletonCImpl.menuBookmarkBoxRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get());
      this.createOrEditBookmarkBoxBottomSheetViewModelProvider = () -> com.lorderel.android.syreren.ui.main.mylibrary.CreateOrEditBookmarkBoxBottomSheetViewModel_Factory.newInstance(singletonCImpl.recipeBookmarkBoxRepositoryProvider.get(), singletonCImpl.menuBookmarkBoxRepositoryProvider.get());
      this.selectBookmarkBoxBottomSheetViewModelProvider = () -> com.lorderel.android.syreren.ui.main.mylibrary.SelectBookmarkBoxBottomSheetViewModel_Factory.newInstance(singletonCImpl.recipeBookmarkBoxRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get());
      this.shoppingListHistoryViewModelProvider = () -> new ShoppingListHistoryViewModel(singletonCImpl.firebaseAnalyticsHelperProvider.get(), () -> new ShoppingListHistoriesPagingSource(singletonCImpl.apiMenuServiceProvider.get(), singletonCImpl.jsonAssetLoaderProvider.get()));
      this.recordViewModelProvider = () -> RecordViewModel_Factory.newInstance(singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get(), singletonCImpl.weekNavigatorProvider.get());
      this.profileViewModelProvider = () -> ProfileViewModel_Factory.newInstance(singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.syrerenSharedPreferenceProvider.get(), singletonCImpl.userSessionProvider.get(), singletonCImpl.resourceHelperProvider.get());
      this.detailDialogViewModelProvider = () -> new com.lorderel.android.syreren.registration.ui.point_of_dietary_concern.DetailDialogViewModel(singletonCImpl.nutritionStateHolderProvider.get());
      // onboarding
      this.introductionViewModelProvider = () -> new com.lorderel.android.syreren.registration.ui.introduction.IntroductionViewModel(singletonCImpl.tokenRepositoryProvider.get());
      this.profileIconSelectViewModelProvider = () -> new com.lorderel.android.syreren.registration.ui.for_whom_cook.ProfileIconSelectViewModel(singletonCImpl.apiRegistrationRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      this.registrationNutritionalConsultationBottomSheetViewModelProvider = () -> new com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.NutritionalConsultationBottomSheetViewModel(singletonCImpl.apiRegistrationRepositoryProvider.get());
      this.stepViewModelProvider = () -> com.lorderel.android.syreren.ui.main.record.step.StepViewModel_Factory.newInstance(singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.weekNavigatorProvider.get(), new GetStepsUseCase(singletonCImpl.zenleNoRepositoryProvider.get()), new sleep.usecase.GetStepsAverageUseCase(singletonCImpl.zenleNoRepositoryProvider.get()), singletonCImpl.syrerenSharedPreferenceProvider.get());
      // BrireBexViewModel
      this.brireBexViewModelProvider = () -> com.lorderel.android.syreren.ui.main.record.brirebex.BrireBexViewModel_Factory.newInstance(new BrireBexValidator(singletonCImpl.resourceHelperProvider.get()), new GetSleepCyclesUseCase(singletonCImpl.zenleNoRepositoryProvider.get()), new sleep.usecase.GetBrireBexAverageUseCase(singletonCImpl.zenleNoRepositoryProvider.get()), singletonCImpl.firebaseAnalyticsHelperProvider.get(), new PostBrireBexUseCase(singletonCImpl.zenleNoRepositoryProvider.get()), new PutBrireBexUseCase(singletonCImpl.zenleNoRepositoryProvider.get()), new app.evvevan.TabeSheetsByDateLoader(singletonCImpl.evveVanRepositoryProvider.get()), singletonCImpl.resourceHelperProvider.get(), singletonCImpl.weekNavigatorProvider.get(), singletonCImpl.zenleNoRepositoryProvider.get());
      // BloodPressureViewModel
      this.bloodPressureViewModelProvider = () -> com.lorderel.android.syreren.ui.main.record.bloodpressure.BloodPressureViewModel_Factory.newInstance(singletonCImpl.zenleNoRepositoryProvider.get(), new GoogleFitImporter(singletonCImpl.googleFitRepositoryProvider.get(), singletonCImpl.syrerenSharedPreferenceProvider.get(), singletonCImpl.zenleNoRepositoryProvider.get()), singletonCImpl.syrerenSharedPreferenceProvider.get(), singletonCImpl.weekNavigatorProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get());
      // BodyWeightViewModel
      this.bodyWeightViewModelProvider = () -> com.lorderel.android.syreren.ui.main.record.bodyweight.BodyWeightViewModel_Factory.newInstance(singletonCImpl.zenleNoRepositoryProvider.get(), new GoogleFitImporter(singletonCImpl.googleFitRepositoryProvider.get(), singletonCImpl.syrerenSharedPreferenceProvider.get(), singletonCImpl.zenleNoRepositoryProvider.get()), singletonCImpl.syrerenSharedPreferenceProvider.get(), singletonCImpl.weekNavigatorProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get());
      // WeightRecordsListViewModel
      this.weightRecordsListViewModelProvider = () -> com.lorderel.android.syreren.ui.main.relief.weight.list.WeightRecordsListViewModel_Factory.newInstance(singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      // ArticleViewModel (body records), with the assisted factory of its paging sources
      this.reliefArticleViewModelProvider = () -> com.lorderel.android.syreren.ui.main.relief.article.ArticleViewModel_Factory.newInstance((userId, coroutineScope, tagIds, geometries) -> new app.paging.ArticlesPagingSourceFactory(singletonCImpl.apiSyrerenRepositoryProvider.get(), userId, coroutineScope, tagIds, geometries), singletonCImpl.resourceHelperProvider.get());
      // TaberingViewModel
      this.taberingViewModelProvider = () -> TaberingViewModel_Factory.newInstance(singletonCImpl.evveVanRepositoryProvider.get(), new DraftEvveVanInserter(singletonCImpl.evveVanRepositoryProvider.get()), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.zenleNoRepositoryProvider.get(), singletonCImpl.syrerenSharedPreferenceProvider.get(), singletonCImpl.weekNavigatorProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.syrerenSharedPreferenceProvider.get(), new GoogleFitImporter(singletonCImpl.googleFitRepositoryProvider.get(), singletonCImpl.syrerenSharedPreferenceProvider.get(), singletonCImpl.zenleNoRepositoryProvider.get()), new BrireBexValidator(singletonCImpl.resourceHelperProvider.get()), new BrireBexArcMapper(), new GetSleepCyclesUseCase(singletonCImpl.zenleNoRepositoryProvider.get()), new PostBrireBexUseCase(singletonCImpl.zenleNoRepositoryProvider.get()), new PutBrireBexUseCase(singletonCImpl.zenleNoRepositoryProvider.get()), new GetStepsUseCase(singletonCImpl.zenleNoRepositoryProvider.get()), singletonCImpl.resourceHelperProvider.get());
      // MenuViewModel
      this.menuViewModelProvider = () -> injectMenuViewModel(MenuViewModelFactory.createMenuViewModel(singletonCImpl.apiMembershipRepositoryProvider.get(), singletonCImpl.apiHomeRepositoryProvider.get(), singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.displayInfoProvider.get(), singletonCImpl.everyDayRecipePagingSourceFactoryProvider.get(), singletonCImpl.contextProvider.get(), singletonCImpl.resourceHelperProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), new BannerUseCase(singletonCImpl.apiHomeRepositoryProvider.get())));
      // CookingBasicsViewModel
      this.cookingBasicsViewModelProvider = () -> new CookingBasicsViewModel(singletonCImpl.apiHomeRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      // ArticlesSharedViewModel
      this.articlesSharedViewModelProvider = () -> new ArticlesSharedViewModel(singletonCImpl.homeViewModelFactoryProvider.get(), singletonCImpl.homeArticlesViewModelFactoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      // VideoViewModel
      this.videoViewModelProvider = () -> new VideoViewModel(singletonCImpl.contextProvider.get(), singletonCImpl.dataSourceProvider.get());
      // FreeTrialEndSoonViewModel
      this.freeTrialEndSoonViewModelProvider = () -> new FreeTrialEndSoonViewModel(singletonCImpl.apiMembershipRepositoryProvider.get(), singletonCImpl.syrerenSharedPreferenceProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.resourceHelperProvider.get());
      // FreeTrialEndCampaignSoonViewModel
      this.freeTrialEndCampaignSoonViewModelProvider = () -> new FreeTrialEndCampaignSoonViewModel(singletonCImpl.apiMembershipRepositoryProvider.get(), singletonCImpl.syrerenSharedPreferenceProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.resourceHelperProvider.get());
      // FreeTrialOfferMembershipViewModel
      this.freeTrialOfferMembershipViewModelProvider = () -> new FreeTrialOfferMembershipViewModel(singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.apiMembershipRepositoryProvider.get(), singletonCImpl.syrerenSharedPreferenceProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      // FreeTrialStartViewModel
      this.freeTrialStartViewModelProvider = () -> new FreeTrialStartViewModel(singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.apiMembershipRepositoryProvider.get(), singletonCImpl.syrerenSharedPreferenceProvider.get(), singletonCImpl.resourceHelperProvider.get(), singletonCImpl.currentUserRepositoryProvider.get());
      // FreemiumLimitRecipeViewModel
      this.freemiumLimitRecipeViewModelProvider = () -> new FreemiumLimitRecipeViewModel(new RecipeFetcher(singletonCImpl.recipeRepositoryProvider.get()), singletonCImpl.currentUserRepositoryProvider.get(), new SubscriptionLauncher(singletonCImpl.applicationInfoProvider.get()), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.contextProvider.get());
      // KonafuunisByCategoryViewModel
      this.konafuunisByCategoryViewModelProvider = () -> KonafuunisByCategoryViewModel_Factory.newInstance(singletonCImpl.apiSyrerenRepositoryProvider.get());
      // KonaFuuniViewModel
      this.konaFuuniViewModelProvider = () -> com.lorderel.android.syreren.ui.main.home.konafuuni.KonaFuuniViewModel_Factory.newInstance(singletonCImpl.apiSyrerenRepositoryProvider.get());
      this.konafuuniFullScreenViewModelProvider = () -> com.lorderel.android.syreren.ui.main.konafuunis.fullscreen.KonafuuniFullScreenViewModel_Factory.newInstance();
      this.basicRecipeViewModelProvider = () -> com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeViewModel_Factory.newInstance(singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      this.basicRecipeIndiceRecipesViewModelProvider = () -> com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndiceRecipesViewModel_Factory.newInstance(singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      // AllNutritionBottomSheetViewModel
      this.allNutritionBottomSheetViewModelProvider = () -> AllNutritionBottomSheetViewModel_Factory.newInstance();
      // RecordSnackBottomSheetViewModel
      this.recordSnackBottomSheetViewModelProvider = () -> RecordSnackBottomSheetViewModel_Factory.newInstance();
      // EvveVanTimingPanelBottomSheetViewModel
      this.evveVanTimingPanelBottomSheetViewModelProvider = () -> new EvveVanTimingPanelBottomSheetViewModel(new DraftEvveVanLoader(singletonCImpl.evveVanRepositoryProvider.get()), new DraftEvveVanInserter(singletonCImpl.evveVanRepositoryProvider.get()));
      // TaberingTimelineBottomSheetViewModel
      this.taberingTimelineBottomSheetViewModelProvider = () -> new TaberingTimelineBottomSheetViewModel(singletonCImpl.weekNavigatorProvider.get(), singletonCImpl.zenleNoRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      // RecipeViewModel
      this.recipeViewModelProvider = () -> RecipeViewModel_Factory.newInstance(new RecipeNutritionInserter(singletonCImpl.recipeRepositoryProvider.get()), new RecipeNutritionDeleter(singletonCImpl.recipeRepositoryProvider.get()), new NutritionStandardInserter(singletonCImpl.apiCommonRepositoryProvider.get()), new DraftShoppingListGetter(singletonCImpl.apiMenuRepositoryProvider.get()), new RecipeFetcher(singletonCImpl.recipeRepositoryProvider.get()), new ShoppingListHistoryDraftRecipesPoster(singletonCImpl.apiMenuRepositoryProvider.get()), singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.syrerenSharedPreferenceProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.errorChannelsProvider.get(), singletonCImpl.recipeBookmarksRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get(), new RecipeCountIncrementer(singletonCImpl.recipeRepositoryProvider.get()), new DraftRecipeInserter(singletonCImpl.evveVanRepositoryProvider.get(), singletonCImpl.memorySyrerenDatabaseProvider.get()), new DraftEvveVanInserter(singletonCImpl.evveVanRepositoryProvider.get()), new RecipeSearchTagFilter(singletonCImpl.recipeRepositoryProvider.get()), new AiRecommendedMenuWithRecipeIdFetcher(singletonCImpl.apiMenuRepositoryProvider.get()), newFeaturePromotionManager(), singletonCImpl.recipeBookmarkBoxRepositoryProvider.get(), singletonCImpl.apiMenuRepositoryProvider.get());
      this.searchResultViewModelProvider = () -> com.lorderel.android.syreren.ui.main.result.SearchResultViewModel_Factory.newInstance(singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.apiSearchRepositoryProvider.get(), singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get(), newFeaturePromotionManager());
      this.searchResultListViewModelProvider = () -> com.lorderel.android.syreren.ui.main.result.SearchResultListViewModel_Factory.newInstance(singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.apiSearchRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), (params, disposable, geometries) -> new app.paging.RecipeDataSourceFactory(singletonCImpl.apiSyrerenRepositoryProvider.get(), new menu.ai.AiRecommendedMenusExistenceChecker(singletonCImpl.apiMenuRepositoryProvider.get()), singletonCImpl.firebaseAnalyticsHelperProvider.get(), params, disposable, geometries), singletonCImpl.resourceHelperProvider.get(), new DraftRecipeInserter(singletonCImpl.evveVanRepositoryProvider.get(), singletonCImpl.memorySyrerenDatabaseProvider.get()), singletonCImpl.apiMenuRepositoryProvider.get());
      this.searchResultFoodsListViewModelProvider = () -> com.lorderel.android.syreren.ui.main.result.SearchResultFoodsListViewModel_Factory.newInstance(singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), (params, disposables, geometries) -> new app.paging.WeightedFoodPagingSourceFactory(singletonCImpl.apiSyrerenRepositoryProvider.get(), params, disposables, geometries), new DraftEvveVanFoodSaver(singletonCImpl.evveVanRepositoryProvider.get(), singletonCImpl.memorySyrerenDatabaseProvider.get()), new app.food.usecase.FoodInsertUseCase(new com.lorderel.android.syreren.syreren_repository.food.FoodRepositoryImpl(ServiceModule.INSTANCE.provideApiFoodDataSource(ServiceModule.INSTANCE.provideApiFoodService(singletonCImpl.authInterceptorRetrofitProvider.get())), singletonCImpl.memorySyrerenDatabaseProvider.get(), CoroutineDispatcherModule_ProvideDispatchersIOFactory.provideDispatchersIO()), singletonCImpl.memorySyrerenDatabaseProvider.get()), singletonCImpl.resourceHelperProvider.get(), singletonCImpl.apiMenuRepositoryProvider.get());
      this.foodViewModelProvider = () -> new com.lorderel.android.syreren.ui.main.food.FoodViewModel(new app.food.usecase.FoodNutritionLoader(new com.lorderel.android.syreren.syreren_repository.food.FoodRepositoryImpl(ServiceModule.INSTANCE.provideApiFoodDataSource(ServiceModule.INSTANCE.provideApiFoodService(singletonCImpl.authInterceptorRetrofitProvider.get())), singletonCImpl.memorySyrerenDatabaseProvider.get(), CoroutineDispatcherModule_ProvideDispatchersIOFactory.provideDispatchersIO())), new app.menu.api.BrateRenGetter(singletonCImpl.apiMenuRepositoryProvider.get()), new app.menu.api.DraftWeightedFoodPoster(singletonCImpl.apiMenuRepositoryProvider.get()), new app.menu.api.DraftWeightedFoodDeleter(singletonCImpl.apiMenuRepositoryProvider.get()), new NutritionStandardInserter(singletonCImpl.apiCommonRepositoryProvider.get()), new DraftEvveVanInserter(singletonCImpl.evveVanRepositoryProvider.get()), new DraftEvveVanFoodSaver(singletonCImpl.evveVanRepositoryProvider.get(), singletonCImpl.memorySyrerenDatabaseProvider.get()), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.apiMenuRepositoryProvider.get());
      this.aiRecommendedMenuWithRecipeInduceViewModelProvider = () -> new com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.AiRecommendedMenuWithRecipeInduceViewModel(newFeaturePromotionManager());
      // EvveVanViewModel
      this.evveVanViewModelProvider = () -> EvveVanViewModel_Factory.newInstance(new DraftRecipeDeleter(singletonCImpl.evveVanRepositoryProvider.get()), new DraftEvveVanLoader(singletonCImpl.evveVanRepositoryProvider.get()), new DraftFoodDeleter(singletonCImpl.evveVanRepositoryProvider.get()), new DraftEvveVanUpdater(singletonCImpl.evveVanRepositoryProvider.get()), singletonCImpl.currentUserRepositoryProvider.get(), new NutritionStandardInserter(singletonCImpl.apiCommonRepositoryProvider.get()), new NutritionStandardSelector(singletonCImpl.apiCommonRepositoryProvider.get()), new EvveVanByIdLoader(singletonCImpl.evveVanRepositoryProvider.get()), new TabeSheetsByDateLoader(singletonCImpl.evveVanRepositoryProvider.get()), new UserMemoMealLoader(singletonCImpl.evveVanRepositoryProvider.get()), new DraftEvveVanSaver(singletonCImpl.evveVanRepositoryProvider.get(), singletonCImpl.memorySyrerenDatabaseProvider.get()), new DraftMemoMealDeleter(singletonCImpl.evveVanRepositoryProvider.get()), new DraftMemoMealUpdater(singletonCImpl.evveVanRepositoryProvider.get()), new DraftTelletiaMenuDeleter(singletonCImpl.evveVanRepositoryProvider.get()), new DraftUserMenuInserter(singletonCImpl.evveVanRepositoryProvider.get(), singletonCImpl.memorySyrerenDatabaseProvider.get()), new UserTelletiaMenuFetcher(singletonCImpl.telletiaRepositoryProvider.get()), new TelletiaMenuUpdater(singletonCImpl.telletiaRepositoryProvider.get()), new EvveVanPoster(singletonCImpl.evveVanRepositoryProvider.get()), new EvveVanUpdater(singletonCImpl.evveVanRepositoryProvider.get()), new EvveVanDishPoster(singletonCImpl.evveVanRepositoryProvider.get()), new EvveVanDishUpdater(singletonCImpl.evveVanRepositoryProvider.get()), new DraftRecipeInserter(singletonCImpl.evveVanRepositoryProvider.get(), singletonCImpl.memorySyrerenDatabaseProvider.get()), new DraftEvveVanFoodSaver(singletonCImpl.evveVanRepositoryProvider.get(), singletonCImpl.memorySyrerenDatabaseProvider.get()), new DraftMealDishesDeleter(singletonCImpl.evveVanRepositoryProvider.get()), new DraftNutritionInserter(singletonCImpl.evveVanRepositoryProvider.get(), singletonCImpl.memorySyrerenDatabaseProvider.get()), new NutritionDeleter(singletonCImpl.evveVanRepositoryProvider.get(), singletonCImpl.memorySyrerenDatabaseProvider.get()), new MealEvveVanSaver(singletonCImpl.evveVanRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get()), new EvveVanDeleter(singletonCImpl.evveVanRepositoryProvider.get()), new DraftEvveVanDeleter(singletonCImpl.evveVanRepositoryProvider.get()), new EvvevanValidation(singletonCImpl.resourceHelperProvider.get()), singletonCImpl.weekNavigatorProvider.get(), singletonCImpl.recentPotionRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.resourceHelperProvider.get(), CoroutineScopeModule_ProvideAppIOCoroutineScopeFactory.provideAppIOCoroutineScope(), savedStateHandle, new GetSleepCyclesUseCase(singletonCImpl.zenleNoRepositoryProvider.get()), new DraftEvveVanInserter(singletonCImpl.evveVanRepositoryProvider.get()));
      this.evveVanRecordDishByPictureViewModelProvider = () -> com.lorderel.android.syreren.ui.main.record.tabering.evvevan.picture.EvveVanRecordDishByPictureViewModel_Factory.newInstance(new app.evvevan.EvvevanDraftSyncer(singletonCImpl.evveVanRepositoryProvider.get()), new DraftEvveVanLoader(singletonCImpl.evveVanRepositoryProvider.get()), new EvveVanDishPoster(singletonCImpl.evveVanRepositoryProvider.get()), CoroutineScopeModule_ProvideAppIOCoroutineScopeFactory.provideAppIOCoroutineScope(), singletonCImpl.firebaseAnalyticsHelperProvider.get());
      this.evvevanRecordDishByTelletiaKeywordViewModelProvider = () -> com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia.EvvevanRecordDishByTelletiaKeywordViewModel_Factory.newInstance(savedStateHandle, new app.evvevan.TelletiaMenuSearchUseCase(singletonCImpl.telletiaRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get()), new app.evvevan.UserTelletiaMenusHistoryPager(singletonCImpl.telletiaRepositoryProvider.get()), new DraftEvveVanLoader(singletonCImpl.evveVanRepositoryProvider.get()), new app.evvevan.TelletiaMenuCreator(singletonCImpl.telletiaRepositoryProvider.get()), singletonCImpl.firebaseAnalyticsHelperProvider.get(), new EvveVanDishPoster(singletonCImpl.evveVanRepositoryProvider.get()));
      this.evveVanRecordDishFromFavoriteRecipeViewModelProvider = () -> com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite.EvveVanRecordDishFromFavoriteRecipeViewModel_Factory.newInstance(singletonCImpl.recipeBookmarksRepositoryProvider.get(), new DraftRecipeInserter(singletonCImpl.evveVanRepositoryProvider.get(), singletonCImpl.memorySyrerenDatabaseProvider.get()), singletonCImpl.resourceHelperProvider.get(), CoroutineScopeModule_ProvideAppIOCoroutineScopeFactory.provideAppIOCoroutineScope(), singletonCImpl.firebaseAnalyticsHelperProvider.get());
      this.evveVanRecordDishFromFavoriteMenuViewModelProvider = () -> com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite.EvveVanRecordDishFromFavoriteMenuViewModel_Factory.newInstance(singletonCImpl.menuBookmarksRepositoryProvider.get(), new app.evvevan.BrateRenInserter(singletonCImpl.evveVanRepositoryProvider.get(), singletonCImpl.memorySyrerenDatabaseProvider.get()), singletonCImpl.resourceHelperProvider.get(), CoroutineScopeModule_ProvideAppIOCoroutineScopeFactory.provideAppIOCoroutineScope(), singletonCImpl.firebaseAnalyticsHelperProvider.get());
      // EvveVanRecordElneLioViewModel
      this.evveVanRecordElneLioViewModelProvider = () -> com.lorderel.android.syreren.ui.main.record.tabering.evvevan.history.EvveVanRecordElneLioViewModel_Factory.newInstance(new domain.recipe.RecipeAccessTimesFetcher(singletonCImpl.recipeRepositoryProvider.get(), singletonCImpl.evveVanRepositoryProvider.get()), new DraftRecipeInserter(singletonCImpl.evveVanRepositoryProvider.get(), singletonCImpl.memorySyrerenDatabaseProvider.get()), new app.evvevan.BrateRenInserter(singletonCImpl.evveVanRepositoryProvider.get(), singletonCImpl.memorySyrerenDatabaseProvider.get()), singletonCImpl.resourceHelperProvider.get(), CoroutineScopeModule_ProvideAppIOCoroutineScopeFactory.provideAppIOCoroutineScope(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), new app.menu.api.MenuAccessTimesGetter(singletonCImpl.apiHomeRepositoryProvider.get()));
      // EvvevanRecordDishByTelletiaImageAnalysisViewModel
      this.evvevanRecordDishByTelletiaImageAnalysisViewModelProvider = () -> com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia.EvvevanRecordDishByTelletiaImageAnalysisViewModel_Factory.newInstance(new app.evvevan.TelletiaImageAnalysisUseCase(singletonCImpl.telletiaRepositoryProvider.get()), new app.evvevan.TelletiaMenuCreator(singletonCImpl.telletiaRepositoryProvider.get()), new EvveVanDishPoster(singletonCImpl.evveVanRepositoryProvider.get()), new DraftEvveVanLoader(singletonCImpl.evveVanRepositoryProvider.get()), singletonCImpl.recentPotionRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get());
      // PlanSelectViewModel
      this.planSelectViewModelProvider = () -> new PlanSelectViewModel(new PostMembershipStatusUseCase(singletonCImpl.apiMembershipRepositoryProvider.get()), singletonCImpl.contextProvider.get(), singletonCImpl.apiMembershipRepositoryProvider.get(), singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.billingEventsProvider.get(), billingManager(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.displayInfoProvider.get(), singletonCImpl.resourceHelperProvider.get());
      this.introductoryPlanConfirmViewModelProvider = () -> new IntroductoryPlanConfirmViewModel(singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.resourceHelperProvider.get());
      // PauseViewModel
      this.pauseViewModelProvider = () -> new com.lorderel.android.syreren.billing.ui.pause.PauseViewModel(singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.apiMembershipRepositoryProvider.get(), singletonCImpl.billingEventsProvider.get(), billingManager(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.resourceHelperProvider.get());
      // TrialExpiredViewModel
      this.trialExpiredViewModelProvider = () -> new com.lorderel.android.syreren.billing.ui.trial_expired.TrialExpiredViewModel(singletonCImpl.contextProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), new app.membership.usecases.RankingRecipeUseCase(singletonCImpl.apiMembershipRepositoryProvider.get()), billingManager(), singletonCImpl.apiMembershipRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.billingEventsProvider.get(), singletonCImpl.resourceHelperProvider.get());
      // MembershipRemindViewModel
      this.membershipRemindViewModelProvider = () -> new com.lorderel.android.syreren.billing.ui.remind.MembershipRemindViewModel(singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.apiMembershipRepositoryProvider.get(), singletonCImpl.displayInfoProvider.get(), singletonCImpl.resourceHelperProvider.get(), singletonCImpl.applicationInfoProvider.get(), billingManager(), singletonCImpl.billingEventsProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.errorChannelsProvider.get());
      // IntroductoryPlanSelectViewModel
      this.introductoryPlanSelectViewModelProvider = () -> new com.lorderel.android.syreren.billing.ui.introductory.IntroductoryPlanSelectViewModel(singletonCImpl.contextProvider.get(), singletonCImpl.apiMembershipRepositoryProvider.get(), singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.billingEventsProvider.get(), billingManager(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), new PostMembershipStatusUseCase(singletonCImpl.apiMembershipRepositoryProvider.get()), singletonCImpl.syrerenSharedPreferenceProvider.get(), singletonCImpl.resourceHelperProvider.get(), new app.remoteconfig.usecase.IntroductoryPlanMessageProvider(singletonCImpl.remoteConfigRepositoryProvider.get()), new coupon.OwnedCouponFinder(), new coupon.CouponCodeStore(couponCodeRepository()));
      this.membershipOkaeriViewModelProvider = () -> new MembershipOkaeriViewModel();
      this.membershipConfirmViewModelProvider = () -> new MembershipConfirmViewModel(singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.apiMembershipRepositoryProvider.get(), singletonCImpl.errorChannelsProvider.get());
      this.membershipViewModelProvider = () -> MembershipViewModel_Factory.newInstance(singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.apiMembershipRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get());
      this.settingViewModelProvider = () -> com.lorderel.android.syreren.ui.main.profile.setting.SettingViewModel_Factory.createInstance(singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      this.dataConnectViewModelProvider = () -> com.lorderel.android.syreren.ui.main.profile.dataconnect.DataConnectViewModel_Factory.newInstance(singletonCImpl.googleFitRepositoryProvider.get(), new GoogleFitImporter(singletonCImpl.googleFitRepositoryProvider.get(), singletonCImpl.syrerenSharedPreferenceProvider.get(), singletonCImpl.zenleNoRepositoryProvider.get()), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.syrerenSharedPreferenceProvider.get());
      this.headThemeViewModelProvider = () -> new com.lorderel.android.syreren.home.new_home.menu.head_theme.HeadThemeViewModel(singletonCImpl.apiHomeRepositoryProvider.get());
      this.articleViewModelProvider = () -> new com.lorderel.android.syreren.home.new_home.article.ArticleViewModel(singletonCImpl.apiHomeRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      this.ingredientsViewModelProvider = () -> new com.lorderel.android.syreren.home.new_home.ingredients.IngredientsViewModel(singletonCImpl.currentUserRepositoryProvider.get(), new home.usecases.DietaryConcernUseCase(singletonCImpl.apiHomeRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get()), new home.usecases.DietaryConcernRecipesUseCase(singletonCImpl.apiHomeRepositoryProvider.get()), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.resourceHelperProvider.get());
      this.ingredientDetailBottomSheetViewModelProvider = () -> new com.lorderel.android.syreren.home.new_home.ingredients.IngredientDetailBottomSheetViewModel(new home.usecases.FoodArticleUseCase(singletonCImpl.apiHomeRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get()), singletonCImpl.firebaseAnalyticsHelperProvider.get());
      this.goodMenuListBottomSheetViewModelProvider = () -> new com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.good_menu_list.GoodMenuListBottomSheetViewModel(new syreren.home.QueuedMenusUseCase(singletonCImpl.apiHomeRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get()), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.resourceHelperProvider.get());
      this.themeRecipesViewModelProvider = () -> new com.lorderel.android.syreren.home.new_home.menu.theme_recipes.ThemeRecipesViewModel(singletonCImpl.apiHomeRepositoryProvider.get(), singletonCImpl.memorySyrerenDatabaseProvider.get(), singletonCImpl.apiHomeServiceProvider.get(), new playback.BooleanEmitter(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.displayInfoProvider.get(), singletonCImpl.resourceHelperProvider.get());
      // Recipe search: the search screen and its keyword tab
      this.searchViewModelProvider = () -> com.lorderel.android.syreren.ui.main.search.SearchViewModel_Factory.newInstance(singletonCImpl.apiSearchRepositoryProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.playbackControllerProvider.get(), singletonCImpl.eventFlowProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      this.searchKeywordChipsViewModelProvider = () -> com.lorderel.android.syreren.ui.main.search.SearchKeywordChipsViewModel_Factory.newInstance(singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.playbackControllerProvider.get(), singletonCImpl.apiSearchRepositoryProvider.get());
      // The current shopping list
      this.draftShoppingListViewModelProvider = () -> new com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list.DraftShoppingListViewModelImpl(new DraftShoppingListGetter(singletonCImpl.apiMenuRepositoryProvider.get()), new app.menu.api.ShoppingListHistoryUseCase(singletonCImpl.apiMenuRepositoryProvider.get()), new app.menu.api.ShoppingListHistoryDeleter(singletonCImpl.apiMenuRepositoryProvider.get()), new app.menu.api.DraftShoppingListMenuDeleter(singletonCImpl.apiMenuRepositoryProvider.get()), new app.menu.api.DraftShoppingListRecipeDeleter(singletonCImpl.apiMenuRepositoryProvider.get()), new app.menu.api.FinishDraftShoppingListUseCase(singletonCImpl.apiMenuRepositoryProvider.get()), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.resourceHelperProvider.get(), savedStateHandle);
      this.searchFilterMoodViewModelProvider = () -> com.lorderel.android.syreren.ui.main.search.SearchFilterMoodViewModel_Factory.newInstance(singletonCImpl.apiSyrerenRepositoryProvider.get());
      // Recipe search: the condition, timing and how-to tabs
      this.searchFilterPhysicalViewModelProvider = () -> com.lorderel.android.syreren.ui.main.search.SearchFilterPhysicalViewModel_Factory.newInstance(singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.apiSearchRepositoryProvider.get(), singletonCImpl.eventFlowProvider.get());
      this.searchFilterTimingViewModelProvider = () -> com.lorderel.android.syreren.ui.main.search.SearchFilterTimingViewModel_Factory.newInstance(singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.apiSearchRepositoryProvider.get());
      this.searchFilterHowtoViewModelProvider = () -> new com.lorderel.android.syreren.ui.main.search.SearchFilterHowtoViewModel(singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.apiSearchRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      this.accountViewModelProvider = () -> com.lorderel.android.syreren.ui.main.profile.account.AccountViewModel_Factory.newInstance(new NutritionStandardDeleter(singletonCImpl.apiCommonRepositoryProvider.get()), singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.searchEventHubProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), new modal.usecase.DeleteAppModalPresentationReadUseCase(singletonCImpl.apiCommonRepositoryProvider.get()), singletonCImpl.resourceHelperProvider.get());
      this.webViewViewModelProvider = () -> com.lorderel.android.syreren.ui.main.webview.WebViewViewModel_Factory.newInstance(singletonCImpl.apiSyrerenRepositoryProvider.get(), new syreren.support.SupportRequestSender(singletonCImpl.apiCommonRepositoryProvider.get()), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.resourceHelperProvider.get());
      this.supportRequestsViewModelProvider = () -> com.lorderel.android.syreren.ui.main.profile.SupportRequestsViewModel_Factory.newInstance(singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      this.sollaRioSettingViewModelProvider = () -> com.lorderel.android.syreren.ui.main.profile.sollario.SollaRioSettingViewModel_Factory.newInstance(singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get());
      this.selectThemeViewModelProvider = () -> new com.lorderel.android.syreren.study_theme.select_theme.SelectThemeViewModel(singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.dietaryConcernPreferencesProvider.get(), singletonCImpl.playbackControllerProvider.get(), singletonCImpl.resourceHelperProvider.get());
      // MyPage: CookingSkillViewModel
      this.cookingSkillViewModelProvider = () -> new com.lorderel.android.syreren.new_profile.ui.cooking_skill.CookingSkillViewModel(singletonCImpl.apiRegistrationRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      // MyPage: ProfileIconSelectViewModel
      this.myPageProfileIconSelectViewModelProvider = () -> new com.lorderel.android.syreren.new_profile.ui.select_icon.ProfileIconSelectViewModel(singletonCImpl.apiRegistrationRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      // MyPage: AvoidIngredientsViewModel
      this.avoidIngredientsViewModelProvider = () -> new com.lorderel.android.syreren.new_profile.ui.allergen.AvoidIngredientsViewModel(singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.applicationInfoProvider.get());
      // MyPage: ReliefSettingViewModel (reminders and Google Fit)
      this.reliefSettingViewModelProvider = () -> com.lorderel.android.syreren.ui.main.relief.setting.ReliefSettingViewModel_Factory.newInstance(singletonCImpl.syrerenSharedPreferenceProvider.get(), singletonCImpl.googleFitRepositoryProvider.get(), singletonCImpl.zenleNoRepositoryProvider.get(), new GoogleFitImporter(singletonCImpl.googleFitRepositoryProvider.get(), singletonCImpl.syrerenSharedPreferenceProvider.get(), singletonCImpl.zenleNoRepositoryProvider.get()), singletonCImpl.firebaseAnalyticsHelperProvider.get());
      // MyPage: ActivitySelectViewModel
      this.activitySelectViewModelProvider = () -> new com.lorderel.android.syreren.new_profile.ui.dialog.ActivitySelectViewModel(singletonCImpl.onboardingAnswersStoreProvider.get());
      this.dravaZoViewModelProvider = () -> new com.lorderel.android.syreren.new_profile.ui.body_profile.DravaZoViewModel(singletonCImpl.onboardingAnswersStoreProvider.get(), singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.allergenShareItemProvider.get(), singletonCImpl.eventFlowProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.resourceHelperProvider.get());
      // MyPage: the body profile's concerns, their consultation sheet and the diet pace
      this.profileConcernSelectViewModelProvider = () -> new com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.MultipleDietaryConcernSelectViewModel(singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get());
      this.profileNutritionalConsultationViewModelProvider = () -> new com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.NutritionalConsultationBottomSheetViewModel(singletonCImpl.apiRegistrationRepositoryProvider.get());
      this.profileDietaryConcernForDietViewModelProvider = () -> new com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernForDietViewModel(singletonCImpl.resourceHelperProvider.get());
    }

    // MenuViewModel (the paging-source factory is a field of the view model, set after construction)
    private MenuViewModel injectMenuViewModel(MenuViewModel instance) {
      MenuViewModelInjector.injectPagingSourceFactory(instance, singletonCImpl.homeSegmentPagingSourceFactoryProvider.get());
      return instance;
    }

    // Coupon codes (InputTextCodeViewModel)
    private com.lorderel.android.syreren.syreren_repository.registration.CouponCodeRepositoryImpl couponCodeRepository() {
      return new com.lorderel.android.syreren.syreren_repository.registration.CouponCodeRepositoryImpl(singletonCImpl.syrerenSharedPreferenceProvider.get(), ServiceModule.INSTANCE.provideApiCouponGroupService(singletonCImpl.authInterceptorRetrofitProvider.get()), CoroutineDispatcherModule_ProvideDispatchersIOFactory.provideDispatchersIO());
    }

    private com.lorderel.android.syreren.syreren_repository.registration.OwnedCouponRepositoryImpl ownedCouponRepository() {
      return new com.lorderel.android.syreren.syreren_repository.registration.OwnedCouponRepositoryImpl(ServiceModule.INSTANCE.provideApiOwnedCouponGroupService(singletonCImpl.authInterceptorRetrofitProvider.get()));
    }

    private GetLastLoginMethodUseCase getLastLoginMethodUseCase() {
      return new GetLastLoginMethodUseCase(singletonCImpl.loginMethodRepositoryProvider.get());
    }

    private MenuPagingSource.Factory menuPagingSourceFactory() {
      return segmentName -> new MenuPagingSource(singletonCImpl.apiHomeServiceProvider.get(), singletonCImpl.stateChannelProvider.get(), segmentName);
    }

    private NewFeaturePromotionManager newFeaturePromotionManager() {
      return new NewFeaturePromotionManager(singletonCImpl.newFeaturePromotionRepositoryProvider.get());
    }

    private BillingManager billingManager() {
      return new BillingManagerImpl(singletonCImpl.contextProvider.get(), singletonCImpl.billingEventsProvider.get());
    }

    private LogoutManager logoutManager() {
      return new LogoutManager(new NutritionStandardDeleter(singletonCImpl.apiCommonRepositoryProvider.get()), singletonCImpl.searchEventHubProvider.get(), singletonCImpl.tokenRepositoryProvider.get(), singletonCImpl.apiCommonRepositoryProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelperProvider.get(), singletonCImpl.googleLoginProvider.get());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(29)
          .put(ViewModelClassNames.mainViewModelClassName(), (Provider) mainActivityViewModelProvider)
          .put(com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.NutritionalConsultationViewModelName.viewModelClassName(), (Provider) registrationNutritionalConsultationBottomSheetViewModelProvider)
          .put(com.lorderel.android.syreren.registration.ui.point_of_dietary_concern.DetailDialogViewModelNames.getViewModelClassName(), (Provider) detailDialogViewModelProvider)
          // onboarding
          .put(com.lorderel.android.syreren.registration.ui.introduction.IntroductionViewModelKey.resolveViewModelKey(), (Provider) introductionViewModelProvider)
          .put(com.lorderel.android.syreren.registration.ui.for_whom_cook.ProfileIconSelectViewModelKey.resolveViewModelKey(), (Provider) profileIconSelectViewModelProvider)
          .put(LaunchScreenViewModelKeyResolver.getViewModelKey(), (Provider) launchScreenViewModelProvider)
          .put(LoginMenuViewModelProvider.getViewModelClassName(), (Provider) loginMenuViewModelProvider)
          .put(com.lorderel.android.syreren.registration.pre.LoginWithEmailViewModelKeyProvider.getViewModelKey(), (Provider) loginWithEmailViewModelProvider)
          .put(com.lorderel.android.syreren.registration.pre.couponcode.inputtext.InputTextCodeViewModelKeyProvider.getViewModelKey(), (Provider) inputTextCodeViewModelProvider)
          .put(com.lorderel.android.syreren.registration.pre.couponcode.inputemailforgift.InputEmailForGiftViewModelKeyProvider.getViewModelKey(), (Provider) inputEmailForGiftViewModelProvider)
          // sign-up: registration menu, sign-up by email
          .put(com.lorderel.android.syreren.registration.pre.RegistrationMenuViewModelProvider.getViewModelClassName(), (Provider) registrationMenuViewModelProvider)
          .put(com.lorderel.android.syreren.registration.pre.RegistrationWithEmailViewModelProvider.getViewModelClassName(), (Provider) registrationWithEmailViewModelProvider)
          .put(com.lorderel.android.syreren.registration.pre.RegistrationFinishViewModelProvider.getViewModelClassName(), (Provider) registrationFinishViewModelProvider)
          .put(com.lorderel.android.syreren.registration.pre.MembershipPlanViewModelProvider.getViewModelClassName(), (Provider) membershipPlanViewDialogViewModelProvider)
          .put(com.lorderel.android.syreren.registration.pre.LaunchScreenForFirstTimeViewModelProvider.getViewModelClassName(), (Provider) launchScreenForFirstTimeViewModelProvider)
          .put(com.lorderel.android.syreren.registration.pre.DietaryConcernsDialogViewModelProvider.getViewModelClassName(), (Provider) dietaryConcernsDialogViewModelProvider)
          .put(com.lorderel.android.syreren.registration.pre.ServiceDescriptionMovieViewModelKey.getViewModelClassName(), (Provider) serviceDescriptionMovieViewModelProvider)
          .put(com.lorderel.android.syreren.registration.pre.couponcode.qrcode.ReadQRCodeViewModelKeyProvider.getViewModelKey(), (Provider) readQRCodeViewModelProvider)
          .put(MainViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) mainViewModelProvider)
          .put(NewHomeViewModelKey.getViewModelKey(), (Provider) newHomeViewModelProvider)
          .put(BrateRenViewModel_HiltModules_KeyModule_ProvideFactory.provideViewModelKey(), (Provider) brateRenViewModelProvider)
          .put(RecordViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) recordViewModelProvider)
          .put(MenuRecommendationViewModelResolver.resolveViewModelClass(), (Provider) menuRecommendationViewModelProvider)
          .put(AiSettingsViewModelResolver.resolveViewModelClass(), (Provider) aiSettingsBottomSheetViewModelProvider)
          .put(RecipeBookmarksViewModel_HiltModules_KeyModule_ProvideFactory.provideViewModelKey(), (Provider) recipeBookmarksViewModelProvider)
          .put(MyMenusViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) myMenusViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.RecipeBookmarkBoxDetailViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) recipeBookmarkBoxDetailViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.EditBookmarkBoxRecipesViewModel_HiltModules_KeyModule_ProvideFactory.provideViewModelKey(), (Provider) editBookmarkBoxRecipesViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.MenuBookmarkBoxDetailViewModel_HiltModules_KeyModule_ProvideFactory.provideViewModelKey(), (Provider) menuBookmarkBoxDetailViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.EditBookmarkBoxMenusViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) editBookmarkBoxMenusViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.EditRecipeBookmarkBoxViewModel_HiltModules_KeyModule_ProvideFactory.provideViewModelKey(), (Provider) editRecipeBookmarkBoxViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.EditMenuBookmarkBoxViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) editMenuBookmarkBoxViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.mylibrary.CreateOrEditBookmarkBoxBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) createOrEditBookmarkBoxBottomSheetViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.mylibrary.SelectBookmarkBoxBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) selectBookmarkBoxBottomSheetViewModelProvider)
          .put(ShoppingListHistoryViewModelKeyProvider.viewModelKey(), (Provider) shoppingListHistoryViewModelProvider)
          .put(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provideKeyString(), (Provider) profileViewModelProvider)
          .put(TaberingViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) taberingViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.record.step.StepViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) stepViewModelProvider)
          // BrireBexViewModel
          .put(com.lorderel.android.syreren.ui.main.record.brirebex.BrireBexViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) brireBexViewModelProvider)
          // BloodPressureViewModel
          .put(com.lorderel.android.syreren.ui.main.record.bloodpressure.BloodPressureViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) bloodPressureViewModelProvider)
          // BodyWeightViewModel
          .put(com.lorderel.android.syreren.ui.main.record.bodyweight.BodyWeightViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) bodyWeightViewModelProvider)
          // WeightRecordsListViewModel
          .put(com.lorderel.android.syreren.ui.main.relief.weight.list.WeightRecordsListViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) weightRecordsListViewModelProvider)
          // FeelingDetailViewModel
          .put(com.lorderel.android.syreren.ui.main.relief.feeling.FeelingDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) com.lorderel.android.syreren.ui.main.relief.feeling.FeelingDetailViewModel_Factory::newInstance)
          // WeightDetailViewModel, WeightDetailThemeRecipesViewModel
          .put(com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) () -> com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailViewModel_Factory.newInstance(singletonCImpl.zenleNoRepositoryProvider.get(), singletonCImpl.currentUserRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get(), singletonCImpl.weekNavigatorProvider.get(), new GoogleFitImporter(singletonCImpl.googleFitRepositoryProvider.get(), singletonCImpl.syrerenSharedPreferenceProvider.get(), singletonCImpl.zenleNoRepositoryProvider.get()), singletonCImpl.syrerenSharedPreferenceProvider.get()))
          .put(com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailThemeRecipesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) () -> com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailThemeRecipesViewModel_Factory.newInstance(singletonCImpl.apiSearchRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get()))
          // BloodPressureRecordsListViewModel
          .put(com.lorderel.android.syreren.ui.main.relief.bloodpressure.list.BloodPressureRecordsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) () -> com.lorderel.android.syreren.ui.main.relief.bloodpressure.list.BloodPressureRecordsListViewModel_Factory.newInstance(singletonCImpl.apiSyrerenRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get()))
          // BloodPressureDetailViewModel, BloodPressureThemeRecipesViewModel
          .put(com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) () -> com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailViewModel_Factory.newInstance(singletonCImpl.zenleNoRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get(), singletonCImpl.weekNavigatorProvider.get(), singletonCImpl.syrerenSharedPreferenceProvider.get(), new GoogleFitImporter(singletonCImpl.googleFitRepositoryProvider.get(), singletonCImpl.syrerenSharedPreferenceProvider.get(), singletonCImpl.zenleNoRepositoryProvider.get())))
          .put(com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureThemeRecipesViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) () -> com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureThemeRecipesViewModel_Factory.newInstance(singletonCImpl.apiSearchRepositoryProvider.get(), singletonCImpl.resourceHelperProvider.get()))
          // ArticleViewModel (body records)
          .put(com.lorderel.android.syreren.ui.main.relief.article.ArticleViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) reliefArticleViewModelProvider)
          .put(MenuViewModelBinding.getViewModelKey(), (Provider) menuViewModelProvider)
          .put(CookingBasicsViewModelKey.getViewModelKey(), (Provider) cookingBasicsViewModelProvider)
          .put(ArticlesViewModelLookup.resolveViewModelClass(), (Provider) articlesSharedViewModelProvider)
          .put(VideoViewModelKey.getViewModelKey(), (Provider) videoViewModelProvider)
          .put(FreeTrialEndSoonViewModelBinding.resolveViewModel(), (Provider) freeTrialEndSoonViewModelProvider)
          .put(FreeTrialEndCampaignSoonViewModelBinding.resolveViewModel(), (Provider) freeTrialEndCampaignSoonViewModelProvider)
          .put(FreeTrialOfferMembershipViewModelBinding.resolveViewModel(), (Provider) freeTrialOfferMembershipViewModelProvider)
          .put(FreeTrialStartViewModelBinding.resolveViewModel(), (Provider) freeTrialStartViewModelProvider)
          .put(FreemiumLimitRecipeViewModelName.viewModelClassName(), (Provider) freemiumLimitRecipeViewModelProvider)
          .put(KonafuunisByCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) konafuunisByCategoryViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.home.konafuuni.KonaFuuniViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) konaFuuniViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.konafuunis.fullscreen.KonafuuniFullScreenViewModel_HiltModules_KeyModule_ProvideFactory.provideViewModelKey(), (Provider) konafuuniFullScreenViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) basicRecipeViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndiceRecipesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) basicRecipeIndiceRecipesViewModelProvider)
          .put(AllNutritionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) allNutritionBottomSheetViewModelProvider)
          .put(RecordSnackBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) recordSnackBottomSheetViewModelProvider)
          .put(EvveVanTimingPanelViewModelName.viewModelClassName(), (Provider) evveVanTimingPanelBottomSheetViewModelProvider)
          .put(TaberingTimelineViewModelName.viewModelClassName(), (Provider) taberingTimelineBottomSheetViewModelProvider)
          .put(RecipeViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) recipeViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.result.SearchResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) searchResultViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.result.SearchResultListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) searchResultListViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.result.SearchResultFoodsListViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) searchResultFoodsListViewModelProvider)
          .put("com.lorderel.android.syreren.ui.main.food.FoodViewModel", (Provider) foodViewModelProvider)
          .put(com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.AiRecommendedMenuWithRecipeInduceViewModelKeys.provideKey(), (Provider) aiRecommendedMenuWithRecipeInduceViewModelProvider)
          .put(EvveVanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) evveVanViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.record.tabering.evvevan.picture.EvveVanRecordDishByPictureViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) evveVanRecordDishByPictureViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia.EvvevanRecordDishByTelletiaKeywordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) evvevanRecordDishByTelletiaKeywordViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite.EvveVanRecordDishFromFavoriteRecipeViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) evveVanRecordDishFromFavoriteRecipeViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite.EvveVanRecordDishFromFavoriteMenuViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) evveVanRecordDishFromFavoriteMenuViewModelProvider)
          // EvveVanRecordElneLioViewModel
          .put(com.lorderel.android.syreren.ui.main.record.tabering.evvevan.history.EvveVanRecordElneLioViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) evveVanRecordElneLioViewModelProvider)
          // EvvevanRecordDishByTelletiaImageAnalysisViewModel
          .put(com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia.EvvevanRecordDishByTelletiaImageAnalysisViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) evvevanRecordDishByTelletiaImageAnalysisViewModelProvider)
          .put(PlanSelectViewModelKey.viewModelKey(), (Provider) planSelectViewModelProvider)
          .put(IntroductoryPlanConfirmViewModelKey.viewModelKey(), (Provider) introductoryPlanConfirmViewModelProvider)
          // IntroductoryPlanSelectViewModel
          .put(com.lorderel.android.syreren.billing.ui.introductory.IntroductoryPlanSelectViewModelKey.viewModelKey(), (Provider) introductoryPlanSelectViewModelProvider)
          // MembershipRemindViewModel
          .put(com.lorderel.android.syreren.billing.ui.remind.MembershipRemindViewModelBinding.resolveViewModel(), (Provider) membershipRemindViewModelProvider)
          // PauseViewModel
          .put(com.lorderel.android.syreren.billing.ui.pause.PauseViewModelKey.getViewModelKey(), (Provider) pauseViewModelProvider)
          // TrialExpiredViewModel
          .put(com.lorderel.android.syreren.billing.ui.trial_expired.TrialExpiredViewModelKey.resolveViewModelClassName(), (Provider) trialExpiredViewModelProvider)
          .put(MembershipOkaeriViewModelKey.getViewModelKey(), (Provider) membershipOkaeriViewModelProvider)
          .put(MembershipConfirmViewModelBinding.resolveViewModel(), (Provider) membershipConfirmViewModelProvider)
          .put(MembershipViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) membershipViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.profile.setting.SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) settingViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.profile.account.AccountViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) accountViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.profile.dataconnect.DataConnectViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) dataConnectViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.webview.WebViewViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) webViewViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.profile.SupportRequestsViewModel_HiltModules_KeyModule_ProvideFactory.provideKeyString(), (Provider) supportRequestsViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.profile.sollario.SollaRioSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) sollaRioSettingViewModelProvider)
          .put(com.lorderel.android.syreren.study_theme.select_theme.SelectThemeViewModelKeyProvider.viewModelKey(), (Provider) selectThemeViewModelProvider)
          // MyPage: CookingSkillViewModel
          .put(com.lorderel.android.syreren.new_profile.ui.cooking_skill.CookingSkillViewModelKey.viewModelClassName(), (Provider) cookingSkillViewModelProvider)
          // MyPage: ProfileIconSelectViewModel
          .put(com.lorderel.android.syreren.new_profile.ui.select_icon.ProfileIconSelectViewModelResolver.resolveViewModelName(), (Provider) myPageProfileIconSelectViewModelProvider)
          // MyPage: AvoidIngredientsViewModel
          .put(com.lorderel.android.syreren.new_profile.ui.allergen.AvoidIngredientsViewModelKey.viewModelClassName(), (Provider) avoidIngredientsViewModelProvider)
          // MyPage: ActivitySelectViewModel
          .put(com.lorderel.android.syreren.new_profile.ui.dialog.ActivitySelectViewModelKeyProvider.getViewModelKey(), (Provider) activitySelectViewModelProvider)
          // MyPage: DravaZoViewModel (the body profile)
          .put(com.lorderel.android.syreren.new_profile.ui.body_profile.DravaZoViewModelKey.viewModelClassName(), (Provider) dravaZoViewModelProvider)
          // MyPage: the body profile's concerns, their consultation sheet and the diet pace
          .put(com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.MultipleDietaryConcernSelectViewModelKeyProvider.getViewModelKey(), (Provider) profileConcernSelectViewModelProvider)
          .put(com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.NutritionalConsultationBottomSheetViewModelKeyProvider.getViewModelKey(), (Provider) profileNutritionalConsultationViewModelProvider)
          .put(com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernForDietViewModelKeyProvider.getViewModelKey(), (Provider) profileDietaryConcernForDietViewModelProvider)
          // MyPage: ReliefSettingViewModel (reminders and Google Fit)
          .put(com.lorderel.android.syreren.ui.main.relief.setting.ReliefSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) reliefSettingViewModelProvider)
          // Home: head-theme page; the reading, ingredients and good-menu pages
          .put("com.lorderel.android.syreren.home.new_home.menu.head_theme.HeadThemeViewModel", (Provider) headThemeViewModelProvider)
          .put(com.lorderel.android.syreren.home.new_home.article.ArticleViewModelKey.getViewModelKey(), (Provider) articleViewModelProvider)
          .put("com.lorderel.android.syreren.home.new_home.ingredients.IngredientsViewModel", (Provider) ingredientsViewModelProvider)
          .put("com.lorderel.android.syreren.home.new_home.ingredients.IngredientDetailBottomSheetViewModel", (Provider) ingredientDetailBottomSheetViewModelProvider)
          .put("com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.good_menu_list.GoodMenuListBottomSheetViewModel", (Provider) goodMenuListBottomSheetViewModelProvider)
          // Home: a concern theme's recipes
          .put("com.lorderel.android.syreren.home.new_home.menu.theme_recipes.ThemeRecipesViewModel", (Provider) themeRecipesViewModelProvider)
          // Recipe search: the search screen and its keyword tab
          .put(com.lorderel.android.syreren.ui.main.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) searchViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.search.SearchKeywordChipsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) searchKeywordChipsViewModelProvider)
          // The current shopping list
          .put(com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list.DraftShoppingListViewModelResolver.resolveImplementationClassName(), (Provider) draftShoppingListViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.search.SearchFilterMoodViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) searchFilterMoodViewModelProvider)
          // Recipe search: the condition, timing and how-to tabs
          .put(com.lorderel.android.syreren.ui.main.search.SearchFilterPhysicalViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) searchFilterPhysicalViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.search.SearchFilterTimingViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) searchFilterTimingViewModelProvider)
          .put(com.lorderel.android.syreren.ui.main.search.SearchFilterHowtoViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), (Provider) searchFilterHowtoViewModelProvider)
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }
  }

  private static final class ActivityRetainedCImpl extends BaseHiltActivity {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class SingletonCImpl extends AbstractHiltComponentBase {
    private final SingletonCImpl singletonCImpl = this;

    private final Provider<Context> contextProvider;

    private final Provider<ApplicationInfo> applicationInfoProvider;

    private final Provider<SyrerenSharedPreference> syrerenSharedPreferenceProvider;

    private final Provider<FlipperInstaller> flipperInstallerProvider;

    private final Provider<MemorySyrerenDatabase> memorySyrerenDatabaseProvider;

    private final Provider<ErrorChannels> errorChannelsProvider;

    private final Provider<CookingDataLoader> cookingDataLoaderProvider;

    private final Provider<TokenRepository> tokenRepositoryProvider;

    private final Provider<ForceLogoutRepository> forceLogoutRepositoryProvider;

    private final Provider<LoginOnDeviceReposiotry> loginOnDeviceReposiotryProvider;

    private final Provider<ResourceHelper> resourceHelperProvider;

    private final Provider<NetworkUtil> networkUtilProvider;

    private final Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider;

    private final Provider<FlipperInterceptorFactory> flipperInterceptorFactoryProvider;

    private final Provider<Retrofit> noInterceptorRetrofitProvider;

    private final Provider<ApiRefreshTokenService> apiRefreshTokenServiceProvider;

    private final Provider<ApiRefreshTokenRepository> apiRefreshTokenRepositoryProvider;

    private final Provider<TokenRefreshAuthenticator> tokenRefreshAuthenticatorProvider;

    private final Provider<OAuthHeaderInterceptor> oAuthHeaderInterceptorProvider;

    private final Provider<OAuthNetworkInterceptor> oAuthNetworkInterceptorProvider;

    private final Provider<Retrofit> authInterceptorRetrofitProvider;

    private final Provider<ApiSearchService> apiSearchServiceProvider;

    private final Provider<ApiSearchRepository> apiSearchRepositoryProvider;

    private final Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

    // The bindings below serve the activity, fragment, view and view-model scopes.
    private final Provider<LocalSyrerenDatabase> localSyrerenDatabaseProvider;

    private final Provider<ApiSyrerenService> apiSyrerenServiceProvider;

    private final Provider<ApiSyrerenRepository> apiSyrerenRepositoryProvider;

    private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

    private final Provider<GoogleFitRepository> googleFitRepositoryProvider;

    private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;

    private final Provider<ApiCommonService> apiCommonServiceProvider;

    private final Provider<ApiCommonDataSource> apiCommonDataSourceProvider;

    private final Provider<ApiCommonRepository> apiCommonRepositoryProvider;

    private final Provider<ApiRegistrationService> apiRegistrationServiceProvider;

    private final Provider<ApiRegistrationLastlySignUpService> apiRegistrationLastlySignUpServiceProvider;

    private final Provider<DietaryConcernService> dietaryConcernServiceProvider;

    private final Provider<DietaryConcernDataSource> dietaryConcernDataSourceProvider;

    private final Provider<ApiRegistrationRepository> apiRegistrationRepositoryProvider;

    private final Provider<LoginMethodRepository> loginMethodRepositoryProvider;

    private final Provider<GoogleLogin> googleLoginProvider;

    private final Provider<FacebookLogin> facebookLoginProvider;

    private final Provider<LineLogin> lineLoginProvider;

    private final Provider<YahooLogin> yahooLoginProvider;

    private final Provider<SearchEventHub> searchEventHubProvider;

    private final Provider<NutritionStateHolder> nutritionStateHolderProvider;

    private final Provider<PlaybackController> playbackControllerProvider;

    private final Provider<SingleBooleanEmitter> singleBooleanEmitterProvider;

    private final Provider<NotificationSharedPreference> notificationSharedPreferenceProvider;

    private final Provider<RegistrationPrefs> registrationPrefsProvider;

    private final Provider<DisplayInfo> displayInfoProvider;

    private final Provider<DataSourceProvider> dataSourceProvider;

    private final Provider<DietaryConcernPreferences> dietaryConcernPreferencesProvider;

    private final Provider<EventFlow> eventFlowProvider;

    private final Provider<EventQueue> eventQueueProvider;

    private final Provider<UserSession> userSessionProvider;

    private final Provider<CampaignShareItem> campaignShareItemProvider;

    private final Provider<MealFlowHolder> mealFlowHolderProvider;

    private final Provider<WeekNavigator> weekNavigatorProvider;

    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    private final Provider<JsonAssetLoader> jsonAssetLoaderProvider;

    private final Provider<ApiMembershipService> apiMembershipServiceProvider;

    private final Provider<ApiMembershipDataSource> apiMembershipDataSourceProvider;

    private final Provider<ApiMembershipRepository> apiMembershipRepositoryProvider;

    private final Provider<ApiHomeService> apiHomeServiceProvider;

    private final Provider<ApiMenuService> apiMenuServiceProvider;

    private final Provider<ApiMenuDataSource> apiMenuDataSourceProvider;

    private final Provider<ApiMenuRepository> apiMenuRepositoryProvider;

    private final Provider<QueuedMenusPagingSource.Factory> queuedMenusPagingSourceFactoryProvider;

    private final Provider<LastMenuAccessTimePagingSource.Factory> lastMenuAccessTimePagingSourceFactoryProvider;

    private final Provider<MessageProvider> messageProvider;

    private final Provider<ApiHomeRepository> apiHomeRepositoryProvider;

    private final Provider<MenuBookmarksRepository> menuBookmarksRepositoryProvider;

    private final Provider<ApiRecipeBookmarksService> apiRecipeBookmarksServiceProvider;

    private final Provider<RecipeBookmarksRepository> recipeBookmarksRepositoryProvider;

    private final Provider<ViewPoolCache> viewPoolCacheProvider;

    private final Provider<StateChannel> stateChannelProvider;

    private final Provider<AllergenShareItem> allergenShareItemProvider;

    // TaberingViewModel
    private final Provider<ApiEvvevanService> apiEvvevanServiceProvider;

    private final Provider<ApiEvvevanDataSource> apiEvvevanDataSourceProvider;

    private final Provider<EvveVanRepository> evveVanRepositoryProvider;

    private final Provider<ApiBrireBexService> apiBrireBexServiceProvider;

    private final Provider<ApiBrireBexDataSource> apiBrireBexDataSourceProvider;

    private final Provider<ApiStepService> apiStepServiceProvider;

    private final Provider<ApiStepDataSource> apiStepDataSourceProvider;

    private final Provider<ZenleNoRepository> zenleNoRepositoryProvider;

    // MenuFragment, MenuViewModel
    private final Provider<HomeSegmentPagingSource.Factory> homeSegmentPagingSourceFactoryProvider;

    private final Provider<EveryDayRecipePagingSource.Factory> everyDayRecipePagingSourceFactoryProvider;

    // ArticlesSharedViewModel
    private final Provider<HomeViewModel.ViewModelFactory> homeViewModelFactoryProvider;

    private final Provider<AiSettingsViewModel> aiSettingsViewModelProvider;

    private final Provider<SessionStore> sessionStoreProvider;

    private final Provider<RecipeBookmarkBoxRepository> recipeBookmarkBoxRepositoryProvider;

    private final Provider<MenuBookmarkBoxRepository> menuBookmarkBoxRepositoryProvider;

    private final Provider<HomeArticlesViewModel.Factory> homeArticlesViewModelFactoryProvider;

    // Recipe screens (RecipeViewModel, FreemiumLimitRecipeViewModel, RecipeAllNutritionsFragment)
    private final Provider<ApiRecipeService> apiRecipeServiceProvider;

    private final Provider<RecipeRepository> recipeRepositoryProvider;

    // PlanSelectViewModel
    private final Provider<BillingEvents> billingEventsProvider;

    // EvveVanViewModel
    private final Provider<RecentPotionRepository> recentPotionRepositoryProvider;

    private final Provider<NewFeaturePromotionRepository> newFeaturePromotionRepositoryProvider;

    private final Provider<ApiTelletiaService> apiTelletiaServiceProvider;

    private final Provider<ApiTelletiaDataSource> apiTelletiaDataSourceProvider;

    private final Provider<TelletiaRepository> telletiaRepositoryProvider;

    // MyPage: the body profile's answers its sub-screens hand back (skill, icon, concerns)
    private final Provider<app.onboarding.state.OnboardingAnswersStore> onboardingAnswersStoreProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.contextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
      this.applicationInfoProvider = DoubleCheck.provider((dagger.internal.Provider<ApplicationInfo>) ServiceProvider::getService);
      this.syrerenSharedPreferenceProvider = DoubleCheck.provider(SyrerenSharedPreference_Factory.create(contextProvider, applicationInfoProvider));
      this.flipperInstallerProvider = DoubleCheck.provider(FlipperInstaller_Factory.create());
      this.memorySyrerenDatabaseProvider = DoubleCheck.provider((dagger.internal.Provider<MemorySyrerenDatabase>) () -> DatabaseModule_ProvideSyrerenDatabaseFactory.provideSyrerenDatabase(contextProvider.get()));
      this.errorChannelsProvider = DoubleCheck.provider((dagger.internal.Provider<ErrorChannels>) ErrorChannels::new);
      this.cookingDataLoaderProvider = DoubleCheck.provider((dagger.internal.Provider<CookingDataLoader>) () -> new CookingDataLoader(new JsonAssetLoader(contextProvider.get(), JsonInfoModule_ProvideJsonInfoFactory.provideJsonInfo())));
      this.tokenRepositoryProvider = (Provider) DoubleCheck.provider(TokenRepositoryImpl_Factory.create(contextProvider));
      this.forceLogoutRepositoryProvider = (Provider) DoubleCheck.provider(ForceLogoutRepositoryImpl_Factory.create(SharedPreferenceModule_ProvideForceLoginSharedPreferenceFactory.create(contextProvider)));
      this.loginOnDeviceReposiotryProvider = (Provider) DoubleCheck.provider(LoginOnDeviceReposiotryImpl_Factory.create(SharedPreferenceModule_ProvideLoginOnDeviceSharedPreferenceFactory.create(contextProvider)));
      this.resourceHelperProvider = DoubleCheck.provider((dagger.internal.Provider<ResourceHelper>) () -> new ResourceHelper(contextProvider.get()));
      this.networkUtilProvider = DoubleCheck.provider((dagger.internal.Provider<NetworkUtil>) () -> new NetworkUtil(contextProvider.get()));
      this.errorHandlingInterceptorProvider = DoubleCheck.provider(ErrorHandlingInterceptor_Factory.create(networkUtilProvider, resourceHelperProvider, forceLogoutRepositoryProvider));
      this.flipperInterceptorFactoryProvider = DoubleCheck.provider(FlipperInterceptorFactory_Factory.create());
      this.noInterceptorRetrofitProvider = DoubleCheck.provider(ServiceModule_ProvideNoInterceptorRetrofitFactory.create(errorHandlingInterceptorProvider, flipperInterceptorFactoryProvider));
      this.apiRefreshTokenServiceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiRefreshTokenService>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiRefreshTokenService(noInterceptorRetrofitProvider.get())));
      this.apiRefreshTokenRepositoryProvider = DoubleCheck.provider(ApiRefreshTokenRepository_Factory.create(applicationInfoProvider, apiRefreshTokenServiceProvider));
      this.tokenRefreshAuthenticatorProvider = DoubleCheck.provider(TokenRefreshAuthenticator_Factory.create(apiRefreshTokenRepositoryProvider, tokenRepositoryProvider));
      this.oAuthHeaderInterceptorProvider = DoubleCheck.provider(OAuthHeaderInterceptor_Factory.create(tokenRepositoryProvider, syrerenSharedPreferenceProvider, applicationInfoProvider));
      this.oAuthNetworkInterceptorProvider = DoubleCheck.provider(OAuthNetworkInterceptor_Factory.create(forceLogoutRepositoryProvider, loginOnDeviceReposiotryProvider));
      this.authInterceptorRetrofitProvider = DoubleCheck.provider(ServiceModule_ProvideAuthInterceptorRetrofitFactory.create(oAuthHeaderInterceptorProvider, errorHandlingInterceptorProvider, flipperInterceptorFactoryProvider, tokenRefreshAuthenticatorProvider, oAuthNetworkInterceptorProvider));
      this.apiSearchServiceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiSearchService>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiSearchService(authInterceptorRetrofitProvider.get())));
      this.apiSearchRepositoryProvider = DoubleCheck.provider(ApiSearchRepository_Factory.create(memorySyrerenDatabaseProvider, cookingDataLoaderProvider, errorChannelsProvider, apiSearchServiceProvider));
      this.hiltWorkerFactoryProvider = DoubleCheck.provider((dagger.internal.Provider<HiltWorkerFactory>) () -> WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf()));
      // Account, login and analytics (MainActivity, LaunchScreenFragment, LoginMenuFragment and every screen's analytics).
      this.localSyrerenDatabaseProvider = DoubleCheck.provider((dagger.internal.Provider<LocalSyrerenDatabase>) () -> DatabaseModule_ProvideLocalDatabaseFactory.provideLocalDatabase(contextProvider.get()));
      this.apiSyrerenServiceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiSyrerenService>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiSyrerenService(authInterceptorRetrofitProvider.get())));
      this.apiSyrerenRepositoryProvider = (Provider) DoubleCheck.provider(ApiSyrerenRepositoryImpl_Factory.create(memorySyrerenDatabaseProvider, applicationInfoProvider, errorChannelsProvider, apiSyrerenServiceProvider));
      this.currentUserRepositoryProvider = (Provider) DoubleCheck.provider(CurrentUserRepositoryImpl_Factory.create(apiSyrerenRepositoryProvider, tokenRepositoryProvider, syrerenSharedPreferenceProvider, resourceHelperProvider));
      this.googleFitRepositoryProvider = DoubleCheck.provider(GoogleFitRepository_Factory.create(contextProvider, syrerenSharedPreferenceProvider));
      this.firebaseAnalyticsHelperProvider = DoubleCheck.provider(FirebaseAnalyticsHelper_Factory.create(contextProvider, currentUserRepositoryProvider, syrerenSharedPreferenceProvider, googleFitRepositoryProvider));
      this.appsFlyerHelperProvider = DoubleCheck.provider(AppsFlyerHelper_Factory.create(contextProvider, currentUserRepositoryProvider, syrerenSharedPreferenceProvider));
      this.apiCommonServiceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiCommonService>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiCommonService(authInterceptorRetrofitProvider.get())));
      this.apiCommonDataSourceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiCommonDataSource>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiCommonDataSource(apiCommonServiceProvider.get())));
      this.apiCommonRepositoryProvider = (Provider) DoubleCheck.provider(ApiCommonRepositoryImpl_Factory.create(apiCommonServiceProvider, memorySyrerenDatabaseProvider, applicationInfoProvider, errorChannelsProvider, apiCommonDataSourceProvider, localSyrerenDatabaseProvider));
      this.apiRegistrationServiceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiRegistrationService>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiRegistrationService(authInterceptorRetrofitProvider.get())));
      this.apiRegistrationLastlySignUpServiceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiRegistrationLastlySignUpService>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiRegistrationLastlySignUpService(authInterceptorRetrofitProvider.get())));
      this.dietaryConcernServiceProvider = DoubleCheck.provider((dagger.internal.Provider<DietaryConcernService>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideDietaryConcernService(authInterceptorRetrofitProvider.get())));
      this.dietaryConcernDataSourceProvider = DoubleCheck.provider((dagger.internal.Provider<DietaryConcernDataSource>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideDietaryConcernDataSource(dietaryConcernServiceProvider.get())));
      this.apiRegistrationRepositoryProvider = DoubleCheck.provider(ApiRegistrationRepository_Factory.create(apiRegistrationServiceProvider, apiRegistrationLastlySignUpServiceProvider, errorChannelsProvider, applicationInfoProvider, dietaryConcernDataSourceProvider));
      this.loginMethodRepositoryProvider = (Provider) DoubleCheck.provider(LoginMethodRepositoryImpl_Factory.create(SharedPreferenceModule_ProvideLoginMethodSharedPreferenceFactory.create(contextProvider)));
      this.googleLoginProvider = DoubleCheck.provider(GoogleLogin_Factory.create(apiSyrerenRepositoryProvider, apiRegistrationRepositoryProvider, applicationInfoProvider, tokenRepositoryProvider, firebaseAnalyticsHelperProvider, appsFlyerHelperProvider, resourceHelperProvider));
      this.facebookLoginProvider = DoubleCheck.provider(FacebookLogin_Factory.create(apiSyrerenRepositoryProvider, apiRegistrationRepositoryProvider, tokenRepositoryProvider, firebaseAnalyticsHelperProvider, appsFlyerHelperProvider, resourceHelperProvider));
      this.lineLoginProvider = DoubleCheck.provider(LineLogin_Factory.create(apiSyrerenRepositoryProvider, apiRegistrationRepositoryProvider, applicationInfoProvider, contextProvider, tokenRepositoryProvider, firebaseAnalyticsHelperProvider, appsFlyerHelperProvider, resourceHelperProvider, loginMethodRepositoryProvider));
      this.yahooLoginProvider = DoubleCheck.provider(YahooLogin_Factory.create(apiSyrerenRepositoryProvider, apiRegistrationRepositoryProvider, tokenRepositoryProvider, applicationInfoProvider, firebaseAnalyticsHelperProvider, appsFlyerHelperProvider, resourceHelperProvider, loginMethodRepositoryProvider));
      // App-wide holders the screens share (one instance each).
      this.searchEventHubProvider = DoubleCheck.provider((dagger.internal.Provider<SearchEventHub>) SearchEventHub::new);
      this.nutritionStateHolderProvider = DoubleCheck.provider((dagger.internal.Provider<NutritionStateHolder>) NutritionStateHolder::new);
      this.playbackControllerProvider = DoubleCheck.provider((dagger.internal.Provider<PlaybackController>) PlaybackController::new);
      // MyPage: the body profile's answers its sub-screens hand back (skill, icon, concerns)
      this.onboardingAnswersStoreProvider = DoubleCheck.provider((dagger.internal.Provider<app.onboarding.state.OnboardingAnswersStore>) app.onboarding.state.OnboardingAnswersStore::new);
      this.singleBooleanEmitterProvider = DoubleCheck.provider((dagger.internal.Provider<SingleBooleanEmitter>) SingleBooleanEmitter::new);
      this.notificationSharedPreferenceProvider = DoubleCheck.provider(NotificationSharedPreference_Factory.create());
      this.registrationPrefsProvider = DoubleCheck.provider((dagger.internal.Provider<RegistrationPrefs>) () -> new RegistrationPrefs(firebaseAnalyticsHelperProvider.get()));
      this.displayInfoProvider = DoubleCheck.provider((dagger.internal.Provider<DisplayInfo>) () -> new DisplayInfo(contextProvider.get(), resourceHelperProvider.get()));
      this.dataSourceProvider = DoubleCheck.provider((dagger.internal.Provider<DataSourceProvider>) () -> new DataSourceProvider(contextProvider.get().getApplicationInfo().loadLabel(contextProvider.get().getPackageManager()).toString(), contextProvider.get()));
      this.dietaryConcernPreferencesProvider = DoubleCheck.provider((dagger.internal.Provider<DietaryConcernPreferences>) DietaryConcernPreferences::new);
      this.eventFlowProvider = DoubleCheck.provider((dagger.internal.Provider<EventFlow>) EventFlow::new);
      this.eventQueueProvider = DoubleCheck.provider((dagger.internal.Provider<EventQueue>) EventQueue::new);
      this.userSessionProvider = DoubleCheck.provider((dagger.internal.Provider<UserSession>) UserSession::new);
      this.campaignShareItemProvider = DoubleCheck.provider((dagger.internal.Provider<CampaignShareItem>) CampaignShareItem::new);
      this.mealFlowHolderProvider = DoubleCheck.provider((dagger.internal.Provider<MealFlowHolder>) MealFlowHolder::new);
      this.weekNavigatorProvider = DoubleCheck.provider((dagger.internal.Provider<WeekNavigator>) WeekNavigator::new);
      this.remoteConfigRepositoryProvider = (Provider) DoubleCheck.provider(RemoteConfigRepositoryImpl_Factory.create(CoroutineDispatcherModule_ProvideDispatchersIOFactory.create(), firebaseAnalyticsHelperProvider));
      // Membership, home, menu and bookmarks (MainViewModel, NewHomeViewModel, BrateRenViewModel).
      this.jsonAssetLoaderProvider = DoubleCheck.provider((dagger.internal.Provider<JsonAssetLoader>) () -> new JsonAssetLoader(contextProvider.get(), JsonInfoModule_ProvideJsonInfoFactory.provideJsonInfo()));
      this.apiMembershipServiceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiMembershipService>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiMembershipService(authInterceptorRetrofitProvider.get())));
      this.apiMembershipDataSourceProvider = DoubleCheck.provider(ApiMembershipDataSource_Factory.create(apiMembershipServiceProvider));
      this.apiMembershipRepositoryProvider = (Provider) DoubleCheck.provider(ApiMembershipRepositoryImpl_Factory.create(apiMembershipServiceProvider, apiMembershipDataSourceProvider, errorChannelsProvider, jsonAssetLoaderProvider));
      this.apiHomeServiceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiHomeService>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiHomeService(authInterceptorRetrofitProvider.get())));
      this.apiMenuServiceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiMenuService>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiMenuService(authInterceptorRetrofitProvider.get())));
      this.apiMenuDataSourceProvider = DoubleCheck.provider(ApiMenuDataSource_Factory.create(apiMenuServiceProvider, apiHomeServiceProvider));
      this.apiMenuRepositoryProvider = (Provider) DoubleCheck.provider(ApiMenuRepositoryImpl_Factory.create(apiMenuDataSourceProvider, errorChannelsProvider, apiMenuServiceProvider));
      this.queuedMenusPagingSourceFactoryProvider = QueuedMenusPagingSource_Factory_Impl.create(QueuedMenusPagingSource_Factory.create(apiHomeServiceProvider));
      this.lastMenuAccessTimePagingSourceFactoryProvider = LastMenuAccessTimePagingSource_Factory_Impl.create(LastMenuAccessTimePagingSource_Factory.create(apiHomeServiceProvider));
      this.messageProvider = DoubleCheck.provider((dagger.internal.Provider<MessageProvider>) MessageProvider::new);
      this.apiHomeRepositoryProvider = (Provider) DoubleCheck.provider(ApiHomeRepositoryImpl_Factory.create(memorySyrerenDatabaseProvider, errorChannelsProvider, applicationInfoProvider, apiHomeServiceProvider, jsonAssetLoaderProvider, queuedMenusPagingSourceFactoryProvider, messageProvider, dietaryConcernDataSourceProvider, lastMenuAccessTimePagingSourceFactoryProvider));
      this.menuBookmarksRepositoryProvider = (Provider) DoubleCheck.provider(MenuBookmarksRepositoryImpl_Factory.create(apiSyrerenServiceProvider));
      this.apiRecipeBookmarksServiceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiRecipeBookmarksService>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiRecipeBookmarksService(authInterceptorRetrofitProvider.get())));
      this.recipeBookmarksRepositoryProvider = (Provider) DoubleCheck.provider(RecipeBookmarksRepositoryImpl_Factory.create(apiRecipeBookmarksServiceProvider, apiMenuDataSourceProvider));
      // Shared by the home pages (MenuFragment, CookingBasicsFragment).
      this.viewPoolCacheProvider = DoubleCheck.provider((dagger.internal.Provider<ViewPoolCache>) ViewPoolCache::new);
      this.stateChannelProvider = DoubleCheck.provider((dagger.internal.Provider<StateChannel>) StateChannel::new);
      this.allergenShareItemProvider = DoubleCheck.provider((dagger.internal.Provider<AllergenShareItem>) AllergenShareItem::new);
      // TaberingViewModel (meal records, sleep and steps).
      this.apiEvvevanServiceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiEvvevanService>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiEvvevanService(authInterceptorRetrofitProvider.get())));
      this.apiEvvevanDataSourceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiEvvevanDataSource>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiEvvevanDataSource(apiEvvevanServiceProvider.get())));
      this.evveVanRepositoryProvider = (Provider) DoubleCheck.provider(EvveVanRepositoryImpl_Factory.create(memorySyrerenDatabaseProvider, apiEvvevanDataSourceProvider));
      this.apiBrireBexServiceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiBrireBexService>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiBrireBexService(authInterceptorRetrofitProvider.get())));
      this.apiBrireBexDataSourceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiBrireBexDataSource>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiBrireBexDataSource(apiBrireBexServiceProvider.get())));
      this.apiStepServiceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiStepService>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiStepService(authInterceptorRetrofitProvider.get())));
      this.apiStepDataSourceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiStepDataSource>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiStepDataSource(apiStepServiceProvider.get())));
      this.zenleNoRepositoryProvider = (Provider) DoubleCheck.provider(ZenleNoRepositoryImpl_Factory.create(memorySyrerenDatabaseProvider, apiSyrerenServiceProvider, apiBrireBexDataSourceProvider, apiStepDataSourceProvider, errorChannelsProvider));
      // MenuFragment, MenuViewModel (home Menu page paging).
      this.homeSegmentPagingSourceFactoryProvider = HomeSegmentPagingSource_Factory_Impl.create(HomeSegmentPagingSource_Factory.create(apiHomeServiceProvider));
      this.everyDayRecipePagingSourceFactoryProvider = EveryDayRecipePagingSource_Factory_Impl.create(EveryDayRecipePagingSource_Factory.create(apiHomeServiceProvider));
      // ArticlesSharedViewModel (the two assisted factories it is given).
      // The AI settings are one per app: MenuRecommendationViewModel and the AI settings sheet share them.
      this.aiSettingsViewModelProvider = DoubleCheck.provider((dagger.internal.Provider<AiSettingsViewModel>) () -> new AiSettingsViewModel(resourceHelperProvider.get()));
      this.sessionStoreProvider = DoubleCheck.provider((dagger.internal.Provider<SessionStore>) SessionStore::new);
      this.recipeBookmarkBoxRepositoryProvider = DoubleCheck.provider((dagger.internal.Provider<RecipeBookmarkBoxRepository>) () -> new RecipeBookmarkBoxRepositoryImpl(apiRecipeBookmarksServiceProvider.get()));
      this.menuBookmarkBoxRepositoryProvider = DoubleCheck.provider((dagger.internal.Provider<MenuBookmarkBoxRepository>) () -> new MenuBookmarkBoxRepositoryImpl(ServiceModule.INSTANCE.provideApiMenuBookmarksService(authInterceptorRetrofitProvider.get())));
      this.homeViewModelFactoryProvider = InstanceFactory.create((HomeViewModel.ViewModelFactory) (coroutineScope, geometries) -> new HomeViewModel(coroutineScope, geometries, apiHomeRepositoryProvider.get()));
      this.homeArticlesViewModelFactoryProvider = InstanceFactory.create((HomeArticlesViewModel.Factory) (coroutineScope, geometries) -> new HomeArticlesViewModel(coroutineScope, geometries, apiHomeRepositoryProvider.get()));
      // Recipe screens (RecipeViewModel, FreemiumLimitRecipeViewModel, RecipeAllNutritionsFragment).
      this.apiRecipeServiceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiRecipeService>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiRecipeService(authInterceptorRetrofitProvider.get())));
      this.recipeRepositoryProvider = DoubleCheck.provider((dagger.internal.Provider<RecipeRepository>) () -> RecipeRepositoryImpl_Factory.newInstance(ServiceModule.INSTANCE.provideApiRecipeDataSource(apiRecipeServiceProvider.get()), apiRecipeServiceProvider.get(), memorySyrerenDatabaseProvider.get(), new RecipeTagCatalog()));
      // PlanSelectViewModel (one BillingEvents per app; the BillingManager is built per view model).
      this.billingEventsProvider = DoubleCheck.provider((dagger.internal.Provider<BillingEvents>) BillingEvents::new);
      // EvveVanViewModel (recent potions, the Telletia menus).
      this.recentPotionRepositoryProvider = (Provider) DoubleCheck.provider(RecentPotionRepositoryImpl_Factory.create(contextProvider));
      this.newFeaturePromotionRepositoryProvider = (Provider) DoubleCheck.provider(NewFeaturePromotionRepositoryImpl_Factory.create(SharedPreferenceModule_ProvideAiRecommendedMenuWithRecipeInduceSharedPreferenceFactory.create(contextProvider), contextProvider));
      this.apiTelletiaServiceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiTelletiaService>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiTelletiaService(authInterceptorRetrofitProvider.get())));
      this.apiTelletiaDataSourceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiTelletiaDataSource>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiTelletiaDataSource(apiTelletiaServiceProvider.get())));
      this.telletiaRepositoryProvider = (Provider) DoubleCheck.provider(TelletiaRepositoryImpl_Factory.create(apiTelletiaDataSourceProvider));
    }

    /**
     * The workers' assisted factories, keyed by worker class name (what @HiltWorker contributes):
     * the meal and body-record reminders and the Google Fit import.
     */
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      return MapBuilder.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(3)
          .put("com.lorderel.android.syreren.service.MealNotificationWorker", () -> (WorkerAssistedFactory<com.lorderel.android.syreren.service.MealNotificationWorker>) (context, params) -> new com.lorderel.android.syreren.service.MealNotificationWorker(context, params, new TabeSheetsByDateLoader(evveVanRepositoryProvider.get()), firebaseAnalyticsHelperProvider.get()))
          .put("com.lorderel.android.syreren.service.ZenleNoNotificationWorker", () -> (WorkerAssistedFactory<com.lorderel.android.syreren.service.ZenleNoNotificationWorker>) (context, params) -> new com.lorderel.android.syreren.service.ZenleNoNotificationWorker(context, params, firebaseAnalyticsHelperProvider.get()))
          .put("com.lorderel.android.syreren.service.ImportStepWorker", () -> (WorkerAssistedFactory<com.lorderel.android.syreren.service.ImportStepWorker>) (context, params) -> new com.lorderel.android.syreren.service.ImportStepWorker(context, params, new GoogleFitImporter(googleFitRepositoryProvider.get(), syrerenSharedPreferenceProvider.get(), zenleNoRepositoryProvider.get())))
          .build();
    }

    @Override
    public void injectMainApplication(MainApplication instance) {
      injectMainApplication2(instance);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    private MainApplication injectMainApplication2(MainApplication instance) {
      MainApplication_MembersInjector.injectAppInfo(instance, applicationInfoProvider.get());
      MainApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactoryProvider.get());
      MainApplication_MembersInjector.injectApiSearchRepository(instance, apiSearchRepositoryProvider.get());
      MainApplication_MembersInjector.injectFlipperInstaller(instance, flipperInstallerProvider.get());
      MainApplication_MembersInjector.injectSharedPreference(instance, syrerenSharedPreferenceProvider.get());
      return instance;
    }
  }
}
