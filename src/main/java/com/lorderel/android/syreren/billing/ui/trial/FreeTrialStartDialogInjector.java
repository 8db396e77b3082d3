/*
 * Hilt_FreeTrialStartDialog casts its component to this type to inject the dialog.
 */
package com.lorderel.android.syreren.billing.ui.trial;

public interface FreeTrialStartDialogInjector {
  void inject(FreeTrialStartDialog freeTrialStartDialog);
}
