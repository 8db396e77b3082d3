/*
 * Carries the single required integer navigation argument menuId for a dialog destination, stored
 * in a private map under that name. Instances are created only through fromBundle or
 * fromSavedStateHandle, which reject input that lacks the key. toBundle and toSavedStateHandle
 * write the value back under the same name, and equals, hashCode and toString unbox it directly.
 */
package com.lorderel.android.util.ui;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class MenuOptionDialogFragmentArgs implements NavArgs {

    private final HashMap arguments = new HashMap();

    private MenuOptionDialogFragmentArgs() {
    }

    private MenuOptionDialogFragmentArgs(HashMap arguments) {
        this.arguments.putAll(arguments);
    }

    public static MenuOptionDialogFragmentArgs fromBundle(Bundle bundle) {
        MenuOptionDialogFragmentArgs args = new MenuOptionDialogFragmentArgs();
        // Sets the bundle's class loader before the key is read, so any unparcelling uses this
        // class's loader.
        bundle.setClassLoader(MenuOptionDialogFragmentArgs.class.getClassLoader());
        // No default exists, so a missing key throws IllegalArgumentException rather than letting
        // getInt return 0.
        if (bundle.containsKey("menuId")) {
            int i = bundle.getInt("menuId");
            args.arguments.put("menuId", i);
        } else {
            throw new IllegalArgumentException("Required argument \"menuId\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    @SuppressWarnings("unchecked")
    public static MenuOptionDialogFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MenuOptionDialogFragmentArgs args = new MenuOptionDialogFragmentArgs();
        if (savedStateHandle.contains("menuId")) {
            // The handle stores untyped values, so the value is cast to Integer and then unboxed.
            int intValue = ((Integer) savedStateHandle.get("menuId")).intValue();
            args.arguments.put("menuId", intValue);
        } else {
            throw new IllegalArgumentException("Required argument \"menuId\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    public int getMenuId() {
        return ((Integer) this.arguments.get("menuId")).intValue();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("menuId")) {
            bundle.putInt("menuId", ((Integer) this.arguments.get("menuId")).intValue());
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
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
        MenuOptionDialogFragmentArgs args = (MenuOptionDialogFragmentArgs) object;
        // Equal only when both instances agree on whether the key is present and on its value.
        if (this.arguments.containsKey("menuId") != args.arguments.containsKey("menuId") || getMenuId() != args.getMenuId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, menuId 7 hashes to 7 + 31 = 38.
        return getMenuId() + 31;
    }

    @Override
    public String toString() {
        return "MenuOptionDialogFragmentArgs{menuId=" + getMenuId() + "}";
    }
}
