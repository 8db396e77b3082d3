package com.lorderel.android.syreren.registration.pre.couponcode.qrcode;

public abstract class ReadQRCodeViewModelKeyProvider implements lp.b_2 {

  public ReadQRCodeViewModelKeyProvider() {}

  /**
   * The key follows the literal name, so renaming the view model changes it.
   */
  public static String getViewModelKey() {
      return lp.d_2.d(ReadQRCodeViewModelName.getViewModelName());
  }
}
