package com.lorderel.android.syreren.registration.pre.couponcode.qrcode;

/**
 * Cast target for the component in Hilt_ReadQRCodeFragment.inject, which calls this at most once.
 */
public interface ReadQRCodeFragmentComponent {
  /**
   * Injects the dependencies for {@link ReadQRCodeFragment}.
   */
  void injectReadQRCodeFragment(ReadQRCodeFragment readQRCodeFragment);

}
