/*
 * Builds ApiRefreshTokenRepository objects for Dagger from application info and the refresh-token
 * API service. The two providers are stored at construction and resolved on each get(),
 * application info first. newInstance then calls the repository constructor.
 */
package com.lorderel.android.syreren.syreren_repository.common;

import app.config2.ApplicationInfo;

import com.lorderel.android.syreren.syreren_network.common.ApiRefreshTokenService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRefreshTokenRepository_Factory implements Factory<ApiRefreshTokenRepository> {
  private final Provider<ApplicationInfo> appInfoProvider;

  private final Provider<ApiRefreshTokenService> apiRefreshTokenServiceProvider;

  public ApiRefreshTokenRepository_Factory(Provider<ApplicationInfo> appInfoProvider,
      Provider<ApiRefreshTokenService> apiRefreshTokenServiceProvider) {
    this.appInfoProvider = appInfoProvider;
    this.apiRefreshTokenServiceProvider = apiRefreshTokenServiceProvider;
  }

  @Override
  public ApiRefreshTokenRepository get() {
    // A new repository is constructed on every call; whether the two dependencies are shared
    // depends on how their providers are scoped.
    return newInstance(appInfoProvider.get(), apiRefreshTokenServiceProvider.get());
  }

  public static ApiRefreshTokenRepository_Factory create(
      Provider<ApplicationInfo> appInfoProvider,
      Provider<ApiRefreshTokenService> apiRefreshTokenServiceProvider) {
    return new ApiRefreshTokenRepository_Factory(appInfoProvider, apiRefreshTokenServiceProvider);
  }

  /**
   * For callers that already hold both dependencies; the arguments are forwarded unchanged.
   */
  public static ApiRefreshTokenRepository newInstance(ApplicationInfo appInfo,
      ApiRefreshTokenService apiRefreshTokenService) {
    return new ApiRefreshTokenRepository(appInfo, apiRefreshTokenService);
  }
}
