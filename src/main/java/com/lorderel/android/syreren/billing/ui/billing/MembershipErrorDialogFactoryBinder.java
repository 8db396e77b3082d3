/*
 * Method injectViewModelFactory only assigns the given ResourceHelper to the
 * MembershipErrorDialog's resourceUtil field.
 */
package com.lorderel.android.syreren.billing.ui.billing;

import app.datetime.ResourceHelper;

public abstract class MembershipErrorDialogFactoryBinder {
  public static void injectViewModelFactory(MembershipErrorDialog dialog,
      ResourceHelper resourceUtil) {
    dialog.resourceUtil = resourceUtil;
  }
}
