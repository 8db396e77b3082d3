/*
 * Declares the one callback a component uses to inject a MembershipErrorDialog's fields.
 */
package com.lorderel.android.syreren.billing.ui.billing;

public interface MembershipErrorDialogInjector {
  void injectMembershipErrorDialog(MembershipErrorDialog fragment);
}
