/*
 * Assembles LineLogin objects from nine dependencies, the most of any factory here. They are the
 * API and registration repositories, ApplicationInfo, an Android Context, TokenRepository, the
 * analytics and AppsFlyer helpers, a ResourceHelper and a LoginMethodRepository. The constructor
 * and create() store the nine providers without resolving them. get() resolves all nine in one
 * expression and passes them to newInstance, which calls the LineLogin constructor; each get()
 * yields a new LineLogin.
 */
package com.lorderel.android.syreren.syreren_repository.util.social;

import android.content.Context;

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

public final class LineLogin_Factory implements Factory<LineLogin> {
  private final Provider<ApiSyrerenRepository> apiSyrerenProvider;

  private final Provider<ApiRegistrationRepository> apiRegistrationRepositoryProvider;

  private final Provider<ApplicationInfo> appInfoProvider;

  /**
   * Of the four social login factories, only this one takes a Context. It fills the fourth slot,
   * right after ApplicationInfo.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<FirebaseAnalyticsHelper> analyticsProvider;

  private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  private final Provider<ResourceHelper> resourceUtilProvider;

  /**
   * LoginMethodRepository is shared only with YahooLogin_Factory and is the last argument in both.
   */
  private final Provider<LoginMethodRepository> loginMethodRepositoryProvider;

  /**
   * Nine positional providers. Because each has a distinct type, passing them out of order to this
   * constructor or to create() is a compile error.
   */
  public LineLogin_Factory(Provider<ApiSyrerenRepository> apiSyrerenProvider,
      Provider<ApiRegistrationRepository> apiRegistrationRepositoryProvider,
      Provider<ApplicationInfo> appInfoProvider, Provider<Context> contextProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> analyticsProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<ResourceHelper> resourceUtilProvider,
      Provider<LoginMethodRepository> loginMethodRepositoryProvider) {
    this.apiSyrerenProvider = apiSyrerenProvider;
    this.apiRegistrationRepositoryProvider = apiRegistrationRepositoryProvider;
    this.appInfoProvider = appInfoProvider;
    this.contextProvider = contextProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.appsFlyerHelperProvider = appsFlyerHelperProvider;
    this.resourceUtilProvider = resourceUtilProvider;
    this.loginMethodRepositoryProvider = loginMethodRepositoryProvider;
  }

  @Override
  public LineLogin get() {
    // Resolves the nine providers left to right on every call. With no caching, two calls build
    // two LineLogin objects even if the providers return shared dependencies.
    return newInstance(apiSyrerenProvider.get(), apiRegistrationRepositoryProvider.get(), appInfoProvider.get(), contextProvider.get(), tokenRepositoryProvider.get(), analyticsProvider.get(), appsFlyerHelperProvider.get(), resourceUtilProvider.get(), loginMethodRepositoryProvider.get());
  }

  public static LineLogin_Factory create(Provider<ApiSyrerenRepository> apiSyrerenProvider,
      Provider<ApiRegistrationRepository> apiRegistrationRepositoryProvider,
      Provider<ApplicationInfo> appInfoProvider, Provider<Context> contextProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> analyticsProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<ResourceHelper> resourceUtilProvider,
      Provider<LoginMethodRepository> loginMethodRepositoryProvider) {
    return new LineLogin_Factory(apiSyrerenProvider, apiRegistrationRepositoryProvider, appInfoProvider, contextProvider, tokenRepositoryProvider, analyticsProvider, appsFlyerHelperProvider, resourceUtilProvider, loginMethodRepositoryProvider);
  }

  /**
   * Takes already resolved values in the same nine-slot order as the LineLogin constructor.
   */
  public static LineLogin newInstance(ApiSyrerenRepository apiSyreren,
      ApiRegistrationRepository apiRegistrationRepository, ApplicationInfo appInfo, Context context,
      TokenRepository tokenRepository, FirebaseAnalyticsHelper analytics,
      AppsFlyerHelper appsFlyerHelper, ResourceHelper resourceUtil,
      LoginMethodRepository loginMethodRepository) {
    return new LineLogin(apiSyreren, apiRegistrationRepository, appInfo, context, tokenRepository, analytics, appsFlyerHelper, resourceUtil, loginMethodRepository);
  }
}
