/*
 * Lets the dependency injector fill in the fields of an AvoidIngredientsFragment.
 */
package com.lorderel.android.syreren.registration.ui.avoid_ingred_ients;

public interface AvoidIngredientsFragment_GeneratedInjector {
  void injectAvoidIngredientsFragment(AvoidIngredientsFragment fragment);
}
