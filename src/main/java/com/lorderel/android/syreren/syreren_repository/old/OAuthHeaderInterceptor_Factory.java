package com.lorderel.android.syreren.syreren_repository.old;

import app.config2.ApplicationInfo;

import lp.b_2;

import yq.a_2;

/**
 * Builds OAuthHeaderInterceptor from TokenRepository, SyrerenSharedPreference and ApplicationInfo.
 */
public final class OAuthHeaderInterceptor_Factory implements b_2<OAuthHeaderInterceptor> {
  private final a_2<TokenRepository> tokenRepositoryProvider;

  private final a_2<SyrerenSharedPreference> sharedPreferenceProvider;

  private final a_2<ApplicationInfo> appInfoProvider;

  public OAuthHeaderInterceptor_Factory(a_2<TokenRepository> tokenRepositoryProvider,
      a_2<SyrerenSharedPreference> sharedPreferenceProvider,
      a_2<ApplicationInfo> appInfoProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public OAuthHeaderInterceptor get() {
    return newInstance(tokenRepositoryProvider.get(), sharedPreferenceProvider.get(), appInfoProvider.get());
  }

  public static OAuthHeaderInterceptor_Factory create(
      a_2<TokenRepository> tokenRepositoryProvider,
      a_2<SyrerenSharedPreference> sharedPreferenceProvider,
      a_2<ApplicationInfo> appInfoProvider) {
    return new OAuthHeaderInterceptor_Factory(tokenRepositoryProvider, sharedPreferenceProvider, appInfoProvider);
  }

  /**
   * Parameter order is token repository, shared preference, application info, matching the
   * interceptor constructor.
   */
  public static OAuthHeaderInterceptor newInstance(TokenRepository tokenRepository,
      SyrerenSharedPreference sharedPreference, ApplicationInfo appInfo) {
    return new OAuthHeaderInterceptor(tokenRepository, sharedPreference, appInfo);
  }
}
