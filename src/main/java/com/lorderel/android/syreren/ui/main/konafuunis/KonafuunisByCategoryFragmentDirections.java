/*
 * Supplies the navigation action from KonafuunisByCategoryFragment to the full-screen Konafuuni
 * view. actionToKonafuuniFullScreen wraps a position in an action object. That object's
 * getActionId returns ViewIds.actionKonafuunisByCategoryToFullScreen, and its getArguments packs
 * the position into a Bundle under "position". The private constructor keeps the outer class a
 * holder for the factory method only.
 */
package com.lorderel.android.syreren.ui.main.konafuunis;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.di.ViewIds;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class KonafuunisByCategoryFragmentDirections {
  private KonafuunisByCategoryFragmentDirections() {
  }

  @NonNull
  public static ActionKonafuunisByCategoryFragmentToKonafuuniFullScreenFromCategoryFragment actionToKonafuuniFullScreen(
      int position) {
    return new ActionKonafuunisByCategoryFragmentToKonafuuniFullScreenFromCategoryFragment(position);
  }

  public static class ActionKonafuunisByCategoryFragmentToKonafuuniFullScreenFromCategoryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionKonafuunisByCategoryFragmentToKonafuuniFullScreenFromCategoryFragment(
        int position) {
      // The position is stored boxed in the map; getPosition and getArguments unbox it on each
      // read.
      this.arguments.put("position", position);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores "position", so the Bundle carries it for every action made
      // by actionToKonafuuniFullScreen.
      if (this.arguments.containsKey("position")) {
        int position = (int) this.arguments.get("position");
        __result.putInt("position", position);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return ViewIds.actionKonafuunisByCategoryToFullScreen;
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      return (int) arguments.get("position");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionKonafuunisByCategoryFragmentToKonafuuniFullScreenFromCategoryFragment that = (ActionKonafuunisByCategoryFragmentToKonafuuniFullScreenFromCategoryFragment) object;
      // Actions are equal only when the key presence, the position and the action id all match.
      if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
        return false;
      }
      if (getPosition() != that.getPosition()) {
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
      // For position 2, the first step gives 31 * 1 + 2 = 33; the next line then adds the action
      // id as 31 * 33 + actionId.
      result = 31 * result + getPosition();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionKonafuunisByCategoryFragmentToKonafuuniFullScreenFromCategoryFragment(actionId=" + getActionId() + "){"
          + "position=" + getPosition()
          + "}";
    }
  }
}
