/*
 * Builds ApiMenuDataSource objects for Dagger from two dependencies, the menu service and the home
 * service from the home package; get() resolves both providers, and newInstance passes them to the
 * constructor in that order.
 */
package com.lorderel.android.syreren.syreren_network.menu;

import com.lorderel.android.syreren.syreren_network.home.ApiHomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiMenuDataSource_Factory implements Factory<ApiMenuDataSource> {
  private final Provider<ApiMenuService> serviceProvider;

  private final Provider<ApiHomeService> apiHomeServiceProvider;

  public ApiMenuDataSource_Factory(Provider<ApiMenuService> serviceProvider,
      Provider<ApiHomeService> apiHomeServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.apiHomeServiceProvider = apiHomeServiceProvider;
  }

  @Override
  public ApiMenuDataSource get() {
    // Java evaluates arguments left to right, so the menu service is obtained before the home
    // service on every call.
    return newInstance(serviceProvider.get(), apiHomeServiceProvider.get());
  }

  public static ApiMenuDataSource_Factory create(Provider<ApiMenuService> serviceProvider,
      Provider<ApiHomeService> apiHomeServiceProvider) {
    return new ApiMenuDataSource_Factory(serviceProvider, apiHomeServiceProvider);
  }

  public static ApiMenuDataSource newInstance(ApiMenuService service,
      ApiHomeService apiHomeService) {
    return new ApiMenuDataSource(service, apiHomeService);
  }
}
