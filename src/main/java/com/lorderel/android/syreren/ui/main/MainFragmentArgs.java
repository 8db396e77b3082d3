/*
 * Holds two optional String navigation arguments, openTabTAG and message, in a HashMap keyed by
 * their names. fromBundle and fromSavedStateHandle read both keys and store an explicit null for
 * any that is missing; toBundle and toSavedStateHandle write both back, and Builder collects
 * values through setters before build() copies them into a new instance. equals, hashCode and
 * toString go through the two getters.
 */
package com.lorderel.android.syreren.ui.main;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class MainFragmentArgs implements NavArgs {
  /**
   * Raw HashMap, hence the unchecked-cast suppressions; values are Strings or null.
   */
  private final HashMap arguments = new HashMap();

  private MainFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MainFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MainFragmentArgs fromBundle(Bundle bundle) {
    MainFragmentArgs __result = new MainFragmentArgs();
    // Bundle uses its class loader when unparceling its contents, so it is set before the first
    // read.
    bundle.setClassLoader(MainFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("openTabTAG")) {
      String openTabTAG;
      openTabTAG = bundle.getString("openTabTAG");
      __result.arguments.put("openTabTAG", openTabTAG);
    } else {
      // Storing null keeps the key present, so equals() treats a missing bundle key like an
      // explicit null.
      __result.arguments.put("openTabTAG", null);
    }
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      __result.arguments.put("message", message);
    } else {
      __result.arguments.put("message", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MainFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MainFragmentArgs __result = new MainFragmentArgs();
    if (savedStateHandle.contains("openTabTAG")) {
      String openTabTAG;
      // Read untyped from the handle and assigned to a String; a non-String value would raise
      // ClassCastException here.
      openTabTAG = savedStateHandle.get("openTabTAG");
      __result.arguments.put("openTabTAG", openTabTAG);
    } else {
      __result.arguments.put("openTabTAG", null);
    }
    if (savedStateHandle.contains("message")) {
      String message;
      message = savedStateHandle.get("message");
      __result.arguments.put("message", message);
    } else {
      __result.arguments.put("message", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getOpenTabTAG() {
    // Returns null both for a missing key and for a stored null.
    return (String) arguments.get("openTabTAG");
  }

  @SuppressWarnings("unchecked")
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("openTabTAG")) {
      String openTabTAG = (String) arguments.get("openTabTAG");
      __result.putString("openTabTAG", openTabTAG);
    } else {
      // Reached only when the key is absent, for example from a Builder that never called
      // setOpenTabTAG; the bundle still gets the key with a null value.
      __result.putString("openTabTAG", null);
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
    } else {
      __result.putString("message", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("openTabTAG")) {
      String openTabTAG = (String) arguments.get("openTabTAG");
      __result.set("openTabTAG", openTabTAG);
    } else {
      __result.set("openTabTAG", null);
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.set("message", message);
    } else {
      __result.set("message", null);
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
    MainFragmentArgs that = (MainFragmentArgs) object;
    // Key presence is compared before values: a Builder-made instance without openTabTAG is
    // unequal to one whose openTabTAG was set to null, though both getters return null.
    if (arguments.containsKey("openTabTAG") != that.arguments.containsKey("openTabTAG")) {
      return false;
    }
    if (getOpenTabTAG() != null ? !getOpenTabTAG().equals(that.getOpenTabTAG()) : that.getOpenTabTAG() != null) {
      return false;
    }
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses only the values, so the two instances above still share a hash; for example both values
    // null gives 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getOpenTabTAG() != null ? getOpenTabTAG().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MainFragmentArgs{"
        + "openTabTAG=" + getOpenTabTAG()
        + ", message=" + getMessage()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public MainFragmentArgs build() {
      // Copies the Builder's map via putAll, so later setter calls on this Builder don't change
      // instances already built.
      return new MainFragmentArgs(arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder setOpenTabTAG(String openTabTAG) {
      this.arguments.put("openTabTAG", openTabTAG);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setMessage(String message) {
      this.arguments.put("message", message);
      return this;
    }
  }
}
