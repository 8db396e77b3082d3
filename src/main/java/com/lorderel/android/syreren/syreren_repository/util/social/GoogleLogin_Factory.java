/*
 * Builds GoogleLogin objects from seven dependencies: the same six that FacebookLogin_Factory
 * uses, plus an ApplicationInfo in the third position. The seven providers are stored unresolved.
 * get() reads them in field order and hands the values to newInstance, which alone calls the
 * GoogleLogin constructor. Each get() returns a distinct GoogleLogin.
 */
package com.lorderel.android.syreren.syreren_repository.util.social;

import app.config2.ApplicationInfo;
import app.datetime.ResourceHelper;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.old.TokenRepository;
import com.lorderel.android.syreren.syreren_repository.registration.ApiRegistrationRepository;
import com.lorderel.android.syreren.syreren_repository.util.AppsFlyerHelper;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleLogin_Factory implements Factory<GoogleLogin> {
  private final Provider<ApiSyrerenRepository> apiSyrerenProvider;

  /**
   * Holds the ApiRegistrationRepository provider. It is named repositoryProvider here, while the
   * other login factories call it apiRegistrationRepositoryProvider.
   */
  private final Provider<ApiRegistrationRepository> repositoryProvider;

  /**
   * ApplicationInfo sits between the two repositories and the TokenRepository, whereas in
   * YahooLogin_Factory it follows TokenRepository. Each factory's order must track its own login
   * class constructor.
   */
  private final Provider<ApplicationInfo> appInfoProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<FirebaseAnalyticsHelper> analyticsProvider;

  private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  private final Provider<ResourceHelper> resourceUtilProvider;

  public GoogleLogin_Factory(Provider<ApiSyrerenRepository> apiSyrerenProvider,
      Provider<ApiRegistrationRepository> repositoryProvider,
      Provider<ApplicationInfo> appInfoProvider, Provider<TokenRepository> tokenRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> analyticsProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<ResourceHelper> resourceUtilProvider) {
    this.apiSyrerenProvider = apiSyrerenProvider;
    this.repositoryProvider = repositoryProvider;
    this.appInfoProvider = appInfoProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.appsFlyerHelperProvider = appsFlyerHelperProvider;
    this.resourceUtilProvider = resourceUtilProvider;
  }

  @Override
  public GoogleLogin get() {
    // A provider that throws stops evaluation of the providers after it, so no GoogleLogin is
    // built and the exception reaches the caller.
    return newInstance(apiSyrerenProvider.get(), repositoryProvider.get(), appInfoProvider.get(), tokenRepositoryProvider.get(), analyticsProvider.get(), appsFlyerHelperProvider.get(), resourceUtilProvider.get());
  }

  public static GoogleLogin_Factory create(Provider<ApiSyrerenRepository> apiSyrerenProvider,
      Provider<ApiRegistrationRepository> repositoryProvider,
      Provider<ApplicationInfo> appInfoProvider, Provider<TokenRepository> tokenRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> analyticsProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<ResourceHelper> resourceUtilProvider) {
    return new GoogleLogin_Factory(apiSyrerenProvider, repositoryProvider, appInfoProvider, tokenRepositoryProvider, analyticsProvider, appsFlyerHelperProvider, resourceUtilProvider);
  }

  /**
   * Direct path for resolved values. get() and any caller holding the seven objects end in the
   * same constructor call.
   */
  public static GoogleLogin newInstance(ApiSyrerenRepository apiSyreren,
      ApiRegistrationRepository repository, ApplicationInfo appInfo,
      TokenRepository tokenRepository, FirebaseAnalyticsHelper analytics,
      AppsFlyerHelper appsFlyerHelper, ResourceHelper resourceUtil) {
    return new GoogleLogin(apiSyreren, repository, appInfo, tokenRepository, analytics, appsFlyerHelper, resourceUtil);
  }
}
