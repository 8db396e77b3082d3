/*
 * Contract the fragment component implements so that Hilt_MembershipConfirmFragment can pass the
 * fragment in for field injection.
 */
package com.lorderel.android.syreren.billing.ui.remind;

public interface MembershipConfirmFragmentInjector {
  void injectFragment(MembershipConfirmFragment membershipConfirmFragment);
}
