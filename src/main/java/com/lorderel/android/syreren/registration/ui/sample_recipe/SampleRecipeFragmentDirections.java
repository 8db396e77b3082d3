package com.lorderel.android.syreren.registration.ui.sample_recipe;

import n2.a_2;
import n2.t_2;

import app.links.ViewIds;

public abstract class SampleRecipeFragmentDirections {
  /**
   * This action carries no arguments, only the destination id.
   */
  public static t_2 actionToNext() {
    return new a_2(ViewIds.action_sample_recipe_to_next);
  }
}
