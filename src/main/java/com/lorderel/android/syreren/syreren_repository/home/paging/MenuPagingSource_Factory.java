/*
 * Creates MenuPagingSource objects from two injected dependencies, an ApiHomeService and a
 * StateChannel, plus a menu string that the caller passes to get(). MenuPagingSource_Factory_Impl
 * uses get() to back the MenuPagingSource.Factory interface.
 */
package com.lorderel.android.syreren.syreren_repository.home.paging;

import com.lorderel.android.syreren.syreren_network.home.ApiHomeService;

import app.flow2.StateChannel;

import javax.inject.Provider;

public final class MenuPagingSource_Factory {
  private final Provider<ApiHomeService> apiProvider;

  /**
   * Supplies the StateChannel handed to each paging source as its second constructor argument.
   */
  private final Provider<StateChannel> searchShareItemProvider;

  public MenuPagingSource_Factory(Provider<ApiHomeService> api,
      Provider<StateChannel> searchShareItem) {
    this.apiProvider = api;
    this.searchShareItemProvider = searchShareItem;
  }

  /**
   * Both providers are read again on each call, and the menu string is passed through unchanged as
   * the last argument.
   */
  public MenuPagingSource get(String menu) {
    return newInstance(apiProvider.get(), searchShareItemProvider.get(), menu);
  }

  public static MenuPagingSource_Factory create(Provider<ApiHomeService> api,
      Provider<StateChannel> searchShareItem) {
    return new MenuPagingSource_Factory(api, searchShareItem);
  }

  public static MenuPagingSource newInstance(ApiHomeService api, StateChannel searchShareItem,
      String menu) {
    return new MenuPagingSource(api, searchShareItem, menu);
  }
}
