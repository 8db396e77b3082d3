package com.lorderel.android.syreren.syreren_repository.old;

import com.lorderel.android.syreren.syreren_repository.logout.ForceLogoutRepository;

import util.NetworkUtil;
import app.datetime.ResourceHelper;

import lp.b_2;

import yq.a_2;

/**
 * Builds ErrorHandlingInterceptor from NetworkUtil, ResourceHelper and the ForceLogoutRepository
 * interface.
 */
public final class ErrorHandlingInterceptor_Factory implements b_2<ErrorHandlingInterceptor> {
  private final a_2<NetworkUtil> networkUtilProvider;

  private final a_2<ResourceHelper> resourceUtilProvider;

  private final a_2<ForceLogoutRepository> forceLogoutRepositoryProvider;

  public ErrorHandlingInterceptor_Factory(a_2<NetworkUtil> networkUtilProvider,
      a_2<ResourceHelper> resourceUtilProvider,
      a_2<ForceLogoutRepository> forceLogoutRepositoryProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.resourceUtilProvider = resourceUtilProvider;
    this.forceLogoutRepositoryProvider = forceLogoutRepositoryProvider;
  }

  @Override
  public ErrorHandlingInterceptor get() {
    return newInstance(networkUtilProvider.get(), resourceUtilProvider.get(), forceLogoutRepositoryProvider.get());
  }

  public static ErrorHandlingInterceptor_Factory create(
      a_2<NetworkUtil> networkUtilProvider, a_2<ResourceHelper> resourceUtilProvider,
      a_2<ForceLogoutRepository> forceLogoutRepositoryProvider) {
    return new ErrorHandlingInterceptor_Factory(networkUtilProvider, resourceUtilProvider, forceLogoutRepositoryProvider);
  }

  public static ErrorHandlingInterceptor newInstance(NetworkUtil networkUtil,
      ResourceHelper resourceUtil, ForceLogoutRepository forceLogoutRepository) {
    return new ErrorHandlingInterceptor(networkUtil, resourceUtil, forceLogoutRepository);
  }
}
