/*
 * Hilt_FreeTrialOfferMembershipDialog casts its component to this type to inject the dialog.
 */
package com.lorderel.android.syreren.billing.ui.trial;

public interface FreeTrialOfferMembershipDialogInjector {
  void inject(FreeTrialOfferMembershipDialog freeTrialOfferMembershipDialog);
}
