/*
 * Holds the login menu's single navigation argument, the boolean require_logout. It converts that
 * argument to and from a Bundle and a SavedStateHandle. Each reader and writer falls back to false
 * when the key is missing, so objects built by the two factories always hold a value.
 */
package com.lorderel.android.syreren.registration.pre;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class LoginMenuFragmentArgs implements NavArgs {
    /**
     * Argument values keyed by name; both static factories put require_logout, so it is never
     * absent in their results.
     */
    private final HashMap arguments;

    private LoginMenuFragmentArgs() {
        this.arguments = new HashMap();
    }

    private LoginMenuFragmentArgs(HashMap hashMap) {
        // Entries are copied into a fresh map, so later edits to the passed map are not seen here.
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static LoginMenuFragmentArgs fromBundle(Bundle bundle) {
        LoginMenuFragmentArgs loginMenuFragmentArgs = new LoginMenuFragmentArgs();
        // Set before reading, so any unparcelling in the bundle uses this class's loader.
        bundle.setClassLoader(LoginMenuFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("require_logout")) {
            loginMenuFragmentArgs.arguments.put("require_logout", Boolean.valueOf(bundle.getBoolean("require_logout")));
        } else {
            // A missing key becomes false rather than an error, because the argument is optional.
            loginMenuFragmentArgs.arguments.put("require_logout", Boolean.FALSE);
        }
        return loginMenuFragmentArgs;
    }

    public static LoginMenuFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        LoginMenuFragmentArgs loginMenuFragmentArgs = new LoginMenuFragmentArgs();
        if (savedStateHandle.contains("require_logout")) {
            // The stored value is cast to Boolean and unboxed, so a null there throws
            // NullPointerException and a value of another type throws ClassCastException.
            loginMenuFragmentArgs.arguments.put("require_logout", Boolean.valueOf(((Boolean) savedStateHandle.get("require_logout")).booleanValue()));
        } else {
            loginMenuFragmentArgs.arguments.put("require_logout", Boolean.FALSE);
        }
        return loginMenuFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LoginMenuFragmentArgs loginMenuFragmentArgs = (LoginMenuFragmentArgs) obj;
        // Equal when both hold or both lack the key and the flags match; no action id is involved.
        return this.arguments.containsKey("require_logout") == loginMenuFragmentArgs.arguments.containsKey("require_logout") && getRequireLogout() == loginMenuFragmentArgs.getRequireLogout();
    }

    public boolean getRequireLogout() {
        // Unboxes directly, so it relies on the key being present, which both factories guarantee.
        return ((Boolean) this.arguments.get("require_logout")).booleanValue();
    }

    @Override
    public int hashCode() {
        // Yields 32 for true and 31 for false.
        return 31 + (getRequireLogout() ? 1 : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("require_logout")) {
            bundle.putBoolean("require_logout", ((Boolean) this.arguments.get("require_logout")).booleanValue());
        } else {
            // A missing key is written as false so the bundle always carries the argument.
            bundle.putBoolean("require_logout", false);
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("require_logout")) {
            savedStateHandle.set("require_logout", ((Boolean) this.arguments.get("require_logout")).booleanValue());
        } else {
            // Same default as toBundle, so both targets hold require_logout after conversion.
            savedStateHandle.set("require_logout", Boolean.FALSE);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "LoginMenuFragmentArgs{requireLogout=" + getRequireLogout() + "}";
    }
}
