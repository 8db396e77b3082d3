/*
 * Builds the global action to the nutritional consultation bottom sheet as a new
 * ActionOnlyNavDirections with an empty argument bundle.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.links.ViewIds;

public abstract class NutritionalConsultationNavDirections {
  public static NavDirections actionToNutritionalConsultation() {
    return new ActionOnlyNavDirections(ViewIds.action_global_nutritionalConsultationBottomSheetFragment);
  }
}
