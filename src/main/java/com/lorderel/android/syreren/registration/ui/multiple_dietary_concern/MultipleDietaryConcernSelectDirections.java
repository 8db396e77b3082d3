/*
 * Navigation actions out of the multiple-dietary-concern select screen. Three are argument-free
 * ActionOnlyNavDirections. The fourth is a typed action to the diet fragment that carries an
 * isSelectPregnancy flag. The typed action keeps its flag in a map and copies it into a Bundle
 * when the navigator asks for arguments. It compares and hashes by flag and action id, so two
 * actions built with the same flag are equal.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.links.ViewIds;

public abstract class MultipleDietaryConcernSelectDirections {
  public static ActionToDietaryConcernForDietFragment actionToDietaryConcernForDiet(
      boolean isSelectPregnancy) {
    return new ActionToDietaryConcernForDietFragment(isSelectPregnancy);
  }

  public static NavDirections actionToDietaryConcernForPregnancy() {
    return new ActionOnlyNavDirections(ViewIds.action_multipleDietaryConcernFragment_to_dietaryConcernForPregnancyFragment);
  }

  public static NavDirections actionToDietaryConcernPosted() {
    return new ActionOnlyNavDirections(ViewIds.action_multipleDietaryConcernFragment_to_registrationDialogsNavGraph);
  }

  public static NavDirections actionToNutritionalConsultation() {
    return new ActionOnlyNavDirections(ViewIds.action_multipleDietaryConcernFragment_to_nutritionalConsultationBottomSheetFragment);
  }

  public static class ActionToDietaryConcernForDietFragment implements NavDirections {
    /**
     * Keyed by argument name. The only constructor always puts "isSelectPregnancy", so every
     * instance holds that key.
     */
    private final HashMap arguments = new HashMap();

    private ActionToDietaryConcernForDietFragment(boolean isSelectPregnancy) {
      this.arguments.put("isSelectPregnancy", isSelectPregnancy);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true for instances of this class, so the Bundle always carries the flag.
      if (arguments.containsKey("isSelectPregnancy")) {
        boolean isSelectPregnancy = (boolean) arguments.get("isSelectPregnancy");
        __result.putBoolean("isSelectPregnancy", isSelectPregnancy);
       }
      return __result;
    }

    @Override
    public int getActionId() {
      return ViewIds.action_multipleDietaryConcernSelectFragment_to_dietaryConcernForDietFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSelectPregnancy() {
      // The stored value is an autoboxed Boolean that the constructor always sets, so unboxing
      // here never meets null.
      return (boolean) arguments.get("isSelectPregnancy");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToDietaryConcernForDietFragment that = (ActionToDietaryConcernForDietFragment) object;
      // Both sides always hold the key, so this check never decides the result for two instances
      // of this class.
      if (arguments.containsKey("isSelectPregnancy") != that.arguments.containsKey("isSelectPregnancy")) {
        return false;
      }
      if (getIsSelectPregnancy() != that.getIsSelectPregnancy()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example with flag true: 31 * 1 + 1 = 32, and then 32 * 31 + actionId = 992 +
      // actionId. With flag false the total is 961 + actionId.
      result = 31 * result + (getIsSelectPregnancy() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMultipleDietaryConcernSelectFragmentToDietaryConcernForDietFragment(actionId=" + getActionId() + "){"
          + "isSelectPregnancy=" + getIsSelectPregnancy()
          + "}";
    }
  }
}
