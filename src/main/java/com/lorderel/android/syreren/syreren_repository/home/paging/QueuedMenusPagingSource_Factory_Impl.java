/*
 * Adapts QueuedMenusPagingSource_Factory to the QueuedMenusPagingSource.Factory interface. The
 * offset, queueIntendedTime and image list are forwarded unchanged to the delegate's get().
 */
package com.lorderel.android.syreren.syreren_repository.home.paging;

import com.lorderel.android.data.model.KinuPhotoGeometryParameter;

import java.util.List;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class QueuedMenusPagingSource_Factory_Impl implements QueuedMenusPagingSource.Factory {
  private final QueuedMenusPagingSource_Factory delegateFactory;

  QueuedMenusPagingSource_Factory_Impl(QueuedMenusPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QueuedMenusPagingSource create(int offset, Integer queueIntendedTime,
      List<KinuPhotoGeometryParameter> imageRatioAndTypes) {
    return delegateFactory.get(offset, queueIntendedTime, imageRatioAndTypes);
  }

  public static Provider<QueuedMenusPagingSource.Factory> create(
      QueuedMenusPagingSource_Factory delegateFactory) {
    // The InstanceFactory holds this single adapter and returns it for every lookup, while each
    // create call still yields a new paging source.
    return InstanceFactory.create(new QueuedMenusPagingSource_Factory_Impl(delegateFactory));
  }
}
