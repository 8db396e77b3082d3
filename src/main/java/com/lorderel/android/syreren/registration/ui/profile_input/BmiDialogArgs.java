/*
 * Holds the two float navigation arguments of the BMI dialog, height and weight, in one untyped
 * map keyed by "height" and "weight". fromBundle and fromSavedStateHandle read both keys and throw
 * IllegalArgumentException if either is absent, so instances built by them always hold both
 * values. toBundle and toSavedStateHandle write back only the keys that are present. Builder fills
 * a map of the same shape, and build hands it to the private constructor, which copies it, so
 * later Builder changes do not reach a built instance.
 */
package com.lorderel.android.syreren.registration.ui.profile_input;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class BmiDialogArgs implements NavArgs {
  /**
   * Keys are the argument names and values are boxed Float; every getter casts back to float,
   * which unboxes.
   */
  private final HashMap arguments = new HashMap();

  private BmiDialogArgs() {
  }

  /**
   * putAll copies the entries, so the new instance does not share the builder's map.
   */
  private BmiDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static BmiDialogArgs fromBundle(Bundle bundle) {
    BmiDialogArgs __result = new BmiDialogArgs();
    // Set before any key is read, so any unparceling the bundle does uses this class's loader.
    bundle.setClassLoader(BmiDialogArgs.class.getClassLoader());
    // Both arguments are required with no default, so a missing key fails here instead of later in
    // a getter.
    if (bundle.containsKey("height")) {
      float height;
      height = bundle.getFloat("height");
      __result.arguments.put("height", height);
    } else {
      throw new IllegalArgumentException("Required argument \"height\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("weight")) {
      float weight;
      weight = bundle.getFloat("weight");
      __result.arguments.put("weight", weight);
    } else {
      throw new IllegalArgumentException("Required argument \"weight\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static BmiDialogArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    BmiDialogArgs __result = new BmiDialogArgs();
    if (savedStateHandle.contains("height")) {
      float height;
      // The cast unboxes the stored Float; a key that is present but mapped to null throws
      // NullPointerException here.
      height = (Float) savedStateHandle.get("height");
      __result.arguments.put("height", height);
    } else {
      throw new IllegalArgumentException("Required argument \"height\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("weight")) {
      float weight;
      weight = (Float) savedStateHandle.get("weight");
      __result.arguments.put("weight", weight);
    } else {
      throw new IllegalArgumentException("Required argument \"weight\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public float getHeight() {
    // Unboxes the stored Float; on an instance built from an empty Builder the key is absent and
    // this throws NullPointerException.
    return (float) arguments.get("height");
  }

  public float getWeight() {
    return (float) arguments.get("weight");
  }

  /**
   * Only keys that are present are written, so a value never set leaves its key out, and
   * fromBundle would then reject the bundle.
   */
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("height")) {
      float height = (float) arguments.get("height");
      __result.putFloat("height", height);
    }
    if (arguments.containsKey("weight")) {
      float weight = (float) arguments.get("weight");
      __result.putFloat("weight", weight);
    }
    return __result;
  }

  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("height")) {
      float height = (float) arguments.get("height");
      __result.set("height", height);
    }
    if (arguments.containsKey("weight")) {
      float weight = (float) arguments.get("weight");
      __result.set("weight", weight);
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
    BmiDialogArgs that = (BmiDialogArgs) object;
    if (arguments.containsKey("height") != that.arguments.containsKey("height")) {
      return false;
    }
    // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==, so two
    // NaN heights compare equal.
    if (Float.compare(that.getHeight(), getHeight()) != 0) {
      return false;
    }
    if (arguments.containsKey("weight") != that.arguments.containsKey("weight")) {
      return false;
    }
    if (Float.compare(that.getWeight(), getWeight()) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // floatToIntBits follows the same rules as Float.compare, so objects that equals accepts get
    // the same hash; for example, 0.0f and -0.0f differ in both.
    result = 31 * result + (Float.floatToIntBits(getHeight()));
    result = 31 * result + (Float.floatToIntBits(getWeight()));
    return result;
  }

  @Override
  public String toString() {
    return "BmiDialogArgs{"
        + "height=" + getHeight()
        + ", weight=" + getWeight()
        +  "}";
  }

  /**
   * Mutable counterpart of the args: setters return this for chaining, and build copies the
   * current map into a new instance.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of an existing instance's values, so one field can be changed and the
     * rest kept.
     */
    public Builder(BmiDialogArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public BmiDialogArgs build() {
      return new BmiDialogArgs(arguments);
    }

    public Builder setHeight(float height) {
      this.arguments.put("height", height);
      return this;
    }

    public Builder setWeight(float weight) {
      this.arguments.put("weight", weight);
      return this;
    }

    public float getHeight() {
      return (float) arguments.get("height");
    }

    public float getWeight() {
      return (float) arguments.get("weight");
    }
  }
}
