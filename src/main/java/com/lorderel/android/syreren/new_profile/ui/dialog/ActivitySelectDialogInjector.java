/*
 * Declares the hook the generated component implements to inject an ActivitySelectDialog.
 */
package com.lorderel.android.syreren.new_profile.ui.dialog;

public interface ActivitySelectDialogInjector {
    void injectActivitySelectDialog(ActivitySelectDialog activitySelectDialog);
}
