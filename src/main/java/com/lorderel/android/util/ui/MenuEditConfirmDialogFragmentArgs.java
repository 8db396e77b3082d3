/*
 * Holds the two required integer navigation arguments, menuEditMode and menuId, for a dialog
 * destination, in a private map keyed by argument name. Instances come from fromBundle or
 * fromSavedStateHandle, which read and check both keys, or from Builder, which sets both. toBundle
 * and toSavedStateHandle write the map back out under the same key strings. Because every creation
 * path fills both keys, the getters, equals, hashCode and toString unbox the stored values without
 * checking for them.
 */
package com.lorderel.android.util.ui;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class MenuEditConfirmDialogFragmentArgs implements NavArgs {

    /**
     * Raw map from argument name to boxed Integer; its key strings must match those used in the
     * bundle and the saved-state handle so a round trip keeps each value.
     */
    private final HashMap arguments = new HashMap();

    private MenuEditConfirmDialogFragmentArgs() {
    }

    /**
     * Called only by Builder.build; copies the builder's entries into this instance's own map.
     */
    private MenuEditConfirmDialogFragmentArgs(HashMap arguments) {
        this.arguments.putAll(arguments);
    }

    public static MenuEditConfirmDialogFragmentArgs fromBundle(Bundle bundle) {
        MenuEditConfirmDialogFragmentArgs args = new MenuEditConfirmDialogFragmentArgs();
        // Sets the loader used if the bundle has to unparcel its contents, and does so before any
        // key is read.
        bundle.setClassLoader(MenuEditConfirmDialogFragmentArgs.class.getClassLoader());
        // Neither argument has a default, so a missing key throws IllegalArgumentException rather
        // than taking getInt's fallback of 0.
        if (bundle.containsKey("menuEditMode")) {
            int i = bundle.getInt("menuEditMode");
            args.arguments.put("menuEditMode", i);
        } else {
            throw new IllegalArgumentException("Required argument \"menuEditMode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("menuId")) {
            int i2 = bundle.getInt("menuId");
            args.arguments.put("menuId", i2);
        } else {
            throw new IllegalArgumentException("Required argument \"menuId\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    @SuppressWarnings("unchecked")
    public static MenuEditConfirmDialogFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MenuEditConfirmDialogFragmentArgs args = new MenuEditConfirmDialogFragmentArgs();
        if (savedStateHandle.contains("menuEditMode")) {
            // The handle holds untyped objects, so the value is cast to Integer before it is
            // unboxed; a value of another type under this key would throw ClassCastException.
            int intValue = ((Integer) savedStateHandle.get("menuEditMode")).intValue();
            args.arguments.put("menuEditMode", intValue);
        } else {
            throw new IllegalArgumentException("Required argument \"menuEditMode\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("menuId")) {
            int intValue2 = ((Integer) savedStateHandle.get("menuId")).intValue();
            args.arguments.put("menuId", intValue2);
        } else {
            throw new IllegalArgumentException("Required argument \"menuId\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    public int getMenuEditMode() {
        return ((Integer) this.arguments.get("menuEditMode")).intValue();
    }

    public int getMenuId() {
        return ((Integer) this.arguments.get("menuId")).intValue();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Checks presence before unboxing; since every creation path sets both keys, both entries
        // end up in the bundle.
        if (this.arguments.containsKey("menuEditMode")) {
            bundle.putInt("menuEditMode", ((Integer) this.arguments.get("menuEditMode")).intValue());
        }
        if (this.arguments.containsKey("menuId")) {
            bundle.putInt("menuId", ((Integer) this.arguments.get("menuId")).intValue());
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("menuEditMode")) {
            savedStateHandle.set("menuEditMode", ((Integer) this.arguments.get("menuEditMode")).intValue());
        }
        if (this.arguments.containsKey("menuId")) {
            savedStateHandle.set("menuId", ((Integer) this.arguments.get("menuId")).intValue());
        }
        return savedStateHandle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MenuEditConfirmDialogFragmentArgs args = (MenuEditConfirmDialogFragmentArgs) object;
        // Two instances are equal only when they agree on which keys are present and on each
        // value.
        if (this.arguments.containsKey("menuEditMode") != args.arguments.containsKey("menuEditMode") || getMenuEditMode() != args.getMenuEditMode() || this.arguments.containsKey("menuId") != args.arguments.containsKey("menuId") || getMenuId() != args.getMenuId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier form; for example, menuEditMode 2 and menuId 5 give (2 +
        // 31) * 31 + 5 = 1028.
        return ((getMenuEditMode() + 31) * 31) + getMenuId();
    }

    @Override
    public String toString() {
        return "MenuEditConfirmDialogFragmentArgs{menuEditMode=" + getMenuEditMode() + ", menuId=" + getMenuId() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Takes menuEditMode first and menuId second; both arguments are required, so there is no
         * no-argument form.
         */
        public Builder(int i, int i2) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("menuEditMode", Integer.valueOf(i));
            hashMap.put("menuId", Integer.valueOf(i2));
        }

        public MenuEditConfirmDialogFragmentArgs build() {
            return new MenuEditConfirmDialogFragmentArgs(this.arguments);
        }
    }
}
