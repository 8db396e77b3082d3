package com.lorderel.android.syreren.syreren_repository.old;

import com.lorderel.android.syreren.syreren_repository.login.LoginOnDeviceReposiotry;
import com.lorderel.android.syreren.syreren_repository.logout.ForceLogoutRepository;

import lp.b_2;

import yq.a_2;

/**
 * Builds OAuthNetworkInterceptor from ForceLogoutRepository and LoginOnDeviceReposiotry. The type
 * must be written exactly as LoginOnDeviceReposiotry, even though the field spells it differently.
 */
public final class OAuthNetworkInterceptor_Factory implements b_2<OAuthNetworkInterceptor> {
  private final a_2<ForceLogoutRepository> forceLogoutRepositoryProvider;

  private final a_2<LoginOnDeviceReposiotry> loginOnDeviceRepositoryProvider;

  public OAuthNetworkInterceptor_Factory(
      a_2<ForceLogoutRepository> forceLogoutRepositoryProvider,
      a_2<LoginOnDeviceReposiotry> loginOnDeviceRepositoryProvider) {
    this.forceLogoutRepositoryProvider = forceLogoutRepositoryProvider;
    this.loginOnDeviceRepositoryProvider = loginOnDeviceRepositoryProvider;
  }

  @Override
  public OAuthNetworkInterceptor get() {
    return newInstance(forceLogoutRepositoryProvider.get(), loginOnDeviceRepositoryProvider.get());
  }

  public static OAuthNetworkInterceptor_Factory create(
      a_2<ForceLogoutRepository> forceLogoutRepositoryProvider,
      a_2<LoginOnDeviceReposiotry> loginOnDeviceRepositoryProvider) {
    return new OAuthNetworkInterceptor_Factory(forceLogoutRepositoryProvider, loginOnDeviceRepositoryProvider);
  }

  public static OAuthNetworkInterceptor newInstance(ForceLogoutRepository forceLogoutRepository,
      LoginOnDeviceReposiotry loginOnDeviceRepository) {
    return new OAuthNetworkInterceptor(forceLogoutRepository, loginOnDeviceRepository);
  }
}
