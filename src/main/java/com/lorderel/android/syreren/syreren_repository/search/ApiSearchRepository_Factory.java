package com.lorderel.android.syreren.syreren_repository.search;

import com.lorderel.android.syreren.database.MemorySyrerenDatabase;
import com.lorderel.android.syreren.syreren_network.search.ApiSearchService;

import lp.b_2;

import app.datetime.ErrorChannels;

import app.json.CookingDataLoader;

import yq.a_2;

/**
 * Each get() builds a new ApiSearchRepository. It reads the memory database, CookingDataLoader,
 * ErrorChannels and search service providers in that order.
 */
public final class ApiSearchRepository_Factory implements b_2<ApiSearchRepository> {
  private final a_2<MemorySyrerenDatabase> memoryDatabaseProvider;

  /**
   * Field names do not always follow their types: this one holds a CookingDataLoader.
   */
  private final a_2<CookingDataLoader> jsonSyrerenServiceProvider;

  private final a_2<ErrorChannels> errorHandlerProvider;

  private final a_2<ApiSearchService> serviceProvider;

  public ApiSearchRepository_Factory(a_2<MemorySyrerenDatabase> memoryDatabaseProvider,
      a_2<CookingDataLoader> jsonSyrerenServiceProvider,
      a_2<ErrorChannels> errorHandlerProvider, a_2<ApiSearchService> serviceProvider) {
    this.memoryDatabaseProvider = memoryDatabaseProvider;
    this.jsonSyrerenServiceProvider = jsonSyrerenServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApiSearchRepository get() {
    return newInstance(memoryDatabaseProvider.get(), jsonSyrerenServiceProvider.get(), errorHandlerProvider.get(), serviceProvider.get());
  }

  public static ApiSearchRepository_Factory create(
      a_2<MemorySyrerenDatabase> memoryDatabaseProvider,
      a_2<CookingDataLoader> jsonSyrerenServiceProvider,
      a_2<ErrorChannels> errorHandlerProvider, a_2<ApiSearchService> serviceProvider) {
    return new ApiSearchRepository_Factory(memoryDatabaseProvider, jsonSyrerenServiceProvider, errorHandlerProvider, serviceProvider);
  }

  /**
   * Order must match the ApiSearchRepository constructor. All four types differ, so a misordered
   * call fails to compile.
   */
  public static ApiSearchRepository newInstance(MemorySyrerenDatabase memoryDatabase,
      CookingDataLoader jsonSyrerenService, ErrorChannels errorHandler, ApiSearchService service) {
    return new ApiSearchRepository(memoryDatabase, jsonSyrerenService, errorHandler, service);
  }
}
