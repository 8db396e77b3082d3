/*
 * Declares the single operation that fills in a MembershipRemindFragment's injected dependencies.
 */
package com.lorderel.android.syreren.billing.ui.remind;

public interface MembershipRemindFragmentInjector {
  void inject(MembershipRemindFragment membershipRemindFragment);
}
