/*
 * Method injectViewModelFactory only assigns the given ResourceHelper to the
 * BillingPurchaseHistoryRecordsDialog's resourceUtil field.
 */
package com.lorderel.android.syreren.billing.ui.billing;

import app.datetime.ResourceHelper;

public abstract class BillingPurchaseHistoryRecordsDialogFactoryBinder {
  public static void injectViewModelFactory(BillingPurchaseHistoryRecordsDialog dialog,
      ResourceHelper resourceUtil) {
    dialog.resourceUtil = resourceUtil;
  }
}
