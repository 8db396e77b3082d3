/*
 * Method injectViewModelFactory only assigns the given ResourceHelper to the BillingErrorDialog's
 * resourceUtil field.
 */
package com.lorderel.android.syreren.billing.ui.billing;

import app.datetime.ResourceHelper;

public abstract class BillingErrorDialogFactoryBinder {
  public static void injectViewModelFactory(BillingErrorDialog dialog,
      ResourceHelper resourceUtil) {
    dialog.resourceUtil = resourceUtil;
  }
}
