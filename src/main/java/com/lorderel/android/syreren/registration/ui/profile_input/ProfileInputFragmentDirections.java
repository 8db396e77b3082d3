/*
 * Builds the navigation actions that leave the profile input screen: an argument-free action to
 * the next destination, and an action to the BMI dialog that carries height and weight. The BMI
 * action keeps both floats in a map and, in getArguments, writes them into a Bundle under "height"
 * and "weight". These are the keys BmiDialogArgs.fromBundle requires, so the dialog can read the
 * values back after navigating.
 */
package com.lorderel.android.syreren.registration.ui.profile_input;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.links.ViewIds;

public abstract class ProfileInputFragmentDirections {
  /**
   * Takes no arguments, so ActionOnlyNavDirections holds only the action id.
   */
  public static NavDirections actionToNext() {
    return new ActionOnlyNavDirections(ViewIds.action_profile_input_to_next);
  }

  public static ActionProfileInputFragmentToBmiDialog actionToBmiDialog(float height,
      float weight) {
    return new ActionProfileInputFragmentToBmiDialog(height, weight);
  }

  public static class ActionProfileInputFragmentToBmiDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both keys are always set here, and callers can reach this only through actionToBmiDialog, so
     * the getters never meet a missing key.
     */
    private ActionProfileInputFragmentToBmiDialog(float height, float weight) {
      this.arguments.put("height", height);
      this.arguments.put("weight", weight);
    }

    @Override
    public Bundle getArguments() {
      // The keys must match what BmiDialogArgs reads; renaming either side makes the dialog throw
      // IllegalArgumentException.
      Bundle result = new Bundle();
      if (arguments.containsKey("height")) {
        float height = (float) arguments.get("height");
        result.putFloat("height", height);
      }
      if (arguments.containsKey("weight")) {
        float weight = (float) arguments.get("weight");
        result.putFloat("weight", weight);
      }
      return result;
    }

    @Override
    public int getActionId() {
      return ViewIds.action_profile_input_to_bmi_dialog;
    }

    public float getHeight() {
      return (float) arguments.get("height");
    }

    public float getWeight() {
      return (float) arguments.get("weight");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileInputFragmentToBmiDialog that = (ActionProfileInputFragmentToBmiDialog) object;
      if (arguments.containsKey("height") != that.arguments.containsKey("height")) {
        return false;
      }
      // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f.
      if (Float.compare(that.getHeight(), getHeight()) != 0) {
        return false;
      }
      if (arguments.containsKey("weight") != that.arguments.containsKey("weight")) {
        return false;
      }
      if (Float.compare(that.getWeight(), getWeight()) != 0) {
        return false;
      }
      // The action id takes part in equality, although it is the same constant for every instance
      // of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash is built as ((31 + bits(height)) * 31 + bits(weight)) * 31 + actionId, and int
      // overflow wraps silently; equal values give equal hashes.
      result = 31 * result + (Float.floatToIntBits(getHeight()));
      result = 31 * result + (Float.floatToIntBits(getWeight()));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileInputFragmentToBmiDialog(actionId=" + getActionId() + "){"
          + "height=" + getHeight()
          + ", weight=" + getWeight()
          + "}";
    }
  }
}
