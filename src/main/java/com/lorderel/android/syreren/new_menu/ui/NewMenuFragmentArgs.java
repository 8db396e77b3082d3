/*
 * Holds the navigation arguments for NewMenuFragment in one untyped HashMap keyed by argument
 * name. There is one required int, menu_id, and three booleans, isAi, isMenuSearch and
 * isShoppingList, which default to false. fromBundle and fromSavedStateHandle read the arguments
 * in and fail if menu_id is absent, while Builder assembles them in code. toBundle and
 * toSavedStateHandle write them back under the same keys. The getters, equals, hashCode and
 * toString all read through the map, so each key string must be spelled the same in every method.
 */
package com.lorderel.android.syreren.new_menu.ui;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

public class NewMenuFragmentArgs implements androidx.navigation.NavArgs {
  /**
   * Values are stored boxed, as Integer or Boolean, and the getters cast and unbox them. A value
   * of a different type stored under one of these keys would throw ClassCastException when read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by fromBundle and fromSavedStateHandle, which fill the map directly.
   */
  private NewMenuFragmentArgs() {
  }

  private NewMenuFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on the same Builder do not change an
    // object that has already been built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static NewMenuFragmentArgs fromBundle(Bundle bundle) {
    NewMenuFragmentArgs __result = new NewMenuFragmentArgs();
    // Sets the class loader that the bundle uses when it unparcels its contents, before any key is
    // read.
    bundle.setClassLoader(NewMenuFragmentArgs.class.getClassLoader());
    // Example: a bundle that holds only isAi=true throws here, because menu_id has no default.
    if (bundle.containsKey("menu_id")) {
      int menuId;
      menuId = bundle.getInt("menu_id");
      __result.arguments.put("menu_id", menuId);
    } else {
      throw new IllegalArgumentException("Required argument \"menu_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isAi")) {
      boolean isAi;
      isAi = bundle.getBoolean("isAi");
      __result.arguments.put("isAi", isAi);
    } else {
      // A missing flag is stored as an explicit false, so after this method all four keys are
      // present in the map.
      __result.arguments.put("isAi", false);
    }
    if (bundle.containsKey("isMenuSearch")) {
      boolean isMenuSearch;
      isMenuSearch = bundle.getBoolean("isMenuSearch");
      __result.arguments.put("isMenuSearch", isMenuSearch);
    } else {
      __result.arguments.put("isMenuSearch", false);
    }
    if (bundle.containsKey("isShoppingList")) {
      boolean isShoppingList;
      isShoppingList = bundle.getBoolean("isShoppingList");
      __result.arguments.put("isShoppingList", isShoppingList);
    } else {
      __result.arguments.put("isShoppingList", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static NewMenuFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    NewMenuFragmentArgs __result = new NewMenuFragmentArgs();
    if (savedStateHandle.contains("menu_id")) {
      int menuId;
      // SavedStateHandle.get returns a boxed value, which is unboxed when it is assigned to the
      // primitive local.
      menuId = savedStateHandle.get("menu_id");
      __result.arguments.put("menu_id", menuId);
    } else {
      throw new IllegalArgumentException("Required argument \"menu_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isAi")) {
      boolean isAi;
      isAi = savedStateHandle.get("isAi");
      __result.arguments.put("isAi", isAi);
    } else {
      __result.arguments.put("isAi", false);
    }
    if (savedStateHandle.contains("isMenuSearch")) {
      boolean isMenuSearch;
      isMenuSearch = savedStateHandle.get("isMenuSearch");
      __result.arguments.put("isMenuSearch", isMenuSearch);
    } else {
      __result.arguments.put("isMenuSearch", false);
    }
    if (savedStateHandle.contains("isShoppingList")) {
      boolean isShoppingList;
      isShoppingList = savedStateHandle.get("isShoppingList");
      __result.arguments.put("isShoppingList", isShoppingList);
    } else {
      __result.arguments.put("isShoppingList", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getMenuId() {
    // The cast always finds a value when the object was made by any of the three shown paths. Both
    // from methods throw without menu_id, and the Builder constructor always stores it.
    return (int) arguments.get("menu_id");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsAi() {
    // The containsKey guard covers Builder-built objects where this flag was never set. They
    // report false.
    return arguments.containsKey("isAi") && (boolean) arguments.get("isAi");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsMenuSearch() {
    return arguments.containsKey("isMenuSearch") && (boolean) arguments.get("isMenuSearch");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsShoppingList() {
    return arguments.containsKey("isShoppingList") && (boolean) arguments.get("isShoppingList");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Example: new Builder(7).setIsAi(true).build().toBundle() writes menu_id 7, isAi true,
    // isMenuSearch false and isShoppingList false.
    if (arguments.containsKey("menu_id")) {
      int menuId = (int) arguments.get("menu_id");
      __result.putInt("menu_id", menuId);
    }
    if (arguments.containsKey("isAi")) {
      boolean isAi = (boolean) arguments.get("isAi");
      __result.putBoolean("isAi", isAi);
    } else {
      __result.putBoolean("isAi", false);
    }
    if (arguments.containsKey("isMenuSearch")) {
      boolean isMenuSearch = (boolean) arguments.get("isMenuSearch");
      __result.putBoolean("isMenuSearch", isMenuSearch);
    } else {
      __result.putBoolean("isMenuSearch", false);
    }
    if (arguments.containsKey("isShoppingList")) {
      boolean isShoppingList = (boolean) arguments.get("isShoppingList");
      __result.putBoolean("isShoppingList", isShoppingList);
    } else {
      __result.putBoolean("isShoppingList", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same keys and false defaults as toBundle, so the result can be read back by
    // fromSavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("menu_id")) {
      int menuId = (int) arguments.get("menu_id");
      __result.set("menu_id", menuId);
    }
    if (arguments.containsKey("isAi")) {
      boolean isAi = (boolean) arguments.get("isAi");
      __result.set("isAi", isAi);
    } else {
      __result.set("isAi", false);
    }
    if (arguments.containsKey("isMenuSearch")) {
      boolean isMenuSearch = (boolean) arguments.get("isMenuSearch");
      __result.set("isMenuSearch", isMenuSearch);
    } else {
      __result.set("isMenuSearch", false);
    }
    if (arguments.containsKey("isShoppingList")) {
      boolean isShoppingList = (boolean) arguments.get("isShoppingList");
      __result.set("isShoppingList", isShoppingList);
    } else {
      __result.set("isShoppingList", false);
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
    NewMenuFragmentArgs that = (NewMenuFragmentArgs) object;
    // Both key presence and getter value must match for each argument. Trace: new
    // Builder(7).build() has no isAi key, while fromBundle on a bundle holding only menu_id 7
    // stores isAi as false. The presence check differs, so the two are not equal even though every
    // getter agrees.
    if (arguments.containsKey("menu_id") != that.arguments.containsKey("menu_id")) {
      return false;
    }
    if (getMenuId() != that.getMenuId()) {
      return false;
    }
    if (arguments.containsKey("isAi") != that.arguments.containsKey("isAi")) {
      return false;
    }
    if (getIsAi() != that.getIsAi()) {
      return false;
    }
    if (arguments.containsKey("isMenuSearch") != that.arguments.containsKey("isMenuSearch")) {
      return false;
    }
    if (getIsMenuSearch() != that.getIsMenuSearch()) {
      return false;
    }
    if (arguments.containsKey("isShoppingList") != that.arguments.containsKey("isShoppingList")) {
      return false;
    }
    if (getIsShoppingList() != that.getIsShoppingList()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Built from getter values only, so objects that equals rejects over key presence can still
    // share a hash. Example: menuId 7 with isAi true and the other flags false gives 38, then
    // 1179, then 36549, then 1133019.
    int result = 1;
    result = 31 * result + getMenuId();
    result = 31 * result + (getIsAi() ? 1 : 0);
    result = 31 * result + (getIsMenuSearch() ? 1 : 0);
    result = 31 * result + (getIsShoppingList() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewMenuFragmentArgs{"
        + "menuId=" + getMenuId()
        + ", isAi=" + getIsAi()
        + ", isMenuSearch=" + getIsMenuSearch()
        + ", isShoppingList=" + getIsShoppingList()
        + "}";
  }

  /**
   * The constructor demands menuId, so every built object carries menu_id. Setters return the
   * builder for chaining, and a second call for the same flag overwrites the first.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int menuId) {
      this.arguments.put("menu_id", menuId);
    }

    public NewMenuFragmentArgs build() {
      // Each build copies the current map, so one builder can produce several independent objects.
      return new NewMenuFragmentArgs(arguments);
    }

    public Builder setIsAi(boolean isAi) {
      this.arguments.put("isAi", isAi);
      return this;
    }

    public Builder setIsMenuSearch(boolean isMenuSearch) {
      this.arguments.put("isMenuSearch", isMenuSearch);
      return this;
    }

    public Builder setIsShoppingList(boolean isShoppingList) {
      this.arguments.put("isShoppingList", isShoppingList);
      return this;
    }
  }
}
