/*
 * Single hook a generated component implements to inject an AvoidIngredientsFragment instance.
 */
package com.lorderel.android.syreren.new_profile.ui.allergen;

@SuppressWarnings({"unchecked", "deprecation"})
public interface AvoidIngredientsFragmentInjector {
  void injectFragment(AvoidIngredientsFragment avoidIngredientsFragment);
}
