/*
 * Contract the fragment component implements so that Hilt_MembershipOkaeriFragment can hand over
 * the fragment for field injection.
 */
package com.lorderel.android.syreren.billing.ui.okaeri;

public interface MembershipOkaeriFragmentInjector {
  void injectFragment(MembershipOkaeriFragment membershipOkaeriFragment);
}
