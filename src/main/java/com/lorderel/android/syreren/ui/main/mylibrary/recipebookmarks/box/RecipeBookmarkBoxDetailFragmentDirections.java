/*
 * Builds the navigation action from the box detail screen to the screen that edits a box's
 * recipes. toEditBookmarkBoxRecipes wraps a boxId and a non-null editType in an
 * ActionToEditBookmarkBoxRecipesFragment. That object's getArguments turns both values into a
 * Bundle, and its getActionId names the action in ViewIds. The navigation library reads both to
 * move to the destination.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import app.links.ViewIds;

public class RecipeBookmarkBoxDetailFragmentDirections {
    /**
     * Only static factories are offered, so this class is never instantiated.
     */
    private RecipeBookmarkBoxDetailFragmentDirections() {
    }

    /**
     * Throws IllegalArgumentException when editType is null; boxId accepts any int.
     */
    public static ActionToEditBookmarkBoxRecipesFragment toEditBookmarkBoxRecipes(int boxId,
            String editType) {
        return new ActionToEditBookmarkBoxRecipesFragment(boxId, editType);
    }

    public static class ActionToEditBookmarkBoxRecipesFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionToEditBookmarkBoxRecipesFragment(int boxId, String editType) {
            // boxId is stored before the null check, but a thrown exception leaves no instance
            // behind.
            this.arguments.put("boxId", boxId);
            if (editType == null) {
                throw new IllegalArgumentException("Argument \"editType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("editType", editType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // Both keys are always present because the constructor sets them. They are the
            // argument names the destination reads.
            Bundle __result = new Bundle();
            if (arguments.containsKey("boxId")) {
                int boxId = (int) arguments.get("boxId");
                __result.putInt("boxId", boxId);
            }
            if (arguments.containsKey("editType")) {
                String editType = (String) arguments.get("editType");
                __result.putString("editType", editType);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return ViewIds.actionToEditBookmarkBoxRecipesFragment;
        }

        @SuppressWarnings("unchecked")
        public int getBoxId() {
            return (int) arguments.get("boxId");
        }

        @SuppressWarnings("unchecked")
        public String getEditType() {
            return (String) arguments.get("editType");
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
            ActionToEditBookmarkBoxRecipesFragment that = (ActionToEditBookmarkBoxRecipesFragment) object;
            if (arguments.containsKey("boxId") != that.arguments.containsKey("boxId")) {
                return false;
            }
            if (getBoxId() != that.getBoxId()) {
                return false;
            }
            if (arguments.containsKey("editType") != that.arguments.containsKey("editType")) {
                return false;
            }
            // editType is compared with equals, and two nulls count as equal; the action id is
            // compared last.
            if (getEditType() != null ? !getEditType().equals(that.getEditType()) : that.getEditType() != null) {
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
            // Example: boxId 2, a null editType and action id A give 31*(31*(31*1+2)+0)+A =
            // 31713+A.
            result = 31 * result + getBoxId();
            result = 31 * result + (getEditType() != null ? getEditType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToEditBookmarkBoxRecipesFragment(actionId=" + getActionId() + "){"
                    + "boxId=" + getBoxId()
                    + ", editType=" + getEditType()
                    + "}";
        }
    }
}
