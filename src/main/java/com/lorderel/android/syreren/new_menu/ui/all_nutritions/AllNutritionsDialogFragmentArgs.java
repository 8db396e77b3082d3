/*
 * Holds the all-nutritions dialog's navigation argument menuId and converts it between Bundle,
 * SavedStateHandle and typed form. Both factories require menuId and throw
 * IllegalArgumentException when it is absent. The to-methods copy it back out under the same key.
 * Equality, hash and string form all rest on that one int.
 */
package com.lorderel.android.syreren.new_menu.ui.all_nutritions;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class AllNutritionsDialogFragmentArgs implements NavArgs {
    /**
     * Maps the key menuId to a boxed Integer; every instance made by the factories here contains
     * it.
     */
    private final HashMap arguments;

    private AllNutritionsDialogFragmentArgs() {
        this.arguments = new HashMap();
    }

    private AllNutritionsDialogFragmentArgs(HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }

    public static AllNutritionsDialogFragmentArgs fromBundle(Bundle bundle) {
        AllNutritionsDialogFragmentArgs allNutritionsDialogFragmentArgs = new AllNutritionsDialogFragmentArgs();
        bundle.setClassLoader(AllNutritionsDialogFragmentArgs.class.getClassLoader());
        // getInt is reached only after containsKey succeeds, so a missing key never turns into a
        // silent 0.
        if (bundle.containsKey("menuId")) {
            allNutritionsDialogFragmentArgs.arguments.put("menuId", Integer.valueOf(bundle.getInt("menuId")));
            return allNutritionsDialogFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"menuId\" is missing and does not have an android:defaultValue");
    }

    public static AllNutritionsDialogFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        AllNutritionsDialogFragmentArgs allNutritionsDialogFragmentArgs = new AllNutritionsDialogFragmentArgs();
        // A null stored under menuId passes contains but throws NullPointerException when unboxed.
        if (savedStateHandle.contains("menuId")) {
            allNutritionsDialogFragmentArgs.arguments.put("menuId", Integer.valueOf(((Integer) savedStateHandle.get("menuId")).intValue()));
            return allNutritionsDialogFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"menuId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AllNutritionsDialogFragmentArgs allNutritionsDialogFragmentArgs = (AllNutritionsDialogFragmentArgs) obj;
        // Both sides must agree on whether menuId is present and on its value; two args read from
        // bundles holding 7 are equal.
        return this.arguments.containsKey("menuId") == allNutritionsDialogFragmentArgs.arguments.containsKey("menuId") && getMenuId() == allNutritionsDialogFragmentArgs.getMenuId();
    }

    public int getMenuId() {
        return ((Integer) this.arguments.get("menuId")).intValue();
    }

    @Override
    public int hashCode() {
        // Matches equals: menuId 5 gives 31 + 5 = 36, and a very large id simply wraps around as
        // an int.
        return 31 + getMenuId();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Writes menuId only when present; otherwise the bundle is empty and fromBundle on it
        // would throw.
        if (this.arguments.containsKey("menuId")) {
            bundle.putInt("menuId", ((Integer) this.arguments.get("menuId")).intValue());
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Same rule as toBundle: an absent menuId leaves the handle empty, and
        // fromSavedStateHandle would then reject it.
        if (this.arguments.containsKey("menuId")) {
            savedStateHandle.set("menuId", Integer.valueOf(((Integer) this.arguments.get("menuId")).intValue()));
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "AllNutritionsDialogFragmentArgs{menuId=" + getMenuId() + "}";
    }
}
