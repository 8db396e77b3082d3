package com.lorderel.android.syreren.syreren_repository.membership;

import com.lorderel.android.syreren.syreren_network.membership.ApiMembershipDataSource;
import com.lorderel.android.syreren.syreren_network.membership.ApiMembershipService;

import app.datetime.ErrorChannels;
import app.datetime.JsonAssetLoader;

import lp.b_2;

import yq.a_2;

/**
 * Builds ApiMembershipRepositoryImpl from four providers. None of them is asked for a value until
 * get() runs.
 */
public final class ApiMembershipRepositoryImpl_Factory implements b_2<ApiMembershipRepositoryImpl> {
  private final a_2<ApiMembershipService> serviceProvider;

  private final a_2<ApiMembershipDataSource> dataSourceProvider;

  private final a_2<ErrorChannels> errorHandlerProvider;

  private final a_2<JsonAssetLoader> mockProvider;

  public ApiMembershipRepositoryImpl_Factory(a_2<ApiMembershipService> serviceProvider,
      a_2<ApiMembershipDataSource> dataSourceProvider,
      a_2<ErrorChannels> errorHandlerProvider,
      a_2<JsonAssetLoader> mockProvider) {
    this.serviceProvider = serviceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mockProvider = mockProvider;
  }

  @Override
  public ApiMembershipRepositoryImpl get() {
    return newInstance(serviceProvider.get(), dataSourceProvider.get(), errorHandlerProvider.get(), mockProvider.get());
  }

  public static ApiMembershipRepositoryImpl_Factory create(
      a_2<ApiMembershipService> serviceProvider,
      a_2<ApiMembershipDataSource> dataSourceProvider,
      a_2<ErrorChannels> errorHandlerProvider, a_2<JsonAssetLoader> mockProvider) {
    return new ApiMembershipRepositoryImpl_Factory(serviceProvider, dataSourceProvider, errorHandlerProvider, mockProvider);
  }

  /**
   * Parameter order must match the ApiMembershipRepositoryImpl constructor. All four types differ,
   * so a swap fails to compile.
   */
  public static ApiMembershipRepositoryImpl newInstance(ApiMembershipService service,
      ApiMembershipDataSource dataSource, ErrorChannels errorHandler, JsonAssetLoader mock) {
    return new ApiMembershipRepositoryImpl(service, dataSource, errorHandler, mock);
  }
}
