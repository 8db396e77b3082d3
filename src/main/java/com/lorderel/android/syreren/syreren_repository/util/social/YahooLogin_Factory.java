package com.lorderel.android.syreren.syreren_repository.util.social;

import app.config2.ApplicationInfo;
import app.datetime.ResourceHelper;

import com.lorderel.android.syreren.syreren_repository.login.LoginMethodRepository;
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.old.TokenRepository;
import com.lorderel.android.syreren.syreren_repository.registration.ApiRegistrationRepository;
import com.lorderel.android.syreren.syreren_repository.util.AppsFlyerHelper;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import lp.b_2;

import yq.a_2;

/**
 * Holds eight holders, the same set as LineLogin without Context. Here the token repository holder
 * comes before ApplicationInfo, unlike in GoogleLogin.
 */
public final class YahooLogin_Factory implements b_2<YahooLogin> {
  private final a_2<ApiSyrerenRepository> apiSyrerenProvider;

  private final a_2<ApiRegistrationRepository> apiRegistrationRepositoryProvider;

  private final a_2<TokenRepository> tokenRepositoryProvider;

  private final a_2<ApplicationInfo> appInfoProvider;

  private final a_2<FirebaseAnalyticsHelper> analyticsProvider;

  private final a_2<AppsFlyerHelper> appsFlyerHelperProvider;

  private final a_2<ResourceHelper> resourceUtilProvider;

  private final a_2<LoginMethodRepository> loginMethodRepositoryProvider;

  public YahooLogin_Factory(a_2<ApiSyrerenRepository> apiSyrerenProvider,
      a_2<ApiRegistrationRepository> apiRegistrationRepositoryProvider,
      a_2<TokenRepository> tokenRepositoryProvider,
      a_2<ApplicationInfo> appInfoProvider,
      a_2<FirebaseAnalyticsHelper> analyticsProvider,
      a_2<AppsFlyerHelper> appsFlyerHelperProvider,
      a_2<ResourceHelper> resourceUtilProvider,
      a_2<LoginMethodRepository> loginMethodRepositoryProvider) {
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
    // Resolves the holders left to right and returns a new YahooLogin per call. The argument order
    // here, not the field order, is what must match the YahooLogin constructor.
    return newInstance(apiSyrerenProvider.get(), apiRegistrationRepositoryProvider.get(), tokenRepositoryProvider.get(), appInfoProvider.get(), analyticsProvider.get(), appsFlyerHelperProvider.get(), resourceUtilProvider.get(), loginMethodRepositoryProvider.get());
  }

  public static YahooLogin_Factory create(a_2<ApiSyrerenRepository> apiSyrerenProvider,
      a_2<ApiRegistrationRepository> apiRegistrationRepositoryProvider,
      a_2<TokenRepository> tokenRepositoryProvider,
      a_2<ApplicationInfo> appInfoProvider,
      a_2<FirebaseAnalyticsHelper> analyticsProvider,
      a_2<AppsFlyerHelper> appsFlyerHelperProvider,
      a_2<ResourceHelper> resourceUtilProvider,
      a_2<LoginMethodRepository> loginMethodRepositoryProvider) {
    return new YahooLogin_Factory(apiSyrerenProvider, apiRegistrationRepositoryProvider, tokenRepositoryProvider, appInfoProvider, analyticsProvider, appsFlyerHelperProvider, resourceUtilProvider, loginMethodRepositoryProvider);
  }

  /**
   * Builds a YahooLogin from already-resolved objects, in the same order as get().
   */
  public static YahooLogin newInstance(ApiSyrerenRepository apiSyreren,
      ApiRegistrationRepository apiRegistrationRepository, TokenRepository tokenRepository,
      ApplicationInfo appInfo, FirebaseAnalyticsHelper analytics,
      AppsFlyerHelper appsFlyerHelper, ResourceHelper resourceUtil,
      LoginMethodRepository loginMethodRepository) {
    return new YahooLogin(apiSyreren, apiRegistrationRepository, tokenRepository, appInfo, analytics, appsFlyerHelper, resourceUtil, loginMethodRepository);
  }
}
