/*
 * Declares the single call a Hilt component uses to inject a FeelingDetailFragment.
 */
package com.lorderel.android.syreren.ui.main.relief.feeling;

public interface FeelingDetailFragment_GeneratedInjector {
  void injectFragment(FeelingDetailFragment fragment);
}
