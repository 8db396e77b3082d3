package com.lorderel.android.syreren.syreren_repository.menu.paging;

import com.lorderel.android.syreren.syreren_network.menu.ApiMenuService;

import app.datetime.JsonAssetLoader;

import lp.b_2;

import yq.a_2;

/**
 * Builds ShoppingListHistoriesPagingSource from the menu service and an asset loader.
 */
public final class ShoppingListHistoriesPagingSource_Factory implements b_2<ShoppingListHistoriesPagingSource> {
  private final a_2<ApiMenuService> serviceProvider;

  private final a_2<JsonAssetLoader> mockProvider;

  public ShoppingListHistoriesPagingSource_Factory(a_2<ApiMenuService> serviceProvider,
      a_2<JsonAssetLoader> mockProvider) {
    this.serviceProvider = serviceProvider;
    this.mockProvider = mockProvider;
  }

  @Override
  public ShoppingListHistoriesPagingSource get() {
    return newInstance(serviceProvider.get(), mockProvider.get());
  }

  public static ShoppingListHistoriesPagingSource_Factory create(
      a_2<ApiMenuService> serviceProvider, a_2<JsonAssetLoader> mockProvider) {
    return new ShoppingListHistoriesPagingSource_Factory(serviceProvider, mockProvider);
  }

  public static ShoppingListHistoriesPagingSource newInstance(ApiMenuService service,
      JsonAssetLoader mock) {
    return new ShoppingListHistoriesPagingSource(service, mock);
  }
}
