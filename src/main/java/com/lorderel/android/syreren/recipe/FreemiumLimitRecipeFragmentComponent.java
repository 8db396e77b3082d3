package com.lorderel.android.syreren.recipe;

/**
 * Implemented by the generated component; reached through the cast in inject().
 */
public interface FreemiumLimitRecipeFragmentComponent {
  /**
   * Injects the injected fields in the given {@code fragment}.
   */
  void injectFragment(FreemiumLimitRecipeFragment fragment);
}
