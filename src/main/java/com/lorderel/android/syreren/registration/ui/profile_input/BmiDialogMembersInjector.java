/*
 * Static setter that writes the given ResourceHelper into a BmiDialog's package-visible
 * resourceUtil field.
 */
package com.lorderel.android.syreren.registration.ui.profile_input;

import app.datetime.ResourceHelper;

public abstract class BmiDialogMembersInjector {
  public static void injectBmiDialogField(BmiDialog dialog, ResourceHelper bmiDialogField) {
    dialog.resourceUtil = bmiDialogField;
  }
}
