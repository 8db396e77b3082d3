package com.lorderel.android.syreren.billing.ui.trial;

import lp.b_2;

public abstract class FreeTrialEndCampaignSoonViewModelBinding implements b_2 {
  public static String resolveViewModel() {
    // The cast means lp.d_2.d must hand back a String for this name, otherwise a
    // ClassCastException is thrown here.
    return (String) lp.d_2.d(FreeTrialEndCampaignSoonViewModelClassName.getViewModelClassName());
  }
}
