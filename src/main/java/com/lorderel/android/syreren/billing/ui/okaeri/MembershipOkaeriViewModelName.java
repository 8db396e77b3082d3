/*
 * Holds the fully qualified class name of MembershipOkaeriViewModel as a constant string, which
 * the key provider reads.
 */
package com.lorderel.android.syreren.billing.ui.okaeri;

public abstract class MembershipOkaeriViewModelName {
  public static String getViewModelClassName() {
    return "com.lorderel.android.syreren.billing.ui.okaeri.MembershipOkaeriViewModel";
  }
}
