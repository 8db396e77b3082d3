/*
 * Exposes HomeSegmentPagingSource_Factory through the HomeSegmentPagingSource.Factory interface.
 * Both call arguments go to the delegate's get() unchanged and in the same order.
 */
package com.lorderel.android.syreren.syreren_repository.home.paging;

import com.lorderel.android.data.model.KinuPhotoGeometryParameter;

import java.util.List;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HomeSegmentPagingSource_Factory_Impl implements HomeSegmentPagingSource.Factory {
  private final HomeSegmentPagingSource_Factory delegateFactory;

  HomeSegmentPagingSource_Factory_Impl(HomeSegmentPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeSegmentPagingSource create(List<KinuPhotoGeometryParameter> imageRatioAndTypes,
      String segment) {
    return delegateFactory.get(imageRatioAndTypes, segment);
  }

  public static Provider<HomeSegmentPagingSource.Factory> create(
      HomeSegmentPagingSource_Factory delegateFactory) {
    // Wraps one adapter in an InstanceFactory, so every lookup of the interface yields that same
    // object. Each create call still builds a new paging source.
    return InstanceFactory.create(new HomeSegmentPagingSource_Factory_Impl(delegateFactory));
  }
}
