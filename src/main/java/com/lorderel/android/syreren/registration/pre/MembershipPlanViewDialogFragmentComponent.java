package com.lorderel.android.syreren.registration.pre;

/**
 * Entry point a component exposes to fill MembershipPlanViewDialogFragment's fields.
 */
public interface MembershipPlanViewDialogFragmentComponent {
  /**
   * Injects the dependencies for {@link MembershipPlanViewDialogFragment}.
   */
  void injectMembershipPlanViewDialogFragment(MembershipPlanViewDialogFragment membershipPlanViewDialogFragment);

}
