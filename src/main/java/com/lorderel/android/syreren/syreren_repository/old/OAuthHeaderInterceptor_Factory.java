/*
 * Constructs OAuthHeaderInterceptor by resolving its three stored providers inside get(), in
 * declaration order, and forwarding them to newInstance. The constructor and create do no work
 * beyond storing references. Every get() returns a new interceptor.
 */
package com.lorderel.android.syreren.syreren_repository.old;

import app.config2.ApplicationInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OAuthHeaderInterceptor from TokenRepository, SyrerenSharedPreference and ApplicationInfo.
 */
public final class OAuthHeaderInterceptor_Factory implements Factory<OAuthHeaderInterceptor> {
  private final Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * The name matches the SharedPreferences fields of the login factories, but the type here is the
   * SyrerenSharedPreference wrapper. Passing an Android SharedPreferences provider would not
   * compile.
   */
  private final Provider<SyrerenSharedPreference> sharedPreferenceProvider;

  private final Provider<ApplicationInfo> appInfoProvider;

  public OAuthHeaderInterceptor_Factory(Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SyrerenSharedPreference> sharedPreferenceProvider,
      Provider<ApplicationInfo> appInfoProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public OAuthHeaderInterceptor get() {
    // The token repository is resolved first, then the preference wrapper, then app info. A
    // throwing provider stops the remaining ones from being asked.
    return newInstance(tokenRepositoryProvider.get(), sharedPreferenceProvider.get(), appInfoProvider.get());
  }

  public static OAuthHeaderInterceptor_Factory create(
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SyrerenSharedPreference> sharedPreferenceProvider,
      Provider<ApplicationInfo> appInfoProvider) {
    return new OAuthHeaderInterceptor_Factory(tokenRepositoryProvider, sharedPreferenceProvider, appInfoProvider);
  }

  /**
   * The argument order must match the interceptor constructor.
   */
  public static OAuthHeaderInterceptor newInstance(TokenRepository tokenRepository,
      SyrerenSharedPreference sharedPreference, ApplicationInfo appInfo) {
    return new OAuthHeaderInterceptor(tokenRepository, sharedPreference, appInfo);
  }
}
