package com.lorderel.android.syreren.syreren_repository.old;

import com.lorderel.android.syreren.database.MemorySyrerenDatabase;

import app.config2.ApplicationInfo;
import app.datetime.ErrorChannels;

import lp.b_2;

import yq.a_2;

/**
 * Builds ApiSyrerenRepositoryImpl from four providers: MemorySyrerenDatabase, ApplicationInfo,
 * ErrorChannels and ApiSyrerenService.
 */
public final class ApiSyrerenRepositoryImpl_Factory implements b_2<ApiSyrerenRepositoryImpl> {
  private final a_2<MemorySyrerenDatabase> memoryDatabaseProvider;

  private final a_2<ApplicationInfo> appInfoProvider;

  private final a_2<ErrorChannels> errorHandlerProvider;

  private final a_2<ApiSyrerenService> apiSyrerenServiceProvider;

  public ApiSyrerenRepositoryImpl_Factory(a_2<MemorySyrerenDatabase> memoryDatabaseProvider,
      a_2<ApplicationInfo> appInfoProvider, a_2<ErrorChannels> errorHandlerProvider,
      a_2<ApiSyrerenService> apiSyrerenServiceProvider) {
    this.memoryDatabaseProvider = memoryDatabaseProvider;
    this.appInfoProvider = appInfoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiSyrerenServiceProvider = apiSyrerenServiceProvider;
  }

  @Override
  public ApiSyrerenRepositoryImpl get() {
    return newInstance(memoryDatabaseProvider.get(), appInfoProvider.get(), errorHandlerProvider.get(), apiSyrerenServiceProvider.get());
  }

  public static ApiSyrerenRepositoryImpl_Factory create(
      a_2<MemorySyrerenDatabase> memoryDatabaseProvider,
      a_2<ApplicationInfo> appInfoProvider, a_2<ErrorChannels> errorHandlerProvider,
      a_2<ApiSyrerenService> apiSyrerenServiceProvider) {
    return new ApiSyrerenRepositoryImpl_Factory(memoryDatabaseProvider, appInfoProvider, errorHandlerProvider, apiSyrerenServiceProvider);
  }

  /**
   * Parameter order must follow the repository constructor. The four types differ, so reordering
   * one side alone fails to compile.
   */
  public static ApiSyrerenRepositoryImpl newInstance(MemorySyrerenDatabase memoryDatabase,
      ApplicationInfo appInfo, ErrorChannels errorHandler, ApiSyrerenService apiSyrerenService) {
    return new ApiSyrerenRepositoryImpl(memoryDatabase, appInfo, errorHandler, apiSyrerenService);
  }
}
