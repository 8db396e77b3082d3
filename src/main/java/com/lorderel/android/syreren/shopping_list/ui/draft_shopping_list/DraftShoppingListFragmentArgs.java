/*
 * Holds the one required boolean navigation argument, addItem, for the draft shopping list screen
 * and converts it between a Bundle, a SavedStateHandle and this object. Both factory methods and
 * the builder either store the key or throw, so every instance holds addItem and both to-methods
 * always write it back out. Equality and hashing depend only on addItem.
 */
package com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class DraftShoppingListFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; getters unbox on every read.
   */
  private final HashMap arguments = new HashMap();

  private DraftShoppingListFragmentArgs() {
  }

  private DraftShoppingListFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries so this instance owns its own map.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DraftShoppingListFragmentArgs fromBundle(Bundle bundle) {
    DraftShoppingListFragmentArgs __result = new DraftShoppingListFragmentArgs();
    // Sets the class loader so any unparceling of the bundle's contents resolves this app's
    // classes.
    bundle.setClassLoader(DraftShoppingListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("addItem")) {
      boolean addItem;
      addItem = bundle.getBoolean("addItem");
      __result.arguments.put("addItem", addItem);
    } else {
      // There is no default value, so a missing key fails here instead of later inside getAddItem.
      throw new IllegalArgumentException("Required argument \"addItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DraftShoppingListFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DraftShoppingListFragmentArgs __result = new DraftShoppingListFragmentArgs();
    if (savedStateHandle.contains("addItem")) {
      boolean addItem;
      // A key that is present but holds null makes this unboxing throw NullPointerException.
      addItem = (Boolean) savedStateHandle.get("addItem");
      __result.arguments.put("addItem", addItem);
    } else {
      throw new IllegalArgumentException("Required argument \"addItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getAddItem() {
    return (boolean) arguments.get("addItem");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances built by the shown factories and builder, since each of them
    // stores the key.
    if (arguments.containsKey("addItem")) {
      boolean addItem = (boolean) arguments.get("addItem");
      __result.putBoolean("addItem", addItem);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("addItem")) {
      boolean addItem = (boolean) arguments.get("addItem");
      __result.set("addItem", addItem);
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
    DraftShoppingListFragmentArgs that = (DraftShoppingListFragmentArgs) object;
    if (arguments.containsKey("addItem") != that.arguments.containsKey("addItem")) {
      return false;
    }
    if (getAddItem() != that.getAddItem()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 32 for true and 31 for false, which stays consistent with equals comparing only
    // addItem.
    result = 31 * result + (getAddItem() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DraftShoppingListFragmentArgs{"
        + "addItem=" + getAddItem()
        + "}";
  }

  public static final class DraftShoppingListFragmentArgsBuilder {
    private final HashMap arguments = new HashMap();

    /**
     * Taking the value in the constructor means build() can never produce args without addItem.
     */
    public DraftShoppingListFragmentArgsBuilder(boolean addItem) {
      arguments.put("addItem", addItem);
    }

    public DraftShoppingListFragmentArgs build() {
      return new DraftShoppingListFragmentArgs(arguments);
    }
  }
}
