/*
 * Holds the registration finish screen's single required argument, the non-null string uuid. It
 * converts that argument to and from a Bundle and a SavedStateHandle. Both readers throw
 * IllegalArgumentException when the key is missing or its value is null. The writers simply leave
 * the key out when it is absent.
 */
package com.lorderel.android.syreren.registration.pre;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class RegistrationFinishFragmentArgs implements NavArgs {
    /**
     * Argument values keyed by name; after either factory succeeds, uuid is present and non-null.
     */
    private final HashMap arguments;

    private RegistrationFinishFragmentArgs() {
        this.arguments = new HashMap();
    }

    private RegistrationFinishFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        // Entries are copied into a fresh map, so later edits to the passed map are not seen here.
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static RegistrationFinishFragmentArgs fromBundle(Bundle bundle) {
        RegistrationFinishFragmentArgs registrationFinishFragmentArgs = new RegistrationFinishFragmentArgs();
        // Set before reading, so any unparcelling in the bundle uses this class's loader.
        bundle.setClassLoader(RegistrationFinishFragmentArgs.class.getClassLoader());
        // There is no default, so a missing key is rejected before any value is read.
        if (!bundle.containsKey("uuid")) {
            throw new IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("uuid");
        if (string != null) {
            registrationFinishFragmentArgs.arguments.put("uuid", string);
            return registrationFinishFragmentArgs;
        }
        // Reached only when the key exists but maps to null; this is a separate failure from a
        // missing key.
        throw new IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.");
    }

    public static RegistrationFinishFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        RegistrationFinishFragmentArgs registrationFinishFragmentArgs = new RegistrationFinishFragmentArgs();
        // Same two rules as fromBundle: a missing key and a null value each throw
        // IllegalArgumentException with their own message.
        if (savedStateHandle.contains("uuid")) {
            String str = (String) savedStateHandle.get("uuid");
            if (str != null) {
                registrationFinishFragmentArgs.arguments.put("uuid", str);
            } else {
                throw new IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue");
        }
        return registrationFinishFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RegistrationFinishFragmentArgs registrationFinishFragmentArgs = (RegistrationFinishFragmentArgs) obj;
        // Presence of the key is compared first, then the strings are compared in a null-safe way.
        if (this.arguments.containsKey("uuid") != registrationFinishFragmentArgs.arguments.containsKey("uuid")) {
            return false;
        }
        return getUuid() == null ? registrationFinishFragmentArgs.getUuid() == null : getUuid().equals(registrationFinishFragmentArgs.getUuid());
    }

    public String getUuid() {
        // Gives null when the key is absent; neither factory can produce that state.
        return (String) this.arguments.get("uuid");
    }

    @Override
    public int hashCode() {
        // Example: uuid "a" has hashCode 97, giving 128; an absent uuid gives 31.
        return (getUuid() != null ? getUuid().hashCode() : 0) + 31;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // An absent key is left out entirely, and reading such a bundle back through fromBundle
        // would throw.
        if (this.arguments.containsKey("uuid")) {
            bundle.putString("uuid", (String) this.arguments.get("uuid"));
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("uuid")) {
            savedStateHandle.set("uuid", (String) this.arguments.get("uuid"));
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "RegistrationFinishFragmentArgs{uuid=" + getUuid() + "}";
    }
}
