/*
 * Creates the navigation action from the pick-picture screen to the image analysis screen,
 * carrying one required imageUri string. The static factory passes the URI to the action's
 * constructor, which rejects null and stores the URI in a map. getArguments turns that map into
 * the Bundle the navigator delivers, and getActionId names the destination action resource.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.picture;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import com.lorderel.android.syreren.R;

public class EvveVanRecordDishByPickPictureFragmentDirections {
    private EvveVanRecordDishByPickPictureFragmentDirections() {
    }

    public static ActionToEvvevanRecordDishByTelletiaImageAnalysisFragment actionToTelletiaImageAnalysis(
        String imageUri) {
        return new ActionToEvvevanRecordDishByTelletiaImageAnalysisFragment(imageUri);
    }

    public static class ActionToEvvevanRecordDishByTelletiaImageAnalysisFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionToEvvevanRecordDishByTelletiaImageAnalysisFragment(String imageUri) {
            // Null is refused here, so every constructed action holds a non-null imageUri.
            if (imageUri == null) {
                throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("imageUri", imageUri);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The check always passes for actions made by the constructor, so the returned Bundle
            // holds exactly one key, imageUri.
            if (arguments.containsKey("imageUri")) {
                String imageUri = (String) arguments.get("imageUri");
                __result.putString("imageUri", imageUri);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_evvevan_record_dish_by_telletia_image_analysis_fragment;
        }

        @SuppressWarnings("unchecked")
        public String getImageUri() {
            return (String) arguments.get("imageUri");
        }

        @Override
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
            // The action id is part of equality, so two actions are equal only when they carry the
            // same URI and resolve to the same id.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Hashes the URI and then the action id with the multiply-by-31 scheme, consistent
            // with equals, which compares the same two values.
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
