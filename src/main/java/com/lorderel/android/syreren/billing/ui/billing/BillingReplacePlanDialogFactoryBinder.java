/*
 * Method injectViewModelFactory only assigns the given ResourceHelper to the
 * BillingReplacePlanDialog's resourceUtil field.
 */
package com.lorderel.android.syreren.billing.ui.billing;

import app.datetime.ResourceHelper;

public abstract class BillingReplacePlanDialogFactoryBinder {
  public static void injectViewModelFactory(BillingReplacePlanDialog dialog,
      ResourceHelper resourceUtil) {
    dialog.resourceUtil = resourceUtil;
  }
}
