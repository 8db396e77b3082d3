/*
 * Declares the one callback a component uses to inject a BillingReplacePlanDialog's fields.
 */
package com.lorderel.android.syreren.billing.ui.billing;

public interface BillingReplacePlanDialogInjector {
  void injectBillingReplacePlanDialog(BillingReplacePlanDialog fragment);
}
