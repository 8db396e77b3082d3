/*
 * Declares the one callback a component uses to inject a BillingPurchaseHistoryRecordsDialog's
 * fields.
 */
package com.lorderel.android.syreren.billing.ui.billing;

public interface BillingPurchaseHistoryRecordsDialogInjector {
  void injectBillingPurchaseHistoryRecordsDialog(BillingPurchaseHistoryRecordsDialog fragment);
}
