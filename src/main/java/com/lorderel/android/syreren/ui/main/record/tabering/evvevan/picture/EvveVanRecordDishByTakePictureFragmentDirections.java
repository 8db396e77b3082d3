/*
 * Offers the one navigation action from the take-picture screen to the image-analysis screen. The
 * static factory builds an action object that carries a non-null image URI. The navigation library
 * reads that object through getArguments and getActionId. Two actions are equal when their URIs
 * and action ids match.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.picture;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import com.lorderel.android.syreren.R;

public class EvveVanRecordDishByTakePictureFragmentDirections {
  /**
   * The constructor is private because the class offers only its static factory.
   */
  private EvveVanRecordDishByTakePictureFragmentDirections() {
  }

  @NonNull
  public static ActionToEvvevanRecordDishByTelletiaImageAnalysisFragment actionToTelletiaImageAnalysis(
      @NonNull String imageUri) {
    return new ActionToEvvevanRecordDishByTelletiaImageAnalysisFragment(imageUri);
  }

  public static class ActionToEvvevanRecordDishByTelletiaImageAnalysisFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToEvvevanRecordDishByTelletiaImageAnalysisFragment(@NonNull String imageUri) {
      // The @NonNull annotation does not stop null at runtime, so this check rejects a null URI
      // explicitly.
      if (imageUri == null) {
        throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      // Because the constructor always stores this key, the presence check in getArguments always
      // passes.
      this.arguments.put("imageUri", imageUri);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The resulting bundle carries imageUri under the same key name that the destination reads.
      if (arguments.containsKey("imageUri")) {
        String imageUri = (String) arguments.get("imageUri");
        __result.putString("imageUri", imageUri);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // A fixed resource id for this action, the same for every instance.
      return R.id.action_EvvevanRecordDishByTakePictureFragment_to_EvvevanRecordDishByTelletiaImageAnalysisFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImageUri() {
      return (String) arguments.get("imageUri");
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
      ActionToEvvevanRecordDishByTelletiaImageAnalysisFragment that = (ActionToEvvevanRecordDishByTelletiaImageAnalysisFragment) object;
      if (arguments.containsKey("imageUri") != that.arguments.containsKey("imageUri")) {
        return false;
      }
      if (getImageUri() != null ? !getImageUri().equals(that.getImageUri()) : that.getImageUri() != null) {
        return false;
      }
      // The action id is also compared, although every instance of this class returns the same id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes the URI, or 0 for null, and then the action id, matching the fields that equals
      // compares.
      result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToEvvevanRecordDishByTelletiaImageAnalysisFragment(actionId=" + getActionId() + "){"
          + "imageUri=" + getImageUri()
          + "}";
    }
  }
}
