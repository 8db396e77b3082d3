/*
 * Declares the one callback a component uses to inject a BillingErrorDialog's fields.
 */
package com.lorderel.android.syreren.billing.ui.billing;

public interface BillingErrorDialogInjector {
  void injectBillingErrorDialog(BillingErrorDialog fragment);
}
