/*
 * Contract the fragment's component implements to inject an IngredientsFragment.
 */
package com.lorderel.android.syreren.home.new_home.ingredients;

public interface IngredientsFragmentInjector {
  void injectFragment(IngredientsFragment fragment);

}
