/*
 * Builds ShoppingListHistoriesPagingSource from an ApiMenuService provider and a JsonAssetLoader
 * provider. It uses the same service type as ApiMenuRepositoryImpl_Factory. The providers are
 * stored at construction and resolved only inside get(), which builds a new paging source through
 * newInstance on every call.
 */
package com.lorderel.android.syreren.syreren_repository.menu.paging;

import com.lorderel.android.syreren.syreren_network.menu.ApiMenuService;

import app.datetime.JsonAssetLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListHistoriesPagingSource_Factory implements Factory<ShoppingListHistoriesPagingSource> {
  private final Provider<ApiMenuService> serviceProvider;

  private final Provider<JsonAssetLoader> mockProvider;

  public ShoppingListHistoriesPagingSource_Factory(Provider<ApiMenuService> serviceProvider,
      Provider<JsonAssetLoader> mockProvider) {
    this.serviceProvider = serviceProvider;
    this.mockProvider = mockProvider;
  }

  @Override
  public ShoppingListHistoriesPagingSource get() {
    // The service is resolved before the loader. Because newInstance uses new, each call returns a
    // separate paging source object.
    return newInstance(serviceProvider.get(), mockProvider.get());
  }

  public static ShoppingListHistoriesPagingSource_Factory create(
      Provider<ApiMenuService> serviceProvider, Provider<JsonAssetLoader> mockProvider) {
    return new ShoppingListHistoriesPagingSource_Factory(serviceProvider, mockProvider);
  }

  /**
   * The service is passed first and the loader second, matching the paging source constructor.
   */
  public static ShoppingListHistoriesPagingSource newInstance(ApiMenuService service,
      JsonAssetLoader mock) {
    return new ShoppingListHistoriesPagingSource(service, mock);
  }
}
