/*
 * Returns the QR-code view-model key: a fixed class-name string, checked by
 * checkNotNullFromProvides, which throws NullPointerException on null.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.qrcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReadQRCodeViewModelKeyProvider implements Factory {

  public ReadQRCodeViewModelKeyProvider() {}

  public static String getViewModelKey() {
      return Preconditions.checkNotNullFromProvides(ReadQRCodeViewModelName.getViewModelName());
  }
}
