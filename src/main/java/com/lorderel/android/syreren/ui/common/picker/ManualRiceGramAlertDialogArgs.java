/*
 * Holds the single required int argument selectRiceGram for ManualRiceGramAlertDialog and converts
 * it among a Bundle, a SavedStateHandle and an internal HashMap. Instances come only from
 * fromBundle, fromSavedStateHandle or the Builder. Each of these stores the key or throws, so the
 * getters always find it.
 */
package com.lorderel.android.syreren.ui.common.picker;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ManualRiceGramAlertDialogArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ManualRiceGramAlertDialogArgs() {
  }

  private ManualRiceGramAlertDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static ManualRiceGramAlertDialogArgs fromBundle(Bundle bundle) {
    ManualRiceGramAlertDialogArgs __result = new ManualRiceGramAlertDialogArgs();
    // Points the bundle at this class's loader before any key is read.
    bundle.setClassLoader(ManualRiceGramAlertDialogArgs.class.getClassLoader());
    if (bundle.containsKey("selectRiceGram")) {
      int selectRiceGram;
      selectRiceGram = bundle.getInt("selectRiceGram");
      __result.arguments.put("selectRiceGram", selectRiceGram);
    } else {
      // No default exists, so a missing key stops construction with IllegalArgumentException.
      throw new IllegalArgumentException("Required argument \"selectRiceGram\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static ManualRiceGramAlertDialogArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ManualRiceGramAlertDialogArgs __result = new ManualRiceGramAlertDialogArgs();
    if (savedStateHandle.contains("selectRiceGram")) {
      int selectRiceGram;
      // The value is cast and then unboxed. A stored non-Integer throws ClassCastException, and a
      // stored null throws NullPointerException.
      selectRiceGram = (Integer) savedStateHandle.get("selectRiceGram");
      __result.arguments.put("selectRiceGram", selectRiceGram);
    } else {
      throw new IllegalArgumentException("Required argument \"selectRiceGram\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getSelectRiceGram() {
    // Unboxes the stored Integer, which every instance built by this class holds.
    return (int) arguments.get("selectRiceGram");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only when present, so passing the result to fromBundle yields an equal
    // object.
    if (arguments.containsKey("selectRiceGram")) {
      int selectRiceGram = (int) arguments.get("selectRiceGram");
      __result.putInt("selectRiceGram", selectRiceGram);
    }
    return __result;
  }

  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("selectRiceGram")) {
      int selectRiceGram = (int) arguments.get("selectRiceGram");
      __result.set("selectRiceGram", selectRiceGram);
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
    ManualRiceGramAlertDialogArgs that = (ManualRiceGramAlertDialogArgs) object;
    // A mismatch in key presence is caught here, before either value is unboxed.
    if (arguments.containsKey("selectRiceGram") != that.arguments.containsKey("selectRiceGram")) {
      return false;
    }
    if (getSelectRiceGram() != that.getSelectRiceGram()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, selectRiceGram 250 gives 31 * 1 + 250 = 281.
    result = 31 * result + getSelectRiceGram();
    return result;
  }

  @Override
  public String toString() {
    // With 250 this yields ManualRiceGramAlertDialogArgs{selectRiceGram=250}.
    return "ManualRiceGramAlertDialogArgs{"
        + "selectRiceGram=" + getSelectRiceGram()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The key is always stored, so the built args satisfy the getter.
     */
    public Builder(int selectRiceGram) {
      arguments.put("selectRiceGram", selectRiceGram);
    }

    public ManualRiceGramAlertDialogArgs build() {
      // The private constructor copies the map, so the built args do not share the builder's map.
      return new ManualRiceGramAlertDialogArgs(arguments);
    }
  }
}
