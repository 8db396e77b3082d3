/*
 * Assembles FacebookLogin objects from six dependencies: an ApiSyrerenRepository, an
 * ApiRegistrationRepository, a TokenRepository, the FirebaseAnalyticsHelper and AppsFlyerHelper
 * types built by the util factories, and a ResourceHelper. The constructor or create() stores the
 * six providers. get() resolves them and passes the values through newInstance to the
 * FacebookLogin constructor. Which helper instances a FacebookLogin receives depends entirely on
 * what the supplied providers return.
 */
package com.lorderel.android.syreren.syreren_repository.util.social;

import app.datetime.ResourceHelper;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.old.TokenRepository;
import com.lorderel.android.syreren.syreren_repository.registration.ApiRegistrationRepository;
import com.lorderel.android.syreren.syreren_repository.util.AppsFlyerHelper;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookLogin_Factory implements Factory<FacebookLogin> {
  private final Provider<ApiSyrerenRepository> apiSyrerenProvider;

  private final Provider<ApiRegistrationRepository> apiRegistrationRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * Named analytics but typed FirebaseAnalyticsHelper; it fills the fourth constructor slot.
   */
  private final Provider<FirebaseAnalyticsHelper> analyticsProvider;

  private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  /**
   * ResourceHelper comes from the app.datetime package and is passed last, as resourceUtil.
   */
  private final Provider<ResourceHelper> resourceUtilProvider;

  public FacebookLogin_Factory(Provider<ApiSyrerenRepository> apiSyrerenProvider,
      Provider<ApiRegistrationRepository> apiRegistrationRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> analyticsProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<ResourceHelper> resourceUtilProvider) {
    this.apiSyrerenProvider = apiSyrerenProvider;
    this.apiRegistrationRepositoryProvider = apiRegistrationRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.appsFlyerHelperProvider = appsFlyerHelperProvider;
    this.resourceUtilProvider = resourceUtilProvider;
  }

  /**
   * Resolves all six providers on each call, left to right. Nothing is cached, so every
   * FacebookLogin returned is a new object.
   */
  @Override
  public FacebookLogin get() {
    return newInstance(apiSyrerenProvider.get(), apiRegistrationRepositoryProvider.get(), tokenRepositoryProvider.get(), analyticsProvider.get(), appsFlyerHelperProvider.get(), resourceUtilProvider.get());
  }

  public static FacebookLogin_Factory create(Provider<ApiSyrerenRepository> apiSyrerenProvider,
      Provider<ApiRegistrationRepository> apiRegistrationRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> analyticsProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<ResourceHelper> resourceUtilProvider) {
    return new FacebookLogin_Factory(apiSyrerenProvider, apiRegistrationRepositoryProvider, tokenRepositoryProvider, analyticsProvider, appsFlyerHelperProvider, resourceUtilProvider);
  }

  /**
   * Argument order must match the FacebookLogin constructor. Since every parameter type is
   * distinct, a reordering here fails to compile instead of swapping dependencies.
   */
  public static FacebookLogin newInstance(ApiSyrerenRepository apiSyreren,
      ApiRegistrationRepository apiRegistrationRepository, TokenRepository tokenRepository,
      FirebaseAnalyticsHelper analytics, AppsFlyerHelper appsFlyerHelper,
      ResourceHelper resourceUtil) {
    return new FacebookLogin(apiSyreren, apiRegistrationRepository, tokenRepository, analytics, appsFlyerHelper, resourceUtil);
  }
}
