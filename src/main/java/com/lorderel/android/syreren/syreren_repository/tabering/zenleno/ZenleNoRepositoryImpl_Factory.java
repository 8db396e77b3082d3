/*
 * Produces ZenleNoRepositoryImpl objects by combining a MemorySyrerenDatabase, an
 * ApiSyrerenService, two network data sources and an ErrorChannels value. The five providers are
 * stored at construction, either directly or through create(). get() resolves them and feeds the
 * values to newInstance, which alone calls the repository constructor. The factory keeps no state
 * besides the five final provider references, so one factory can serve any number of get() calls.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.zenleno;

import app.datetime.ErrorChannels;

import com.lorderel.android.syreren.database.MemorySyrerenDatabase;
import com.lorderel.android.syreren.syreren_network.record.sleep_cycle.ApiBrireBexDataSource;
import com.lorderel.android.syreren.syreren_network.record.step.ApiStepDataSource;
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ZenleNoRepositoryImpl from five a_2 holders. None of them is resolved in the
 * constructor, so a null holder only shows up when get() runs, as a NullPointerException.
 */
public final class ZenleNoRepositoryImpl_Factory implements Factory<ZenleNoRepositoryImpl> {
  private final Provider<MemorySyrerenDatabase> memoryDatabaseProvider;

  private final Provider<ApiSyrerenService> apiSyrerenServiceProvider;

  private final Provider<ApiBrireBexDataSource> apiBrireBexDataSourceProvider;

  private final Provider<ApiStepDataSource> apiStepDataSourceProvider;

  /**
   * Typed as ErrorChannels though named errorHandler. It is passed last, matching the last
   * constructor parameter.
   */
  private final Provider<ErrorChannels> errorHandlerProvider;

  public ZenleNoRepositoryImpl_Factory(
      Provider<MemorySyrerenDatabase> memoryDatabaseProvider,
      Provider<ApiSyrerenService> apiSyrerenServiceProvider,
      Provider<ApiBrireBexDataSource> apiBrireBexDataSourceProvider,
      Provider<ApiStepDataSource> apiStepDataSourceProvider,
      Provider<ErrorChannels> errorHandlerProvider) {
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

  /**
   * Parameter order mirrors the constructor. Because each provider has a distinct type, a swapped
   * argument fails to compile rather than sending a dependency to the wrong slot.
   */
  public static ZenleNoRepositoryImpl_Factory create(
      Provider<MemorySyrerenDatabase> memoryDatabaseProvider,
      Provider<ApiSyrerenService> apiSyrerenServiceProvider,
      Provider<ApiBrireBexDataSource> apiBrireBexDataSourceProvider,
      Provider<ApiStepDataSource> apiStepDataSourceProvider,
      Provider<ErrorChannels> errorHandlerProvider) {
    return new ZenleNoRepositoryImpl_Factory(memoryDatabaseProvider, apiSyrerenServiceProvider, apiBrireBexDataSourceProvider, apiStepDataSourceProvider, errorHandlerProvider);
  }

  /**
   * Constructs the repository from already resolved values and bypasses every Provider. get() also
   * goes through this method, so both paths end in one constructor call.
   */
  public static ZenleNoRepositoryImpl newInstance(MemorySyrerenDatabase memoryDatabase,
      ApiSyrerenService apiSyrerenService, ApiBrireBexDataSource apiBrireBexDataSource,
      ApiStepDataSource apiStepDataSource, ErrorChannels errorHandler) {
    return new ZenleNoRepositoryImpl(memoryDatabase, apiSyrerenService, apiBrireBexDataSource, apiStepDataSource, errorHandler);
  }
}
