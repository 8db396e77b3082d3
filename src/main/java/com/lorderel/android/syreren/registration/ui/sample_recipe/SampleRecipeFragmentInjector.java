/*
 * Contract through which a component fills the injected fields of a SampleRecipeFragment.
 */
package com.lorderel.android.syreren.registration.ui.sample_recipe;

public interface SampleRecipeFragmentInjector {
  void injectSampleRecipeFragment(SampleRecipeFragment fragment);
}
