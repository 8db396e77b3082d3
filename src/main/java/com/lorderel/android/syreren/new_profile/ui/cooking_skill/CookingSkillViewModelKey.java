package com.lorderel.android.syreren.new_profile.ui.cooking_skill;

import lp.ViewModelKeyProvider;
import lp.NonNullChecks;

/**
 * Provides the non-null class name of {@link CookingSkillViewModel} as its key.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class CookingSkillViewModelKey implements ViewModelKeyProvider {
  public static String viewModelClassName() {
    // Reads the name from CookingSkillViewModelName so both share one literal.
    return NonNullChecks.checkNotNull(CookingSkillViewModelName.viewModelClassName());
  }
}
