/*
 * Holds the box detail screen's two navigation arguments, boxId (int) and boxTitle (non-null
 * String), in a map keyed by argument name. The public entry points, fromBundle and
 * fromSavedStateHandle, throw IllegalArgumentException on a missing key or a null title, so an
 * instance built through them holds both entries. toBundle and toSavedStateHandle write the same
 * keys back out for a round trip, and equals and hashCode compare by value.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class MenuBookmarkBoxDetailFragmentArgs implements NavArgs {
    /**
     * Raw map with boxed values, so each getter casts and unboxes on read.
     */
    private final HashMap arguments = new HashMap();

    public static MenuBookmarkBoxDetailFragmentArgs fromBundle(Bundle bundle) {
        MenuBookmarkBoxDetailFragmentArgs __result = new MenuBookmarkBoxDetailFragmentArgs();
        // The class loader is set so the bundle can unparcel its contents before containsKey and
        // getInt read it.
        bundle.setClassLoader(MenuBookmarkBoxDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("boxId")) {
            int boxId;
            // getInt is reached only after containsKey, so a stored 0 is never confused with an
            // absent key.
            boxId = bundle.getInt("boxId");
            __result.arguments.put("boxId", boxId);
        } else {
            throw new IllegalArgumentException("Required argument \"boxId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("boxTitle")) {
            String boxTitle;
            boxTitle = bundle.getString("boxTitle");
            // Bundle.getString yields null both for a stored null and for a value of another type
            // under this key, so either case is rejected here.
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
    public static MenuBookmarkBoxDetailFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        MenuBookmarkBoxDetailFragmentArgs __result = new MenuBookmarkBoxDetailFragmentArgs();
        if (savedStateHandle.contains("boxId")) {
            int boxId;
            // Assigning to int unboxes the value, so a stored null throws NullPointerException and
            // a non-Integer throws ClassCastException here, not IllegalArgumentException.
            boxId = savedStateHandle.get("boxId");
            __result.arguments.put("boxId", boxId);
        } else {
            throw new IllegalArgumentException("Required argument \"boxId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("boxTitle")) {
            String boxTitle;
            boxTitle = savedStateHandle.get("boxTitle");
            if (boxTitle == null) {
                throw new IllegalArgumentException("Argument \"boxTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("boxTitle", boxTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"boxTitle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    private MenuBookmarkBoxDetailFragmentArgs() {
    }

    private MenuBookmarkBoxDetailFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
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
        MenuBookmarkBoxDetailFragmentArgs that = (MenuBookmarkBoxDetailFragmentArgs) object;
        // Presence is compared before values; for instances from the factories both keys are
        // always present on both sides.
        if (this.arguments.containsKey("boxId") != that.arguments.containsKey("boxId")) {
            return false;
        }
        if (getBoxId() != that.getBoxId()) {
            return false;
        }
        if (this.arguments.containsKey("boxTitle") != that.arguments.containsKey("boxTitle")) {
            return false;
        }
        // Null-safe title comparison: two null titles count as equal.
        if (getBoxTitle() != null ? !getBoxTitle().equals(that.getBoxTitle()) : that.getBoxTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: boxId 5 and title "A" (hash 65) give 31*1+5 = 36, then 31*36+65 = 1181.
        result = 31 * result + getBoxId();
        result = 31 * result + (getBoxTitle() != null ? getBoxTitle().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("boxId")) {
            // Absent keys are skipped, so the bundle carries only the entries this instance holds.
            int boxId = (int) this.arguments.get("boxId");
            __result.putInt("boxId", boxId);
        }
        if (this.arguments.containsKey("boxTitle")) {
            String boxTitle = (String) this.arguments.get("boxTitle");
            __result.putString("boxTitle", boxTitle);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("boxId")) {
            int boxId = (int) this.arguments.get("boxId");
            __result.set("boxId", boxId);
        }
        if (this.arguments.containsKey("boxTitle")) {
            String boxTitle = (String) this.arguments.get("boxTitle");
            __result.set("boxTitle", boxTitle);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getBoxId() {
        // Unboxes the stored Integer; every instance built by the factory methods holds one.
        return (int) arguments.get("boxId");
    }

    @SuppressWarnings("unchecked")
    public String getBoxTitle() {
        return (String) arguments.get("boxTitle");
    }

    @Override
    public String toString() {
        // Example: boxId 3 and title "Drinks" yield MenuBookmarkBoxDetailFragmentArgs{boxId=3,
        // boxTitle=Drinks}.
        return "MenuBookmarkBoxDetailFragmentArgs{"
                + "boxId=" + getBoxId()
                + ", boxTitle=" + getBoxTitle()
                + "}";
    }

    public static final class Builder {
    }
}
