/*
 * Bridges LastMenuAccessTimePagingSource_Factory to the LastMenuAccessTimePagingSource.Factory
 * interface. Code that holds only the interface, such as ApiHomeRepositoryImpl, can then create
 * paging sources without knowing about the delegate.
 */
package com.lorderel.android.syreren.syreren_repository.home.paging;

import com.lorderel.android.data.model.KinuPhotoGeometryParameter;

import java.util.List;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LastMenuAccessTimePagingSource_Factory_Impl implements LastMenuAccessTimePagingSource.Factory {
  private final LastMenuAccessTimePagingSource_Factory delegateFactory;

  LastMenuAccessTimePagingSource_Factory_Impl(
      LastMenuAccessTimePagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LastMenuAccessTimePagingSource create(int offset,
      List<KinuPhotoGeometryParameter> imageRatioAndTypes, boolean showBuiltInMenu) {
    // The offset, list and flag are forwarded unchanged; this adapter adds no checks and no
    // defaults.
    return delegateFactory.get(offset, imageRatioAndTypes, showBuiltInMenu);
  }

  public static Provider<LastMenuAccessTimePagingSource.Factory> create(
      LastMenuAccessTimePagingSource_Factory delegateFactory) {
    // The InstanceFactory holds one adapter and returns it for every lookup.
    return InstanceFactory.create(new LastMenuAccessTimePagingSource_Factory_Impl(delegateFactory));
  }
}
