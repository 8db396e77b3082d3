package com.lorderel.android.syreren.new_profile.ui.cooking_skill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the non-null class name of {@link CookingSkillViewModel} as its key.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class CookingSkillViewModelKey implements Factory {
  public static String viewModelClassName() {
    // Reads the name from CookingSkillViewModelName so both share one literal.
    return Preconditions.checkNotNull(CookingSkillViewModelName.viewModelClassName());
  }
}
