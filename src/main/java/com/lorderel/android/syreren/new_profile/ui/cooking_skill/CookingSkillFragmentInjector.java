/*
 * Hook a generated component implements to inject a CookingSkillFragment instance.
 */
package com.lorderel.android.syreren.new_profile.ui.cooking_skill;

@SuppressWarnings({"unchecked", "deprecation"})
public interface CookingSkillFragmentInjector {
  void injectFragment(CookingSkillFragment cookingSkillFragment);
}
