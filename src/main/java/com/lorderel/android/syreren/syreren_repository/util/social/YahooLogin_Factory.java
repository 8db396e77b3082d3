/*
 * Produces YahooLogin objects from eight dependencies: the API and registration repositories,
 * TokenRepository, ApplicationInfo, the Firebase analytics and AppsFlyer helpers, a ResourceHelper
 * and a LoginMethodRepository. It takes the same dependencies as LineLogin_Factory minus the
 * Context, but places TokenRepository before ApplicationInfo. The eight providers stay unresolved
 * until get(). get() reads them and passes the values through newInstance to the YahooLogin
 * constructor.
 */
package com.lorderel.android.syreren.syreren_repository.util.social;

import app.config2.ApplicationInfo;
import app.datetime.ResourceHelper;

import com.lorderel.android.syreren.syreren_repository.login.LoginMethodRepository;
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.old.TokenRepository;
import com.lorderel.android.syreren.syreren_repository.registration.ApiRegistrationRepository;
import com.lorderel.android.syreren.syreren_repository.util.AppsFlyerHelper;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YahooLogin_Factory implements Factory<YahooLogin> {
  private final Provider<ApiSyrerenRepository> apiSyrerenProvider;

  private final Provider<ApiRegistrationRepository> apiRegistrationRepositoryProvider;

  /**
   * TokenRepository is in the third slot here, whereas in GoogleLogin_Factory and
   * LineLogin_Factory it comes after ApplicationInfo.
   */
  private final Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * Fourth slot. get() and newInstance must keep ApplicationInfo after TokenRepository to line up
   * with the YahooLogin constructor.
   */
  private final Provider<ApplicationInfo> appInfoProvider;

  private final Provider<FirebaseAnalyticsHelper> analyticsProvider;

  private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  private final Provider<ResourceHelper> resourceUtilProvider;

  /**
   * Last dependency, resolved after all the others in get().
   */
  private final Provider<LoginMethodRepository> loginMethodRepositoryProvider;

  public YahooLogin_Factory(Provider<ApiSyrerenRepository> apiSyrerenProvider,
      Provider<ApiRegistrationRepository> apiRegistrationRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<ApplicationInfo> appInfoProvider,
      Provider<FirebaseAnalyticsHelper> analyticsProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<ResourceHelper> resourceUtilProvider,
      Provider<LoginMethodRepository> loginMethodRepositoryProvider) {
    this.apiSyrerenProvider = apiSyrerenProvider;
    this.apiRegistrationRepositoryProvider = apiRegistrationRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.appInfoProvider = appInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.appsFlyerHelperProvider = appsFlyerHelperProvider;
    this.resourceUtilProvider = resourceUtilProvider;
    this.loginMethodRepositoryProvider = loginMethodRepositoryProvider;
  }

  @Override
  public YahooLogin get() {
    // Reads all eight providers on each call, left to right, and returns a new YahooLogin. An
    // exception from any provider stops the rest and propagates to the caller.
    return newInstance(apiSyrerenProvider.get(), apiRegistrationRepositoryProvider.get(), tokenRepositoryProvider.get(), appInfoProvider.get(), analyticsProvider.get(), appsFlyerHelperProvider.get(), resourceUtilProvider.get(), loginMethodRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike NotificationSharedPreference_Factory.create(),
   * which reuses one instance.
   */
  public static YahooLogin_Factory create(Provider<ApiSyrerenRepository> apiSyrerenProvider,
      Provider<ApiRegistrationRepository> apiRegistrationRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<ApplicationInfo> appInfoProvider,
      Provider<FirebaseAnalyticsHelper> analyticsProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<ResourceHelper> resourceUtilProvider,
      Provider<LoginMethodRepository> loginMethodRepositoryProvider) {
    return new YahooLogin_Factory(apiSyrerenProvider, apiRegistrationRepositoryProvider, tokenRepositoryProvider, appInfoProvider, analyticsProvider, appsFlyerHelperProvider, resourceUtilProvider, loginMethodRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the eight values. It does no checking and simply
   * forwards them in constructor order.
   */
  public static YahooLogin newInstance(ApiSyrerenRepository apiSyreren,
      ApiRegistrationRepository apiRegistrationRepository, TokenRepository tokenRepository,
      ApplicationInfo appInfo, FirebaseAnalyticsHelper analytics,
      AppsFlyerHelper appsFlyerHelper, ResourceHelper resourceUtil,
      LoginMethodRepository loginMethodRepository) {
    return new YahooLogin(apiSyreren, apiRegistrationRepository, tokenRepository, appInfo, analytics, appsFlyerHelper, resourceUtil, loginMethodRepository);
  }
}
