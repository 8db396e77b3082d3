/*
 * Interface that the component casts to in order to inject a WeightDetailFragment.
 */
package com.lorderel.android.syreren.ui.main.relief.weight;

public interface WeightDetailFragment_GeneratedInjector {
  void injectFragment(WeightDetailFragment weightDetailFragment);
}
