/*
 * Two static setters with no checks: injectAlphaState stores a ResourceHelper in resourceUtil, and
 * injectViewModel stores a MenuNoteFABViewModel in viewModel.
 */
package com.lorderel.android.syreren.ui.main;

import app.datetime.ResourceHelper;

public final class MenuNoteFABView_MembersInjector {
  public static void injectAlphaState(MenuNoteFABView instance, ResourceHelper alphaState) {
    instance.resourceUtil = alphaState;
  }

  public static void injectViewModel(MenuNoteFABView instance,
      MenuNoteFABViewModel dietaryConcernGroupsFlow) {
    instance.viewModel = dietaryConcernGroupsFlow;
  }
}
