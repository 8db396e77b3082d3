/*
 * Supplies ApiSearchRepository objects from four providers: the in-memory database, the cooking
 * data loader, the error channels and the search API service. The constructor and create() only
 * store the providers. get() resolves all four in that order and passes them to newInstance, which
 * builds a new repository on each call.
 */
package com.lorderel.android.syreren.syreren_repository.search;

import com.lorderel.android.syreren.database.MemorySyrerenDatabase;
import com.lorderel.android.syreren.syreren_network.search.ApiSearchService;

import dagger.internal.Factory;

import app.datetime.ErrorChannels;

import app.json.CookingDataLoader;

import javax.inject.Provider;

public final class ApiSearchRepository_Factory implements Factory<ApiSearchRepository> {
  private final Provider<MemorySyrerenDatabase> memoryDatabaseProvider;

  /**
   * Named for a JSON service but typed CookingDataLoader; its value is the second constructor
   * argument of ApiSearchRepository.
   */
  private final Provider<CookingDataLoader> jsonSyrerenServiceProvider;

  private final Provider<ErrorChannels> errorHandlerProvider;

  private final Provider<ApiSearchService> serviceProvider;

  public ApiSearchRepository_Factory(Provider<MemorySyrerenDatabase> memoryDatabaseProvider,
      Provider<CookingDataLoader> jsonSyrerenServiceProvider,
      Provider<ErrorChannels> errorHandlerProvider, Provider<ApiSearchService> serviceProvider) {
    this.memoryDatabaseProvider = memoryDatabaseProvider;
    this.jsonSyrerenServiceProvider = jsonSyrerenServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApiSearchRepository get() {
    // The in-memory database is resolved first. Each provider is asked again on every get(), so
    // the factory itself caches nothing.
    return newInstance(memoryDatabaseProvider.get(), jsonSyrerenServiceProvider.get(), errorHandlerProvider.get(), serviceProvider.get());
  }

  public static ApiSearchRepository_Factory create(
      Provider<MemorySyrerenDatabase> memoryDatabaseProvider,
      Provider<CookingDataLoader> jsonSyrerenServiceProvider,
      Provider<ErrorChannels> errorHandlerProvider, Provider<ApiSearchService> serviceProvider) {
    return new ApiSearchRepository_Factory(memoryDatabaseProvider, jsonSyrerenServiceProvider, errorHandlerProvider, serviceProvider);
  }

  /**
   * Used by get() and open to callers that already hold the four values; none of them is checked
   * for null here.
   */
  public static ApiSearchRepository newInstance(MemorySyrerenDatabase memoryDatabase,
      CookingDataLoader jsonSyrerenService, ErrorChannels errorHandler, ApiSearchService service) {
    return new ApiSearchRepository(memoryDatabase, jsonSyrerenService, errorHandler, service);
  }
}
