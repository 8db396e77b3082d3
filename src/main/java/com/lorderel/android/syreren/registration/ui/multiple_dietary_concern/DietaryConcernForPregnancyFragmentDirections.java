package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorderel.android.syreren.R;

/**
 * Actions leaving the pregnancy step (Safe Args' form): its next button opens the concern's sample recipes.
 */
public class DietaryConcernForPregnancyFragmentDirections {
  private DietaryConcernForPregnancyFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDietaryConcernForPregnancyFragmentToSampleRecipeFragment() {
    return new ActionOnlyNavDirections(R.id.action_dietaryConcernForPregnancyFragment_to_sampleRecipeFragment);
  }
}
