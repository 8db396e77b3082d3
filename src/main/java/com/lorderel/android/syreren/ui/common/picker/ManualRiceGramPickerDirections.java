/*
 * Groups the navigation actions that leave ManualRiceGramPicker, and its private constructor
 * prevents instances. The nested action pairs the ViewIds action id with an optional
 * selectRiceGram kept in a HashMap. getArguments, equals and hashCode each check whether that key
 * is present before reading it.
 */
package com.lorderel.android.syreren.ui.common.picker;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import app.links.ViewIds;

public class ManualRiceGramPickerDirections {
  private ManualRiceGramPickerDirections() {
  }

  public static class ActionManualRiceGramPickerToManualRiceGramAlertDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies the value only when the map holds it; otherwise the returned Bundle is empty.
      if (arguments.containsKey("selectRiceGram")) {
        int selectRiceGram = (int) arguments.get("selectRiceGram");
        __result.putInt("selectRiceGram", selectRiceGram);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ViewIds.actionManualRiceGramPickerToManualRiceGramAlertDialog;
    }

    public int getSelectRiceGram() {
      return (int) arguments.get("selectRiceGram");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionManualRiceGramPickerToManualRiceGramAlertDialog that = (ActionManualRiceGramPickerToManualRiceGramAlertDialog) object;
      if (arguments.containsKey("selectRiceGram") != that.arguments.containsKey("selectRiceGram")) {
        return false;
      }
      // Given the presence check above, values are compared only when both sides hold the key.
      if (arguments.containsKey("selectRiceGram") && getSelectRiceGram() != that.getSelectRiceGram()) {
        return false;
      }
      // Two actions with the same argument but different ids are unequal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // An absent value counts as 0. With value 250 and action id A, the result is 31 * (31 + 250)
      // + A = 8711 + A.
      result = 31 * result + (arguments.containsKey("selectRiceGram") ? getSelectRiceGram() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionManualRiceGramPickerToManualRiceGramAlertDialog(actionId=" + getActionId() + "){"
          + "selectRiceGram=" + getSelectRiceGram()
          + "}";
    }
  }
}
