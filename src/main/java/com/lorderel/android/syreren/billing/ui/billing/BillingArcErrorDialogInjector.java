/*
 * Declares the one callback a component uses to inject a BillingArcErrorDialog's fields.
 */
package com.lorderel.android.syreren.billing.ui.billing;

public interface BillingArcErrorDialogInjector {
  void injectBillingArcErrorDialog(BillingArcErrorDialog fragment);
}
