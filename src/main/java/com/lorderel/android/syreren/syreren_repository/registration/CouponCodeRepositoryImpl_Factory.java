/*
 * Holds three providers and turns them into CouponCodeRepositoryImpl instances on demand. create()
 * and the public constructor are interchangeable ways to build the factory, and newInstance is the
 * single place where the repository constructor is called.
 */
package com.lorderel.android.syreren.syreren_repository.registration;

import com.lorderel.android.syreren.syreren_network.refund_coupon_group.ApiCouponGroupService;
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

/**
 * Each get() builds a new CouponCodeRepositoryImpl from three values: the preference store, the
 * coupon group service and the CoroutineDispatcher value.
 */
public final class CouponCodeRepositoryImpl_Factory implements Factory<CouponCodeRepositoryImpl> {
  private final Provider<SyrerenSharedPreference> spfProvider;

  private final Provider<ApiCouponGroupService> serviceProvider;

  /**
   * Resolved last in get(), after the preference store and the coupon group service.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CouponCodeRepositoryImpl_Factory(Provider<SyrerenSharedPreference> spfProvider,
      Provider<ApiCouponGroupService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.spfProvider = spfProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CouponCodeRepositoryImpl get() {
    // If any provider throws, no repository is made and the exception reaches the caller of get().
    // A later call asks all three providers again.
    return newInstance(spfProvider.get(), serviceProvider.get(), dispatcherProvider.get());
  }

  public static CouponCodeRepositoryImpl_Factory create(
      Provider<SyrerenSharedPreference> spfProvider,
      Provider<ApiCouponGroupService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CouponCodeRepositoryImpl_Factory(spfProvider, serviceProvider, dispatcherProvider);
  }

  /**
   * The parameter order spf, service, dispatcher mirrors the repository constructor; both get()
   * and direct callers go through here.
   */
  public static CouponCodeRepositoryImpl newInstance(SyrerenSharedPreference spf,
      ApiCouponGroupService service, CoroutineDispatcher dispatcher) {
    return new CouponCodeRepositoryImpl(spf, service, dispatcher);
  }
}
