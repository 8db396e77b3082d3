package com.lorderel.android.syreren.syreren_repository.tabering.zenleno;

import app.datetime.ErrorChannels;

import com.lorderel.android.syreren.database.MemorySyrerenDatabase;
import com.lorderel.android.syreren.syreren_network.record.sleep_cycle.ApiBrireBexDataSource;
import com.lorderel.android.syreren.syreren_network.record.step.ApiStepDataSource;
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenService;

import lp.b_2;

import yq.a_2;

/**
 * Builds a ZenleNoRepositoryImpl from five a_2 holders. None of them is resolved in the
 * constructor, so a null holder only shows up when get() runs, as a NullPointerException.
 */
public final class ZenleNoRepositoryImpl_Factory implements b_2<ZenleNoRepositoryImpl> {
  private final a_2<MemorySyrerenDatabase> memoryDatabaseProvider;

  private final a_2<ApiSyrerenService> apiSyrerenServiceProvider;

  private final a_2<ApiBrireBexDataSource> apiBrireBexDataSourceProvider;

  private final a_2<ApiStepDataSource> apiStepDataSourceProvider;

  private final a_2<ErrorChannels> errorHandlerProvider;

  public ZenleNoRepositoryImpl_Factory(
      a_2<MemorySyrerenDatabase> memoryDatabaseProvider,
      a_2<ApiSyrerenService> apiSyrerenServiceProvider,
      a_2<ApiBrireBexDataSource> apiBrireBexDataSourceProvider,
      a_2<ApiStepDataSource> apiStepDataSourceProvider,
      a_2<ErrorChannels> errorHandlerProvider) {
    this.memoryDatabaseProvider = memoryDatabaseProvider;
    this.apiSyrerenServiceProvider = apiSyrerenServiceProvider;
    this.apiBrireBexDataSourceProvider = apiBrireBexDataSourceProvider;
    this.apiStepDataSourceProvider = apiStepDataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ZenleNoRepositoryImpl get() {
    // Each call resolves all five holders left to right and constructs a fresh repository. The
    // argument positions must match the ZenleNoRepositoryImpl constructor.
    return newInstance(memoryDatabaseProvider.get(), apiSyrerenServiceProvider.get(), apiBrireBexDataSourceProvider.get(), apiStepDataSourceProvider.get(), errorHandlerProvider.get());
  }

  public static ZenleNoRepositoryImpl_Factory create(
      a_2<MemorySyrerenDatabase> memoryDatabaseProvider,
      a_2<ApiSyrerenService> apiSyrerenServiceProvider,
      a_2<ApiBrireBexDataSource> apiBrireBexDataSourceProvider,
      a_2<ApiStepDataSource> apiStepDataSourceProvider,
      a_2<ErrorChannels> errorHandlerProvider) {
    return new ZenleNoRepositoryImpl_Factory(memoryDatabaseProvider, apiSyrerenServiceProvider, apiBrireBexDataSourceProvider, apiStepDataSourceProvider, errorHandlerProvider);
  }

  /**
   * Takes already-resolved objects, for callers that have them directly instead of a_2 holders.
   */
  public static ZenleNoRepositoryImpl newInstance(MemorySyrerenDatabase memoryDatabase,
      ApiSyrerenService apiSyrerenService, ApiBrireBexDataSource apiBrireBexDataSource,
      ApiStepDataSource apiStepDataSource, ErrorChannels errorHandler) {
    return new ZenleNoRepositoryImpl(memoryDatabase, apiSyrerenService, apiBrireBexDataSource, apiStepDataSource, errorHandler);
  }
}
