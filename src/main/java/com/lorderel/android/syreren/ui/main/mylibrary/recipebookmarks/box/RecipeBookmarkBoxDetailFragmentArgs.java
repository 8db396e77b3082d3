/*
 * Carries the two required arguments of the box detail screen, an int boxId and a non-null String
 * boxTitle, in a map keyed by their names. fromBundle and fromSavedStateHandle read both keys and
 * throw IllegalArgumentException when either is missing or the title is null, so instances made by
 * them always hold both. toBundle and toSavedStateHandle write back whichever keys are present,
 * and equals, hashCode and toString work on the two values.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class RecipeBookmarkBoxDetailFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Used by the two factories, which fill the map afterwards.
     */
    private RecipeBookmarkBoxDetailFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private RecipeBookmarkBoxDetailFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static RecipeBookmarkBoxDetailFragmentArgs fromBundle(Bundle bundle) {
        RecipeBookmarkBoxDetailFragmentArgs __result = new RecipeBookmarkBoxDetailFragmentArgs();
        // Sets the class loader before any read so the bundle's contents unparcel with this app's
        // classes.
        bundle.setClassLoader(RecipeBookmarkBoxDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("boxId")) {
            int boxId;
            boxId = bundle.getInt("boxId");
            __result.arguments.put("boxId", boxId);
        } else {
            throw new IllegalArgumentException("Required argument \"boxId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("boxTitle")) {
            String boxTitle;
            boxTitle = bundle.getString("boxTitle");
            // containsKey is true even when the key maps to null, so the title needs its own null
            // check.
            if (boxTitle == null) {
                throw new IllegalArgumentException("Argument \"boxTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("boxTitle", boxTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"boxTitle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static RecipeBookmarkBoxDetailFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        RecipeBookmarkBoxDetailFragmentArgs __result = new RecipeBookmarkBoxDetailFragmentArgs();
        if (savedStateHandle.contains("boxId")) {
            int boxId;
            // The stored value is cast to Integer and unboxed, so a null or non-Integer value
            // throws here rather than raising an IllegalArgumentException.
            boxId = (Integer) savedStateHandle.get("boxId");
            __result.arguments.put("boxId", boxId);
        } else {
            throw new IllegalArgumentException("Required argument \"boxId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("boxTitle")) {
            String boxTitle;
            boxTitle = (String) savedStateHandle.get("boxTitle");
            if (boxTitle == null) {
                throw new IllegalArgumentException("Argument \"boxTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("boxTitle", boxTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"boxTitle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getBoxId() {
        // Unboxes the Integer that both factories store.
        return (int) arguments.get("boxId");
    }

    @SuppressWarnings("unchecked")
    public String getBoxTitle() {
        return (String) arguments.get("boxTitle");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only keys present in the map are written, so a round trip through fromBundle and
        // toBundle restores both values.
        if (arguments.containsKey("boxId")) {
            int boxId = (int) arguments.get("boxId");
            __result.putInt("boxId", boxId);
        }
        if (arguments.containsKey("boxTitle")) {
            String boxTitle = (String) arguments.get("boxTitle");
            __result.putString("boxTitle", boxTitle);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("boxId")) {
            int boxId = (int) arguments.get("boxId");
            __result.set("boxId", boxId);
        }
        if (arguments.containsKey("boxTitle")) {
            String boxTitle = (String) arguments.get("boxTitle");
            __result.set("boxTitle", boxTitle);
        }
        return __result;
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
        RecipeBookmarkBoxDetailFragmentArgs that = (RecipeBookmarkBoxDetailFragmentArgs) object;
        // Each argument is compared first by presence, then by value; the title uses equals, and
        // two null titles count as equal.
        if (arguments.containsKey("boxId") != that.arguments.containsKey("boxId")) {
            return false;
        }
        if (getBoxId() != that.getBoxId()) {
            return false;
        }
        if (arguments.containsKey("boxTitle") != that.arguments.containsKey("boxTitle")) {
            return false;
        }
        if (getBoxTitle() != null ? !getBoxTitle().equals(that.getBoxTitle()) : that.getBoxTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: boxId 3 with a null title gives 31*(31*1+3)+0 = 1054.
        result = 31 * result + getBoxId();
        result = 31 * result + (getBoxTitle() != null ? getBoxTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // For boxId 3 and title Soups this yields RecipeBookmarkBoxDetailFragmentArgs{boxId=3,
        // boxTitle=Soups}.
        return "RecipeBookmarkBoxDetailFragmentArgs{"
                + "boxId=" + getBoxId()
                + ", boxTitle=" + getBoxTitle()
                + "}";
    }

    public static final class Builder {
    }
}
