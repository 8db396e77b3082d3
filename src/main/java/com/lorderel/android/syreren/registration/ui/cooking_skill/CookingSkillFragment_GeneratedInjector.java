/*
 * Lets the dependency injector fill in the fields of a CookingSkillFragment.
 */
package com.lorderel.android.syreren.registration.ui.cooking_skill;

public interface CookingSkillFragment_GeneratedInjector {
  void injectCookingSkillFragment(CookingSkillFragment fragment);
}
