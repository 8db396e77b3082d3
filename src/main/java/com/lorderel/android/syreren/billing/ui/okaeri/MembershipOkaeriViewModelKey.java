package com.lorderel.android.syreren.billing.ui.okaeri;

public abstract class MembershipOkaeriViewModelKey implements lp.b_2 {
  public static String getViewModelKey() {
    // Derived from MembershipOkaeriViewModelName. The cast fails at run time unless the result is
    // a String.
    return (String) lp.d_2.d(MembershipOkaeriViewModelName.getViewModelClassName());
  }
}
