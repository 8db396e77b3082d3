/*
 * Creates EveryDayRecipePagingSource objects. The ApiHomeService comes from a provider, while the
 * caller passes the list of image ratio and type parameters at get() time.
 * EveryDayRecipePagingSource_Factory_Impl wraps this class to expose it as
 * EveryDayRecipePagingSource.Factory.
 */
package com.lorderel.android.syreren.syreren_repository.home.paging;

import com.lorderel.android.data.model.KinuPhotoGeometryParameter;
import com.lorderel.android.syreren.syreren_network.home.ApiHomeService;

import java.util.List;

import javax.inject.Provider;

public final class EveryDayRecipePagingSource_Factory {
  private final Provider<ApiHomeService> apiProvider;

  public EveryDayRecipePagingSource_Factory(Provider<ApiHomeService> api) {
    this.apiProvider = api;
  }

  /**
   * Each call reads the API provider again and returns a new paging source built around the
   * caller's list.
   */
  public EveryDayRecipePagingSource get(List<KinuPhotoGeometryParameter> imageRatioAndTypes) {
    return newInstance(apiProvider.get(), imageRatioAndTypes);
  }

  public static EveryDayRecipePagingSource_Factory create(Provider<ApiHomeService> api) {
    return new EveryDayRecipePagingSource_Factory(api);
  }

  public static EveryDayRecipePagingSource newInstance(ApiHomeService api,
      List<KinuPhotoGeometryParameter> imageRatioAndTypes) {
    return new EveryDayRecipePagingSource(api, imageRatioAndTypes);
  }
}
