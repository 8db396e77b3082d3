/*
 * Holds the QR-code view model's fully qualified class name as a constant key string.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.qrcode;

public abstract class ReadQRCodeViewModelName {

  public ReadQRCodeViewModelName() {}

  public static String getViewModelName() {
    return "com.lorderel.android.syreren.registration.pre.couponcode.qrcode.ReadQRCodeViewModel";
  }
}
