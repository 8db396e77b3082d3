/*
 * Builds ErrorHandlingInterceptor from NetworkUtil, ResourceHelper and the ForceLogoutRepository
 * interface. The providers are stored at construction and resolved only in get(). get() calls them
 * in the order network, resources, logout repository, and passes the results to newInstance, which
 * creates a new interceptor per call.
 */
package com.lorderel.android.syreren.syreren_repository.old;

import com.lorderel.android.syreren.syreren_repository.logout.ForceLogoutRepository;

import app.datetime.NetworkUtil;
import app.datetime.ResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHandlingInterceptor_Factory implements Factory<ErrorHandlingInterceptor> {
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<ResourceHelper> resourceUtilProvider;

  /**
   * This field is typed on the interface, so the instance it supplies is whatever the graph binds
   * to ForceLogoutRepository. That binding may or may not be ForceLogoutRepositoryImpl.
   */
  private final Provider<ForceLogoutRepository> forceLogoutRepositoryProvider;

  public ErrorHandlingInterceptor_Factory(Provider<NetworkUtil> networkUtilProvider,
      Provider<ResourceHelper> resourceUtilProvider,
      Provider<ForceLogoutRepository> forceLogoutRepositoryProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.resourceUtilProvider = resourceUtilProvider;
    this.forceLogoutRepositoryProvider = forceLogoutRepositoryProvider;
  }

  @Override
  public ErrorHandlingInterceptor get() {
    // A new interceptor is made on every call, so any state it holds is not shared between two
    // get() results.
    return newInstance(networkUtilProvider.get(), resourceUtilProvider.get(), forceLogoutRepositoryProvider.get());
  }

  public static ErrorHandlingInterceptor_Factory create(
      Provider<NetworkUtil> networkUtilProvider, Provider<ResourceHelper> resourceUtilProvider,
      Provider<ForceLogoutRepository> forceLogoutRepositoryProvider) {
    return new ErrorHandlingInterceptor_Factory(networkUtilProvider, resourceUtilProvider, forceLogoutRepositoryProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order, with no null checks.
   */
  public static ErrorHandlingInterceptor newInstance(NetworkUtil networkUtil,
      ResourceHelper resourceUtil, ForceLogoutRepository forceLogoutRepository) {
    return new ErrorHandlingInterceptor(networkUtil, resourceUtil, forceLogoutRepository);
  }
}
