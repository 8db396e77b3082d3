/*
 * Declares the single hook through which the fragment component injects a
 * ManualRiceGramAlertDialog.
 */
package com.lorderel.android.syreren.ui.common.picker;

public interface ManualRiceGramAlertDialog_GeneratedInjector {
  void inject(ManualRiceGramAlertDialog manualRiceGramAlertDialog);
}
