/*
 * Builds ApiMembershipRepositoryImpl from four providers: the membership service, the membership
 * data source, ErrorChannels and a JsonAssetLoader. get() pulls one value from each provider, in
 * that fixed order, and hands all four to newInstance. Nothing is resolved at construction, and
 * each get() yields a new repository.
 */
package com.lorderel.android.syreren.syreren_repository.membership;

import com.lorderel.android.syreren.syreren_network.membership.ApiMembershipDataSource;
import com.lorderel.android.syreren.syreren_network.membership.ApiMembershipService;

import app.datetime.ErrorChannels;
import app.datetime.JsonAssetLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiMembershipRepositoryImpl_Factory implements Factory<ApiMembershipRepositoryImpl> {
  private final Provider<ApiMembershipService> serviceProvider;

  private final Provider<ApiMembershipDataSource> dataSourceProvider;

  private final Provider<ErrorChannels> errorHandlerProvider;

  /**
   * Holds the JsonAssetLoader that is passed as the fourth, mock argument. It is resolved together
   * with the others on each get().
   */
  private final Provider<JsonAssetLoader> mockProvider;

  public ApiMembershipRepositoryImpl_Factory(Provider<ApiMembershipService> serviceProvider,
      Provider<ApiMembershipDataSource> dataSourceProvider,
      Provider<ErrorChannels> errorHandlerProvider,
      Provider<JsonAssetLoader> mockProvider) {
    this.serviceProvider = serviceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mockProvider = mockProvider;
  }

  @Override
  public ApiMembershipRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order service,
    // data source, error channels, loader. If one of them throws, the later ones are not called
    // and no repository is made.
    return newInstance(serviceProvider.get(), dataSourceProvider.get(), errorHandlerProvider.get(), mockProvider.get());
  }

  public static ApiMembershipRepositoryImpl_Factory create(
      Provider<ApiMembershipService> serviceProvider,
      Provider<ApiMembershipDataSource> dataSourceProvider,
      Provider<ErrorChannels> errorHandlerProvider, Provider<JsonAssetLoader> mockProvider) {
    return new ApiMembershipRepositoryImpl_Factory(serviceProvider, dataSourceProvider, errorHandlerProvider, mockProvider);
  }

  /**
   * The parameter order must match the repository constructor exactly. Here the service comes
   * first, unlike ApiMenuRepositoryImpl_Factory, which puts its data source first.
   */
  public static ApiMembershipRepositoryImpl newInstance(ApiMembershipService service,
      ApiMembershipDataSource dataSource, ErrorChannels errorHandler, JsonAssetLoader mock) {
    return new ApiMembershipRepositoryImpl(service, dataSource, errorHandler, mock);
  }
}
