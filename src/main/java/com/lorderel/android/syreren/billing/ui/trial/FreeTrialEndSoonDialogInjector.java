/*
 * Hilt_FreeTrialEndSoonDialog casts its component to this type to inject the dialog.
 */
package com.lorderel.android.syreren.billing.ui.trial;

public interface FreeTrialEndSoonDialogInjector {
  void inject(FreeTrialEndSoonDialog freeTrialEndSoonDialog);
}
