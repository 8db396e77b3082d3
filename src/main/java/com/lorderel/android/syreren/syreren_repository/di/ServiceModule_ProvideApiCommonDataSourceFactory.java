/*
 * Supplies ApiCommonDataSource to Dagger through ServiceModule rather than a constructor: get()
 * resolves the ApiCommonService provider and hands the service to
 * ServiceModule.INSTANCE.provideApiCommonDataSource.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import com.lorderel.android.syreren.syreren_network.common.ApiCommonDataSource;
import com.lorderel.android.syreren.syreren_network.common.ApiCommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideApiCommonDataSourceFactory implements Factory<ApiCommonDataSource> {
  private final Provider<ApiCommonService> apiCommonServiceProvider;

  public ServiceModule_ProvideApiCommonDataSourceFactory(
      Provider<ApiCommonService> apiCommonServiceProvider) {
    this.apiCommonServiceProvider = apiCommonServiceProvider;
  }

  @Override
  public ApiCommonDataSource get() {
    // The service is resolved on each call, and the module method decides how it becomes a data
    // source.
    return provideApiCommonDataSource(apiCommonServiceProvider.get());
  }

  public static ServiceModule_ProvideApiCommonDataSourceFactory create(
      Provider<ApiCommonService> apiCommonServiceProvider) {
    return new ServiceModule_ProvideApiCommonDataSourceFactory(apiCommonServiceProvider);
  }

  public static ApiCommonDataSource provideApiCommonDataSource(ApiCommonService apiCommonService) {
    // NullPointerException is thrown here if the module returns null, so the data source is never
    // injected as null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiCommonDataSource(apiCommonService));
  }
}
