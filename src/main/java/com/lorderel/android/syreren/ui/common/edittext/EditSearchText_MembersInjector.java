/*
 * Assigns the supplied ResourceHelper directly to the view's resourceUtil field, replacing
 * whatever it held before.
 */
package com.lorderel.android.syreren.ui.common.edittext;

import app.datetime.ResourceHelper;

public final class EditSearchText_MembersInjector {
  public static void injectEditSearchText(EditSearchText instance,
      ResourceHelper resourceHelper) {
    instance.resourceUtil = resourceHelper;
  }
}
