package com.lorderel.android.syreren.syreren_repository.registration;

import com.lorderel.android.syreren.syreren_network.refund_coupon_group.ApiCouponGroupService;
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference;

import lp.b_2;

import ou.h0_2;

import yq.a_2;

/**
 * Each get() builds a new CouponCodeRepositoryImpl from three values: the preference store, the
 * coupon group service and the h0_2 value.
 */
public final class CouponCodeRepositoryImpl_Factory implements b_2<CouponCodeRepositoryImpl> {
  private final a_2<SyrerenSharedPreference> spfProvider;

  private final a_2<ApiCouponGroupService> serviceProvider;

  /**
   * The factory passes this value through unchanged and never inspects it.
   */
  private final a_2<h0_2> dispatcherProvider;

  public CouponCodeRepositoryImpl_Factory(a_2<SyrerenSharedPreference> spfProvider,
      a_2<ApiCouponGroupService> serviceProvider,
      a_2<h0_2> dispatcherProvider) {
    this.spfProvider = spfProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CouponCodeRepositoryImpl get() {
    return newInstance(spfProvider.get(), serviceProvider.get(), dispatcherProvider.get());
  }

  public static CouponCodeRepositoryImpl_Factory create(
      a_2<SyrerenSharedPreference> spfProvider,
      a_2<ApiCouponGroupService> serviceProvider,
      a_2<h0_2> dispatcherProvider) {
    return new CouponCodeRepositoryImpl_Factory(spfProvider, serviceProvider, dispatcherProvider);
  }

  /**
   * Argument order must match the CouponCodeRepositoryImpl constructor. No null checks happen
   * here.
   */
  public static CouponCodeRepositoryImpl newInstance(SyrerenSharedPreference spf,
      ApiCouponGroupService service, h0_2 dispatcher) {
    return new CouponCodeRepositoryImpl(spf, service, dispatcher);
  }
}
