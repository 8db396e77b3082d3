package com.lorderel.android.syreren.registration.ui.thanks_from_nutritionist;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.links.ViewIds;

/**
 * Safe Args directions of the nutritionist's thanks: its action button opens the nutrition standard.
 */
public class ThanksFromNutritionistFragmentDirections {
  private ThanksFromNutritionistFragmentDirections() {
  }

  @NonNull
  public static NavDirections thanksFromNutritionistToStandard() {
    return new ActionOnlyNavDirections(ViewIds.thanksFromNutritionistToStandard);
  }
}
