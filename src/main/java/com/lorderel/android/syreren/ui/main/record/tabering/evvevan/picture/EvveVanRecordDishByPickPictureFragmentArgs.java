/*
 * Holds the four navigation arguments of the pick-picture fragment in one untyped map and converts
 * them to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle fill every
 * key. They use forUpdate false, updateTargetRecordId 0, updateTargetRecordEntityType "none" and
 * forTelletia false when a key is missing, and they reject an entity type that is present but
 * null. The typed getters read back from the map. toBundle and toSavedStateHandle write all four
 * keys again with the same defaults, so a value read in passes through unchanged. equals, hashCode
 * and toString are all built on the getters.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.picture;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class EvveVanRecordDishByPickPictureFragmentArgs implements NavArgs {
    /**
     * Store shared by every method: keys are the argument names and values are boxed Boolean, Long
     * or String, which the getters and writers cast back to primitives.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by both factory methods, which then fill the empty map key by key.
     */
    private EvveVanRecordDishByPickPictureFragmentArgs() {
    }

    private EvveVanRecordDishByPickPictureFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static EvveVanRecordDishByPickPictureFragmentArgs fromBundle(Bundle bundle) {
        EvveVanRecordDishByPickPictureFragmentArgs __result = new EvveVanRecordDishByPickPictureFragmentArgs();
        // Sets the Bundle's class loader to the one that loaded this class before any value is
        // read, so any value that has to be unparcelled is resolved with that loader.
        bundle.setClassLoader(EvveVanRecordDishByPickPictureFragmentArgs.class.getClassLoader());
        // When a key is absent it takes its default: forUpdate false, updateTargetRecordId 0,
        // updateTargetRecordEntityType "none", forTelletia false.
        if (bundle.containsKey("forUpdate")) {
            boolean forUpdate;
            forUpdate = bundle.getBoolean("forUpdate");
            __result.arguments.put("forUpdate", forUpdate);
        } else {
            __result.arguments.put("forUpdate", false);
        }
        if (bundle.containsKey("updateTargetRecordId")) {
            long updateTargetRecordId;
            updateTargetRecordId = bundle.getLong("updateTargetRecordId");
            __result.arguments.put("updateTargetRecordId", updateTargetRecordId);
        } else {
            __result.arguments.put("updateTargetRecordId", 0L);
        }
        if (bundle.containsKey("updateTargetRecordEntityType")) {
            String updateTargetRecordEntityType;
            updateTargetRecordEntityType = bundle.getString("updateTargetRecordEntityType");
            // A key that is present but mapped to null is an error, while a missing key falls back
            // to "none"; for example a Bundle built with putString("updateTargetRecordEntityType",
            // null) throws here.
            if (updateTargetRecordEntityType == null) {
                throw new IllegalArgumentException("Argument \"updateTargetRecordEntityType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("updateTargetRecordEntityType", updateTargetRecordEntityType);
        } else {
            __result.arguments.put("updateTargetRecordEntityType", "none");
        }
        if (bundle.containsKey("forTelletia")) {
            boolean forTelletia;
            forTelletia = bundle.getBoolean("forTelletia");
            __result.arguments.put("forTelletia", forTelletia);
        } else {
            __result.arguments.put("forTelletia", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static EvveVanRecordDishByPickPictureFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        EvveVanRecordDishByPickPictureFragmentArgs __result = new EvveVanRecordDishByPickPictureFragmentArgs();
        // Same key-by-key pattern and defaults as fromBundle, but each value comes from the
        // generic SavedStateHandle.get and is unboxed into the local primitive on assignment.
        if (savedStateHandle.contains("forUpdate")) {
            boolean forUpdate;
            forUpdate = savedStateHandle.get("forUpdate");
            __result.arguments.put("forUpdate", forUpdate);
        } else {
            __result.arguments.put("forUpdate", false);
        }
        if (savedStateHandle.contains("updateTargetRecordId")) {
            long updateTargetRecordId;
            updateTargetRecordId = savedStateHandle.get("updateTargetRecordId");
            __result.arguments.put("updateTargetRecordId", updateTargetRecordId);
        } else {
            __result.arguments.put("updateTargetRecordId", 0L);
        }
        if (savedStateHandle.contains("updateTargetRecordEntityType")) {
            String updateTargetRecordEntityType;
            updateTargetRecordEntityType = savedStateHandle.get("updateTargetRecordEntityType");
            // As in fromBundle, a stored null for the entity type is rejected instead of being
            // replaced by "none".
            if (updateTargetRecordEntityType == null) {
                throw new IllegalArgumentException("Argument \"updateTargetRecordEntityType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("updateTargetRecordEntityType", updateTargetRecordEntityType);
        } else {
            __result.arguments.put("updateTargetRecordEntityType", "none");
        }
        if (savedStateHandle.contains("forTelletia")) {
            boolean forTelletia;
            forTelletia = savedStateHandle.get("forTelletia");
            __result.arguments.put("forTelletia", forTelletia);
        } else {
            __result.arguments.put("forTelletia", false);
        }
        return __result;
    }

    /**
     * Both factory methods put all four keys into the map; for args built without a setter the
     * primitive getters read an absent key as fromBundle's default.
     */
    public boolean getForUpdate() {
        return arguments.containsKey("forUpdate") && (boolean) arguments.get("forUpdate");
    }

    public long getUpdateTargetRecordId() {
        return arguments.containsKey("updateTargetRecordId") ? (long) arguments.get("updateTargetRecordId") : 0L;
    }

    @SuppressWarnings("unchecked")
    public String getUpdateTargetRecordEntityType() {
        // Unlike the primitive getters this has no fallback: it returns null only if the key is
        // absent, which never happens for instances made by the two factory methods.
        return (String) arguments.get("updateTargetRecordEntityType");
    }

    public boolean getForTelletia() {
        return arguments.containsKey("forTelletia") && (boolean) arguments.get("forTelletia");
    }

    public Bundle toBundle() {
        // Writes every key whether or not the map holds it, substituting the same defaults, so
        // fromBundle on the result reads back the values held here; e.g. forUpdate true and id 42
        // come back as true and 42.
        Bundle __result = new Bundle();
        if (arguments.containsKey("forUpdate")) {
            boolean forUpdate = (boolean) arguments.get("forUpdate");
            __result.putBoolean("forUpdate", forUpdate);
        } else {
            __result.putBoolean("forUpdate", false);
        }
        if (arguments.containsKey("updateTargetRecordId")) {
            long updateTargetRecordId = (long) arguments.get("updateTargetRecordId");
            __result.putLong("updateTargetRecordId", updateTargetRecordId);
        } else {
            __result.putLong("updateTargetRecordId", 0L);
        }
        if (arguments.containsKey("updateTargetRecordEntityType")) {
            String updateTargetRecordEntityType = (String) arguments.get("updateTargetRecordEntityType");
            __result.putString("updateTargetRecordEntityType", updateTargetRecordEntityType);
        } else {
            __result.putString("updateTargetRecordEntityType", "none");
        }
        if (arguments.containsKey("forTelletia")) {
            boolean forTelletia = (boolean) arguments.get("forTelletia");
            __result.putBoolean("forTelletia", forTelletia);
        } else {
            __result.putBoolean("forTelletia", false);
        }
        return __result;
    }

    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle into a new SavedStateHandle, setting all four keys with the same
        // defaults, so fromSavedStateHandle rebuilds an instance equal to one made by either
        // factory.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("forUpdate")) {
            boolean forUpdate = (boolean) arguments.get("forUpdate");
            __result.set("forUpdate", forUpdate);
        } else {
            __result.set("forUpdate", false);
        }
        if (arguments.containsKey("updateTargetRecordId")) {
            long updateTargetRecordId = (long) arguments.get("updateTargetRecordId");
            __result.set("updateTargetRecordId", updateTargetRecordId);
        } else {
            __result.set("updateTargetRecordId", 0L);
        }
        if (arguments.containsKey("updateTargetRecordEntityType")) {
            String updateTargetRecordEntityType = (String) arguments.get("updateTargetRecordEntityType");
            __result.set("updateTargetRecordEntityType", updateTargetRecordEntityType);
        } else {
            __result.set("updateTargetRecordEntityType", "none");
        }
        if (arguments.containsKey("forTelletia")) {
            boolean forTelletia = (boolean) arguments.get("forTelletia");
            __result.set("forTelletia", forTelletia);
        } else {
            __result.set("forTelletia", false);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        EvveVanRecordDishByPickPictureFragmentArgs that = (EvveVanRecordDishByPickPictureFragmentArgs) object;
        // Key presence is compared before values, so an instance missing forUpdate differs from
        // one holding false even though getForUpdate returns false for both.
        if (arguments.containsKey("forUpdate") != that.arguments.containsKey("forUpdate")) {
            return false;
        }
        if (getForUpdate() != that.getForUpdate()) {
            return false;
        }
        if (arguments.containsKey("updateTargetRecordId") != that.arguments.containsKey("updateTargetRecordId")) {
            return false;
        }
        if (getUpdateTargetRecordId() != that.getUpdateTargetRecordId()) {
            return false;
        }
        if (arguments.containsKey("updateTargetRecordEntityType") != that.arguments.containsKey("updateTargetRecordEntityType")) {
            return false;
        }
        // Null-aware comparison of the entity type: two nulls count as equal and a null never
        // equals a non-null string.
        if (getUpdateTargetRecordEntityType() != null ? !getUpdateTargetRecordEntityType().equals(that.getUpdateTargetRecordEntityType()) : that.getUpdateTargetRecordEntityType() != null) {
            return false;
        }
        if (arguments.containsKey("forTelletia") != that.arguments.containsKey("forTelletia")) {
            return false;
        }
        if (getForTelletia() != that.getForTelletia()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four getter values with the multiply-by-31 scheme; key presence is ignored,
        // so instances that equals separates by presence alone may still share a hash, which
        // equals allows.
        int result = 1;
        result = 31 * result + (getForUpdate() ? 1 : 0);
        // Folds the 64-bit id into 32 bits by XOR-ing its high half into its low half; for id
        // 0x100000001 both halves are 1, so the term is 0, the same as for id 0.
        result = 31 * result + (int) (getUpdateTargetRecordId() ^ (getUpdateTargetRecordId() >>> 32));
        result = 31 * result + (getUpdateTargetRecordEntityType() != null ? getUpdateTargetRecordEntityType().hashCode() : 0);
        result = 31 * result + (getForTelletia() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints values through the getters, so a missing primitive key shows its default rather
        // than being left out.
        return "EvveVanRecordDishByPickPictureFragmentArgs{"
            + "forUpdate=" + getForUpdate()
            + ", updateTargetRecordId=" + getUpdateTargetRecordId()
            + ", updateTargetRecordEntityType=" + getUpdateTargetRecordEntityType()
            + ", forTelletia=" + getForTelletia()
            + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();
    }
}
