/*
 * Builds the navigation request that leads from the box detail screen to the edit screen.
 * actionToEditBookmarkBoxMenus packs boxId and a non-null editType into an
 * ActionToEditBookmarkBoxMenusFragment. That object exposes them as a Bundle, together with the
 * action resource id that a NavController uses to pick the destination. Equality and hashing cover
 * the action id as well as both arguments, so two requests match only if all three agree.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box;

import android.os.Bundle;

import com.lorderel.android.syreren.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class MenuBookmarkBoxDetailFragmentDirections {
    /**
     * Private, so the static factory method is the only way in.
     */
    private MenuBookmarkBoxDetailFragmentDirections() {
    }

    public static ActionToEditBookmarkBoxMenusFragment actionToEditBookmarkBoxMenus(int boxId,
            String editType) {
        return new ActionToEditBookmarkBoxMenusFragment(boxId, editType);
    }

    public static class ActionToEditBookmarkBoxMenusFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionToEditBookmarkBoxMenusFragment(int boxId, String editType) {
            this.arguments.put("boxId", boxId);
            // A null editType is rejected when the request is created, so navigation never
            // receives a bundle without it.
            if (editType == null) {
                throw new IllegalArgumentException("Argument \"editType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("editType", editType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // A fresh Bundle on every call; both keys are always written, because the constructor
            // stores both before returning.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("boxId")) {
                int boxId = (int) this.arguments.get("boxId");
                __result.putInt("boxId", boxId);
            }
            if (this.arguments.containsKey("editType")) {
                String editType = (String) this.arguments.get("editType");
                __result.putString("editType", editType);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The same resource id for every instance, so it never tells two instances apart, but
            // it still takes part in the hash.
            return R.id.action_to_edit_bookmark_box_menus;
        }

        @SuppressWarnings("unchecked")
        public int getBoxId() {
            return (int) arguments.get("boxId");
        }

        @SuppressWarnings("unchecked")
        public String getEditType() {
            return (String) arguments.get("editType");
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToEditBookmarkBoxMenusFragment that = (ActionToEditBookmarkBoxMenusFragment) object;
            if (this.arguments.containsKey("boxId") != that.arguments.containsKey("boxId")) {
                return false;
            }
            if (getBoxId() != that.getBoxId()) {
                return false;
            }
            if (this.arguments.containsKey("editType") != that.arguments.containsKey("editType")) {
                return false;
            }
            if (getEditType() != null ? !getEditType().equals(that.getEditType()) : that.getEditType() != null) {
                return false;
            }
            // Both sides return the same constant, so this check always passes.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: boxId 2 and editType "A" (hash 65) give 31*(31*(31+2)+65) = 31*1088 =
            // 33728, plus the action id.
            result = 31 * result + getBoxId();
            result = 31 * result + (getEditType() != null ? getEditType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToEditBookmarkBoxMenusFragment(actionId=" + getActionId() + "){"
                    + "boxId=" + getBoxId()
                    + ", editType=" + getEditType()
                    + "}";
        }
    }
}
