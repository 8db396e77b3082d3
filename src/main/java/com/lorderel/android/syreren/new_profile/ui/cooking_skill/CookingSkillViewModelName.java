package com.lorderel.android.syreren.new_profile.ui.cooking_skill;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class CookingSkillViewModelName {
  /**
   * Returns the fully qualified class name for {@link CookingSkillViewModel }.
   */
  public static String viewModelClassName() {
    // A plain literal, so it does not follow a rename or move of the class.
    return "com.lorderel.android.syreren.new_profile.ui.cooking_skill.CookingSkillViewModel";
  }
}
