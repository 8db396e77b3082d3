/*
 * Builds ApiCommonRepositoryImpl objects for Dagger from six dependencies: the common API service
 * and data source, an in-memory and a local database, application info and error channels. The
 * constructor stores one provider per dependency. get() resolves all six, and newInstance passes
 * them to the repository constructor. No result is cached, so each get() yields a new repository.
 */
package com.lorderel.android.syreren.syreren_repository.common;

import app.config2.ApplicationInfo;

import app.datetime.ErrorChannels;

import com.lorderel.android.syreren.database.LocalSyrerenDatabase;
import com.lorderel.android.syreren.database.MemorySyrerenDatabase;
import com.lorderel.android.syreren.syreren_network.common.ApiCommonDataSource;
import com.lorderel.android.syreren.syreren_network.common.ApiCommonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiCommonRepositoryImpl_Factory implements Factory<ApiCommonRepositoryImpl> {
  private final Provider<ApiCommonService> apiCommonServiceProvider;

  private final Provider<MemorySyrerenDatabase> memoryDatabaseProvider;

  private final Provider<ApplicationInfo> appInfoProvider;

  /**
   * Holds the ErrorChannels dependency, which newInstance receives as errorHandler.
   */
  private final Provider<ErrorChannels> errorHandlerProvider;

  private final Provider<ApiCommonDataSource> apiDataSourceProvider;

  private final Provider<LocalSyrerenDatabase> localDatabaseProvider;

  public ApiCommonRepositoryImpl_Factory(Provider<ApiCommonService> apiCommonServiceProvider,
      Provider<MemorySyrerenDatabase> memoryDatabaseProvider,
      Provider<ApplicationInfo> appInfoProvider, Provider<ErrorChannels> errorHandlerProvider,
      Provider<ApiCommonDataSource> apiDataSourceProvider,
      Provider<LocalSyrerenDatabase> localDatabaseProvider) {
    this.apiCommonServiceProvider = apiCommonServiceProvider;
    this.memoryDatabaseProvider = memoryDatabaseProvider;
    this.appInfoProvider = appInfoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.localDatabaseProvider = localDatabaseProvider;
  }

  @Override
  public ApiCommonRepositoryImpl get() {
    // Providers are resolved in parameter order, from the service first to the local database
    // last, so any work done while creating them runs in that sequence.
    return newInstance(apiCommonServiceProvider.get(), memoryDatabaseProvider.get(), appInfoProvider.get(), errorHandlerProvider.get(), apiDataSourceProvider.get(), localDatabaseProvider.get());
  }

  public static ApiCommonRepositoryImpl_Factory create(
      Provider<ApiCommonService> apiCommonServiceProvider,
      Provider<MemorySyrerenDatabase> memoryDatabaseProvider,
      Provider<ApplicationInfo> appInfoProvider, Provider<ErrorChannels> errorHandlerProvider,
      Provider<ApiCommonDataSource> apiDataSourceProvider,
      Provider<LocalSyrerenDatabase> localDatabaseProvider) {
    // Copies the provider references only; nothing is resolved until get() is called.
    return new ApiCommonRepositoryImpl_Factory(apiCommonServiceProvider, memoryDatabaseProvider, appInfoProvider, errorHandlerProvider, apiDataSourceProvider, localDatabaseProvider);
  }

  /**
   * Static entry point for callers that already hold all six dependencies; it forwards them by
   * position to the constructor.
   */
  public static ApiCommonRepositoryImpl newInstance(ApiCommonService apiCommonService,
      MemorySyrerenDatabase memoryDatabase, ApplicationInfo appInfo, ErrorChannels errorHandler,
      ApiCommonDataSource apiDataSource, LocalSyrerenDatabase localDatabase) {
    return new ApiCommonRepositoryImpl(apiCommonService, memoryDatabase, appInfo, errorHandler, apiDataSource, localDatabase);
  }
}
