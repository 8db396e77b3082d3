/*
 * Offers a static factory for the navigation action to the manual nutrition standards screen. The
 * returned directions carry only the action id and no arguments.
 */
package com.lorderel.android.syreren.ui.main.profile.manualnutrition;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import app.links.ViewIds;

public class ManualNutritionStandardsFragmentDirections {
  private ManualNutritionStandardsFragmentDirections() {
  }

  public static NavDirections actionManualNutritionStandards() {
    return new ActionOnlyNavDirections(ViewIds.actionManualNutritionStandards);
  }
}
