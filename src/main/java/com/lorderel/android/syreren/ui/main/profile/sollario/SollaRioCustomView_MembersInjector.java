/*
 * Assigns the view's resourceUtil field directly, so that field cannot be private to
 * SollaRioCustomView.
 */
package com.lorderel.android.syreren.ui.main.profile.sollario;

import app.datetime.ResourceHelper;

public final class SollaRioCustomView_MembersInjector {
  public static void injectResourceUtil(SollaRioCustomView instance,
      ResourceHelper resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }
}
