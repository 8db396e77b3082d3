/*
 * Navigation actions out of the blood-pressure detail screen; each method returns directions that
 * hold only an action id and no arguments.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure;

import app.di.ViewIds;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class BloodPressureDetailFragmentDirections {
  private BloodPressureDetailFragmentDirections() {
  }

  public static NavDirections toBloodPressureDetailAction() {
    // Takes its id from ViewIds rather than from the R.id action used below.
    return new ActionOnlyNavDirections(ViewIds.bloodPressureDetail);
  }

  /** Opens the list of all blood-pressure records. */
  public static NavDirections actionBloodPressureDetailFragmentToBloodPressureRecordsListFragment() {
    return new ActionOnlyNavDirections(com.lorderel.android.syreren.R.id.action_bloodPressureDetailFragment_to_bloodPressureRecordsListFragment);
  }
}
