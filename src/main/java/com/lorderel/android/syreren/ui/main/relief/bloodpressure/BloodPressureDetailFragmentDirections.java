package com.lorderel.android.syreren.ui.main.relief.bloodpressure;

import app.di.ViewIds;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class BloodPressureDetailFragmentDirections {
  private BloodPressureDetailFragmentDirections() {
  }

  /**
   * This action carries no arguments. Its only content is the destination id
   * ViewIds.bloodPressureDetail.
   */
  public static NavDirections toBloodPressureDetailAction() {
    return new ActionOnlyNavDirections(ViewIds.bloodPressureDetail);
  }
}
