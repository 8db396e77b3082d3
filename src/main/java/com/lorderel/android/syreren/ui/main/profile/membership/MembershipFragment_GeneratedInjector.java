/*
 * Cast target for the component in Hilt_MembershipFragment.inject(), which passes the fragment
 * itself.
 */
package com.lorderel.android.syreren.ui.main.profile.membership;

public interface MembershipFragment_GeneratedInjector {
  void injectMembership(MembershipFragment membershipFragment);
}
