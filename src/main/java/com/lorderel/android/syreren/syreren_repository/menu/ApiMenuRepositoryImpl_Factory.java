package com.lorderel.android.syreren.syreren_repository.menu;

import com.lorderel.android.syreren.syreren_network.menu.ApiMenuDataSource;
import com.lorderel.android.syreren.syreren_network.menu.ApiMenuService;

import app.datetime.ErrorChannels;

import lp.b_2;

import yq.a_2;

/**
 * Builds ApiMenuRepositoryImpl. Its order differs from the membership factory: data source comes
 * first and service last.
 */
public final class ApiMenuRepositoryImpl_Factory implements b_2<ApiMenuRepositoryImpl> {
  private final a_2<ApiMenuDataSource> menuDataSourceProvider;

  private final a_2<ErrorChannels> errorHandlerProvider;

  private final a_2<ApiMenuService> serviceProvider;

  public ApiMenuRepositoryImpl_Factory(a_2<ApiMenuDataSource> menuDataSourceProvider,
      a_2<ErrorChannels> errorHandlerProvider, a_2<ApiMenuService> serviceProvider) {
    this.menuDataSourceProvider = menuDataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApiMenuRepositoryImpl get() {
    return newInstance(menuDataSourceProvider.get(), errorHandlerProvider.get(), serviceProvider.get());
  }

  public static ApiMenuRepositoryImpl_Factory create(
      a_2<ApiMenuDataSource> menuDataSourceProvider,
      a_2<ErrorChannels> errorHandlerProvider, a_2<ApiMenuService> serviceProvider) {
    return new ApiMenuRepositoryImpl_Factory(menuDataSourceProvider, errorHandlerProvider, serviceProvider);
  }

  /**
   * Argument order is data source, error channels, service. The types are distinct, so a mix-up
   * does not compile.
   */
  public static ApiMenuRepositoryImpl newInstance(ApiMenuDataSource menuDataSource,
      ErrorChannels errorHandler, ApiMenuService service) {
    return new ApiMenuRepositoryImpl(menuDataSource, errorHandler, service);
  }
}
