/*
 * Holds the four navigation arguments of the take-picture record screen in one map keyed by
 * argument name. fromBundle and fromSavedStateHandle fill every key, putting a default (false, 0L,
 * "none", false) where the source lacks it. The getters read the map, and toBundle and
 * toSavedStateHandle write all four keys back out, using the same defaults. Equality, hashing and
 * toString go through the getters, so two instances built from different sources match when their
 * values match.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.picture;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class EvveVanRecordDishByTakePictureFragmentArgs
    implements NavArgs {
  /**
   * A raw map whose values are boxed Boolean, Long and String, and the getters cast and unbox
   * them. After either factory method, all four keys are present.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by both factory methods, which then fill the map one key at a time.
   */
  private EvveVanRecordDishByTakePictureFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EvveVanRecordDishByTakePictureFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to the passed map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EvveVanRecordDishByTakePictureFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EvveVanRecordDishByTakePictureFragmentArgs __result = new EvveVanRecordDishByTakePictureFragmentArgs();
    // Sets the loader the bundle uses when it unparcels its contents, before any key is read.
    bundle.setClassLoader(EvveVanRecordDishByTakePictureFragmentArgs.class.getClassLoader());
    // Each key follows the same pattern: read it if present, otherwise store the default. For
    // example, a bundle holding only forUpdate=true gives forUpdate true, updateTargetRecordId 0,
    // updateTargetRecordEntityType "none" and forTelletia false.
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
      // Only an absent key falls back to "none". A key that is present but maps to null is
      // rejected here instead.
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

  @NonNull
  @SuppressWarnings("unchecked")
  public static EvveVanRecordDishByTakePictureFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EvveVanRecordDishByTakePictureFragmentArgs __result = new EvveVanRecordDishByTakePictureFragmentArgs();
    // Mirrors fromBundle key for key and uses the same defaults, so both sources produce equal
    // args for equal contents.
    if (savedStateHandle.contains("forUpdate")) {
      boolean forUpdate;
      // Unboxing into a primitive means a key that is present but holds null throws
      // NullPointerException, not the default.
      forUpdate = savedStateHandle.<Boolean>get("forUpdate");
      __result.arguments.put("forUpdate", forUpdate);
    } else {
      __result.arguments.put("forUpdate", false);
    }
    if (savedStateHandle.contains("updateTargetRecordId")) {
      long updateTargetRecordId;
      // Same unboxing rule for the Long: a present key with a null value throws.
      updateTargetRecordId = savedStateHandle.<Long>get("updateTargetRecordId");
      __result.arguments.put("updateTargetRecordId", updateTargetRecordId);
    } else {
      __result.arguments.put("updateTargetRecordId", 0L);
    }
    if (savedStateHandle.contains("updateTargetRecordEntityType")) {
      String updateTargetRecordEntityType;
      updateTargetRecordEntityType = savedStateHandle.<String>get("updateTargetRecordEntityType");
      if (updateTargetRecordEntityType == null) {
        throw new IllegalArgumentException("Argument \"updateTargetRecordEntityType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("updateTargetRecordEntityType", updateTargetRecordEntityType);
    } else {
      __result.arguments.put("updateTargetRecordEntityType", "none");
    }
    if (savedStateHandle.contains("forTelletia")) {
      boolean forTelletia;
      forTelletia = savedStateHandle.<Boolean>get("forTelletia");
      __result.arguments.put("forTelletia", forTelletia);
    } else {
      __result.arguments.put("forTelletia", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getForUpdate() {
    // A missing key, as in args built without its setter, reads as fromBundle's default.
    return arguments.containsKey("forUpdate") && (boolean) arguments.get("forUpdate");
  }

  @SuppressWarnings("unchecked")
  public long getUpdateTargetRecordId() {
    // An absent key reads as 0L, the same value fromBundle stores by default.
    return arguments.containsKey("updateTargetRecordId") ? (long) arguments.get("updateTargetRecordId") : 0L;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUpdateTargetRecordEntityType() {
    // Reads the map without a presence check, so it returns whatever the factory methods stored,
    // which is "none" when the source lacked the key.
    return (String) arguments.get("updateTargetRecordEntityType");
  }

  @SuppressWarnings("unchecked")
  public boolean getForTelletia() {
    return arguments.containsKey("forTelletia") && (boolean) arguments.get("forTelletia");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Every key is written, with its default where missing, so the bundle always carries all four.
    // fromBundle on this bundle therefore rebuilds args that are equal to this instance.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same key-by-key write as toBundle, but into a fresh SavedStateHandle, so
    // fromSavedStateHandle can read it back.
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EvveVanRecordDishByTakePictureFragmentArgs that = (EvveVanRecordDishByTakePictureFragmentArgs) object;
      // For each argument, both sides must agree on whether the key is present and then on its
      // value, and the first mismatch returns false.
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
      // Null-safe string comparison: two nulls count as equal, and a single null does not.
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
    // Combines the four getter values with the usual multiply-by-31 scheme, so args that are equal
    // by equals also hash alike.
    int result = 1;
    result = 31 * result + (getForUpdate() ? 1 : 0);
    // Folds the 64-bit id into an int by XORing its high and low halves. For example, id 5 gives
    // 5, and id 1L<<32 gives 1.
    result = 31 * result + (int)(getUpdateTargetRecordId() ^ (getUpdateTargetRecordId() >>> 32));
    result = 31 * result + (getUpdateTargetRecordEntityType() != null ? getUpdateTargetRecordEntityType().hashCode() : 0);
    result = 31 * result + (getForTelletia() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the getter values, so missing keys show their defaults.
    return "EvveVanRecordDishByTakePictureFragmentArgs{"
        + "forUpdate=" + getForUpdate()
        + ", updateTargetRecordId=" + getUpdateTargetRecordId()
        + ", updateTargetRecordEntityType=" + getUpdateTargetRecordEntityType()
        + ", forTelletia=" + getForTelletia()
        + "}";
  }

  /**
   * Holds a separate argument map of its own, apart from any args instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();
  }
}
