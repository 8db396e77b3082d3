/*
 * Builds ApiMenuRepositoryImpl from three providers: the menu data source, ErrorChannels and the
 * menu service. The constructor keeps the providers. get() resolves them left to right and passes
 * them to newInstance, which returns a new repository on each call.
 */
package com.lorderel.android.syreren.syreren_repository.menu;

import com.lorderel.android.syreren.syreren_network.menu.ApiMenuDataSource;
import com.lorderel.android.syreren.syreren_network.menu.ApiMenuService;

import app.datetime.ErrorChannels;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiMenuRepositoryImpl_Factory implements Factory<ApiMenuRepositoryImpl> {
  private final Provider<ApiMenuDataSource> menuDataSourceProvider;

  private final Provider<ErrorChannels> errorHandlerProvider;

  /**
   * The service provider comes last here, while the membership and paging factories take their
   * service provider first. Keep each factory's order tied to its own constructor.
   */
  private final Provider<ApiMenuService> serviceProvider;

  public ApiMenuRepositoryImpl_Factory(Provider<ApiMenuDataSource> menuDataSourceProvider,
      Provider<ErrorChannels> errorHandlerProvider, Provider<ApiMenuService> serviceProvider) {
    this.menuDataSourceProvider = menuDataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApiMenuRepositoryImpl get() {
    // Each call asks all three providers again. Whether the same data source or service comes back
    // depends on how those providers are bound, not on this class.
    return newInstance(menuDataSourceProvider.get(), errorHandlerProvider.get(), serviceProvider.get());
  }

  public static ApiMenuRepositoryImpl_Factory create(
      Provider<ApiMenuDataSource> menuDataSourceProvider,
      Provider<ErrorChannels> errorHandlerProvider, Provider<ApiMenuService> serviceProvider) {
    return new ApiMenuRepositoryImpl_Factory(menuDataSourceProvider, errorHandlerProvider, serviceProvider);
  }

  /**
   * Any of the three arguments may be null as far as this method is concerned; it forwards them
   * without checks.
   */
  public static ApiMenuRepositoryImpl newInstance(ApiMenuDataSource menuDataSource,
      ErrorChannels errorHandler, ApiMenuService service) {
    return new ApiMenuRepositoryImpl(menuDataSource, errorHandler, service);
  }
}
