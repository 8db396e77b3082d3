/*
 * Builds ApiMembershipDataSource objects for Dagger around one Provider of ApiMembershipService;
 * get() resolves that service and constructs a fresh data source through newInstance.
 */
package com.lorderel.android.syreren.syreren_network.membership;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiMembershipDataSource_Factory implements Factory<ApiMembershipDataSource> {
  private final Provider<ApiMembershipService> serviceProvider;

  public ApiMembershipDataSource_Factory(Provider<ApiMembershipService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApiMembershipDataSource get() {
    // The provider is asked on every call, so its own scoping decides whether data sources share
    // one service.
    return newInstance(serviceProvider.get());
  }

  public static ApiMembershipDataSource_Factory create(
      Provider<ApiMembershipService> serviceProvider) {
    return new ApiMembershipDataSource_Factory(serviceProvider);
  }

  public static ApiMembershipDataSource newInstance(ApiMembershipService service) {
    return new ApiMembershipDataSource(service);
  }
}
