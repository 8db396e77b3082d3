/*
 * Declares one method that takes an UpdateMessageDialogFragment to inject into.
 */
package com.lorderel.android.syreren.ui.main;

public interface UpdateMessageDialogFragment_GeneratedInjector {
  void injectUpdateMessageDialogFragment(UpdateMessageDialogFragment updateMessageDialogFragment);
}
