/*
 * Holds the arguments for the search result screen in a map keyed by their navigation names, and
 * converts them between that map, an Android Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read each of the seven keys and store a default for any key that is absent,
 * so instances made by them hold all seven keys. The Builder stores only the keys whose setters
 * were called, and it has no setters for the two theme keys. toBundle and toSavedStateHandle write
 * every key, using the same defaults for absent ones. The getters default only the int and boolean
 * keys and return null for the rest, while equals also compares which keys are present.
 */
package com.lorderel.android.syreren.ui.main.result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.lorderel.android.data.data.ConditionRecipeType;
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class SearchResultFragmentArgs implements NavArgs {
  /**
   * Argument values keyed by navigation argument name; ints and booleans are stored boxed and cast
   * back by the getters, so each key must only ever hold its declared type.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map that fromBundle or fromSavedStateHandle then fills with every key.
   */
  private SearchResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SearchResultFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each argument from the bundle, or stores its default when the key is missing: -1 for the
   * destination id, null for the params and both theme strings, ConditionRecipeType.ALL for the
   * condition type and false for both flags.
   */
  @SuppressWarnings("unchecked")
  public static SearchResultFragmentArgs fromBundle(Bundle bundle) {
    SearchResultFragmentArgs __result = new SearchResultFragmentArgs();
    // Set before any read so that custom parcelled classes, such as the params object, can be
    // resolved with this app's class loader when the bundle is unparcelled.
    bundle.setClassLoader(SearchResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("earlier_destination_id")) {
      int earlierDestinationId;
      earlierDestinationId = bundle.getInt("earlier_destination_id");
      __result.arguments.put("earlier_destination_id", earlierDestinationId);
    } else {
      __result.arguments.put("earlier_destination_id", -1);
    }
    if (bundle.containsKey("recipes_params")) {
      RecipesParams recipesParams;
      // The check is on the declared class, not on the value: if RecipesParams were neither
      // Parcelable nor Serializable, any bundle carrying this key would throw
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(RecipesParams.class) || Serializable.class.isAssignableFrom(RecipesParams.class)) {
        recipesParams = (RecipesParams) bundle.get("recipes_params");
      } else {
        throw new UnsupportedOperationException(RecipesParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("recipes_params", recipesParams);
    } else {
      __result.arguments.put("recipes_params", null);
    }
    if (bundle.containsKey("conditionRecipeType")) {
      ConditionRecipeType conditionRecipeType;
      if (Parcelable.class.isAssignableFrom(ConditionRecipeType.class) || Serializable.class.isAssignableFrom(ConditionRecipeType.class)) {
        conditionRecipeType = (ConditionRecipeType) bundle.get("conditionRecipeType");
      } else {
        throw new UnsupportedOperationException(ConditionRecipeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unlike the nullable params and theme keys, an explicit null here is rejected rather than
      // replaced; ALL is used only when the key is absent.
      if (conditionRecipeType == null) {
        throw new IllegalArgumentException("Argument \"conditionRecipeType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conditionRecipeType", conditionRecipeType);
    } else {
      __result.arguments.put("conditionRecipeType", ConditionRecipeType.ALL);
    }
    if (bundle.containsKey("fromSearch")) {
      boolean fromSearch;
      fromSearch = bundle.getBoolean("fromSearch");
      __result.arguments.put("fromSearch", fromSearch);
    } else {
      __result.arguments.put("fromSearch", false);
    }
    if (bundle.containsKey("from_tabering")) {
      boolean fromTabering;
      fromTabering = bundle.getBoolean("from_tabering");
      __result.arguments.put("from_tabering", fromTabering);
    } else {
      __result.arguments.put("from_tabering", false);
    }
    if (bundle.containsKey("themeId")) {
      String themeId;
      themeId = bundle.getString("themeId");
      __result.arguments.put("themeId", themeId);
    } else {
      __result.arguments.put("themeId", null);
    }
    if (bundle.containsKey("themeTitle")) {
      String themeTitle;
      themeTitle = bundle.getString("themeTitle");
      __result.arguments.put("themeTitle", themeTitle);
    } else {
      __result.arguments.put("themeTitle", null);
    }
    return __result;
  }

  /**
   * Uses the same keys and defaults as fromBundle but skips the Parcelable/Serializable class
   * check; each value is cast through the generic get, so a value of the wrong type fails with a
   * ClassCastException at the assignment.
   */
  @SuppressWarnings("unchecked")
  public static SearchResultFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SearchResultFragmentArgs __result = new SearchResultFragmentArgs();
    if (savedStateHandle.contains("earlier_destination_id")) {
      int earlierDestinationId;
      // The stored value must be a non-null Integer because it is unboxed into an int here; the
      // two boolean keys below have the same requirement.
      earlierDestinationId = savedStateHandle.get("earlier_destination_id");
      __result.arguments.put("earlier_destination_id", earlierDestinationId);
    } else {
      __result.arguments.put("earlier_destination_id", -1);
    }
    if (savedStateHandle.contains("recipes_params")) {
      RecipesParams recipesParams;
      recipesParams = savedStateHandle.get("recipes_params");
      __result.arguments.put("recipes_params", recipesParams);
    } else {
      __result.arguments.put("recipes_params", null);
    }
    if (savedStateHandle.contains("conditionRecipeType")) {
      ConditionRecipeType conditionRecipeType;
      conditionRecipeType = savedStateHandle.get("conditionRecipeType");
      if (conditionRecipeType == null) {
        throw new IllegalArgumentException("Argument \"conditionRecipeType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conditionRecipeType", conditionRecipeType);
    } else {
      __result.arguments.put("conditionRecipeType", ConditionRecipeType.ALL);
    }
    if (savedStateHandle.contains("fromSearch")) {
      boolean fromSearch;
      fromSearch = savedStateHandle.get("fromSearch");
      __result.arguments.put("fromSearch", fromSearch);
    } else {
      __result.arguments.put("fromSearch", false);
    }
    if (savedStateHandle.contains("from_tabering")) {
      boolean fromTabering;
      fromTabering = savedStateHandle.get("from_tabering");
      __result.arguments.put("from_tabering", fromTabering);
    } else {
      __result.arguments.put("from_tabering", false);
    }
    if (savedStateHandle.contains("themeId")) {
      String themeId;
      themeId = savedStateHandle.get("themeId");
      __result.arguments.put("themeId", themeId);
    } else {
      __result.arguments.put("themeId", null);
    }
    if (savedStateHandle.contains("themeTitle")) {
      String themeTitle;
      themeTitle = savedStateHandle.get("themeTitle");
      __result.arguments.put("themeTitle", themeTitle);
    } else {
      __result.arguments.put("themeTitle", null);
    }
    return __result;
  }

  /**
   * Returns -1 when the key was never set, which only happens for a Builder-built instance where
   * setEarlierDestinationId was not called.
   */
  public int getEarlierDestinationId() {
    return arguments.containsKey("earlier_destination_id") ? (int) arguments.get("earlier_destination_id") : -1;
  }

  /**
   * Returns null both when the key is absent and when null was stored; only equals tells these two
   * cases apart.
   */
  @SuppressWarnings("unchecked")
  public RecipesParams getRecipesParams() {
    return (RecipesParams) arguments.get("recipes_params");
  }

  /**
   * No default here: a Builder-built instance without setConditionRecipeType returns null, whereas
   * fromBundle and fromSavedStateHandle would have stored ALL.
   */
  @SuppressWarnings("unchecked")
  public ConditionRecipeType getConditionRecipeType() {
    return (ConditionRecipeType) arguments.get("conditionRecipeType");
  }

  /**
   * Returns false when the key is absent; the && short-circuits before the cast, so a missing key
   * never reaches the unboxing.
   */
  public boolean getFromSearch() {
    return arguments.containsKey("fromSearch") && (boolean) arguments.get("fromSearch");
  }

  public boolean getFromTabering() {
    return arguments.containsKey("from_tabering") && (boolean) arguments.get("from_tabering");
  }

  /**
   * The Builder has no theme setters, so this returns null for every Builder-built instance.
   */
  @SuppressWarnings("unchecked")
  public String getThemeId() {
    return (String) arguments.get("themeId");
  }

  @SuppressWarnings("unchecked")
  public String getThemeTitle() {
    return (String) arguments.get("themeTitle");
  }

  /**
   * Writes all seven keys, using defaults for absent ones, so fromBundle finds every key in the
   * result. For example, a Builder-built instance with only setFromSearch(true) gives
   * earlier_destination_id -1, recipes_params null, conditionRecipeType ALL, fromSearch true,
   * from_tabering false and both theme keys null.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("earlier_destination_id")) {
      int earlierDestinationId = (int) arguments.get("earlier_destination_id");
      __result.putInt("earlier_destination_id", earlierDestinationId);
    } else {
      __result.putInt("earlier_destination_id", -1);
    }
    if (arguments.containsKey("recipes_params")) {
      RecipesParams recipesParams = (RecipesParams) arguments.get("recipes_params");
      // A null value always takes the putParcelable branch, because casting null cannot fail; a
      // non-null value goes to putParcelable or putSerializable depending on the declared class.
      if (Parcelable.class.isAssignableFrom(RecipesParams.class) || recipesParams == null) {
        __result.putParcelable("recipes_params", (Parcelable.class.cast(recipesParams)));
      } else if (Serializable.class.isAssignableFrom(RecipesParams.class)) {
        __result.putSerializable("recipes_params", (Serializable.class.cast(recipesParams)));
      } else {
        throw new UnsupportedOperationException(RecipesParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("recipes_params", null);
    }
    if (arguments.containsKey("conditionRecipeType")) {
      ConditionRecipeType conditionRecipeType = (ConditionRecipeType) arguments.get("conditionRecipeType");
      if (Parcelable.class.isAssignableFrom(ConditionRecipeType.class) || conditionRecipeType == null) {
        __result.putParcelable("conditionRecipeType", (Parcelable.class.cast(conditionRecipeType)));
      } else if (Serializable.class.isAssignableFrom(ConditionRecipeType.class)) {
        __result.putSerializable("conditionRecipeType", (Serializable.class.cast(conditionRecipeType)));
      } else {
        throw new UnsupportedOperationException(ConditionRecipeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent condition type is written as ALL, so converting a Builder-built instance to a
      // bundle and back turns its null getter result into ALL.
      __result.putSerializable("conditionRecipeType", ConditionRecipeType.ALL);
    }
    if (arguments.containsKey("fromSearch")) {
      boolean fromSearch = (boolean) arguments.get("fromSearch");
      __result.putBoolean("fromSearch", fromSearch);
    } else {
      __result.putBoolean("fromSearch", false);
    }
    if (arguments.containsKey("from_tabering")) {
      boolean fromTabering = (boolean) arguments.get("from_tabering");
      __result.putBoolean("from_tabering", fromTabering);
    } else {
      __result.putBoolean("from_tabering", false);
    }
    if (arguments.containsKey("themeId")) {
      String themeId = (String) arguments.get("themeId");
      __result.putString("themeId", themeId);
    } else {
      __result.putString("themeId", null);
    }
    if (arguments.containsKey("themeTitle")) {
      String themeTitle = (String) arguments.get("themeTitle");
      __result.putString("themeTitle", themeTitle);
    } else {
      __result.putString("themeTitle", null);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key for key with the same defaults, storing each value through set instead of
   * the typed put calls.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("earlier_destination_id")) {
      int earlierDestinationId = (int) arguments.get("earlier_destination_id");
      __result.set("earlier_destination_id", earlierDestinationId);
    } else {
      __result.set("earlier_destination_id", -1);
    }
    if (arguments.containsKey("recipes_params")) {
      RecipesParams recipesParams = (RecipesParams) arguments.get("recipes_params");
      if (Parcelable.class.isAssignableFrom(RecipesParams.class) || recipesParams == null) {
        __result.set("recipes_params", (Parcelable.class.cast(recipesParams)));
      } else if (Serializable.class.isAssignableFrom(RecipesParams.class)) {
        __result.set("recipes_params", (Serializable.class.cast(recipesParams)));
      } else {
        throw new UnsupportedOperationException(RecipesParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("recipes_params", null);
    }
    if (arguments.containsKey("conditionRecipeType")) {
      ConditionRecipeType conditionRecipeType = (ConditionRecipeType) arguments.get("conditionRecipeType");
      if (Parcelable.class.isAssignableFrom(ConditionRecipeType.class) || conditionRecipeType == null) {
        __result.set("conditionRecipeType", (Parcelable.class.cast(conditionRecipeType)));
      } else if (Serializable.class.isAssignableFrom(ConditionRecipeType.class)) {
        __result.set("conditionRecipeType", (Serializable.class.cast(conditionRecipeType)));
      } else {
        throw new UnsupportedOperationException(ConditionRecipeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("conditionRecipeType", ConditionRecipeType.ALL);
    }
    if (arguments.containsKey("fromSearch")) {
      boolean fromSearch = (boolean) arguments.get("fromSearch");
      __result.set("fromSearch", fromSearch);
    } else {
      __result.set("fromSearch", false);
    }
    if (arguments.containsKey("from_tabering")) {
      boolean fromTabering = (boolean) arguments.get("from_tabering");
      __result.set("from_tabering", fromTabering);
    } else {
      __result.set("from_tabering", false);
    }
    if (arguments.containsKey("themeId")) {
      String themeId = (String) arguments.get("themeId");
      __result.set("themeId", themeId);
    } else {
      __result.set("themeId", null);
    }
    if (arguments.containsKey("themeTitle")) {
      String themeTitle = (String) arguments.get("themeTitle");
      __result.set("themeTitle", themeTitle);
    } else {
      __result.set("themeTitle", null);
    }
    return __result;
  }

  /**
   * Compares key presence before each value, because the getters hide a missing key behind a
   * default. For example, new Builder().build() and fromBundle(new Bundle()) both return -1 from
   * getEarlierDestinationId, but only the second holds the key, so the two are not equal.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SearchResultFragmentArgs that = (SearchResultFragmentArgs) object;
    if (arguments.containsKey("earlier_destination_id") != that.arguments.containsKey("earlier_destination_id")) {
      return false;
    }
    if (getEarlierDestinationId() != that.getEarlierDestinationId()) {
      return false;
    }
    if (arguments.containsKey("recipes_params") != that.arguments.containsKey("recipes_params")) {
      return false;
    }
    if (getRecipesParams() != null ? !getRecipesParams().equals(that.getRecipesParams()) : that.getRecipesParams() != null) {
      return false;
    }
    if (arguments.containsKey("conditionRecipeType") != that.arguments.containsKey("conditionRecipeType")) {
      return false;
    }
    if (getConditionRecipeType() != null ? !getConditionRecipeType().equals(that.getConditionRecipeType()) : that.getConditionRecipeType() != null) {
      return false;
    }
    if (arguments.containsKey("fromSearch") != that.arguments.containsKey("fromSearch")) {
      return false;
    }
    if (getFromSearch() != that.getFromSearch()) {
      return false;
    }
    if (arguments.containsKey("from_tabering") != that.arguments.containsKey("from_tabering")) {
      return false;
    }
    if (getFromTabering() != that.getFromTabering()) {
      return false;
    }
    if (arguments.containsKey("themeId") != that.arguments.containsKey("themeId")) {
      return false;
    }
    if (getThemeId() != null ? !getThemeId().equals(that.getThemeId()) : that.getThemeId() != null) {
      return false;
    }
    if (arguments.containsKey("themeTitle") != that.arguments.containsKey("themeTitle")) {
      return false;
    }
    if (getThemeTitle() != null ? !getThemeTitle().equals(that.getThemeTitle()) : that.getThemeTitle() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the getter values with the multiply-by-31 scheme, starting from 1. Key presence is
   * left out, which stays consistent with equals because equal instances have equal getter values.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getEarlierDestinationId();
    result = 31 * result + (getRecipesParams() != null ? getRecipesParams().hashCode() : 0);
    result = 31 * result + (getConditionRecipeType() != null ? getConditionRecipeType().hashCode() : 0);
    result = 31 * result + (getFromSearch() ? 1 : 0);
    result = 31 * result + (getFromTabering() ? 1 : 0);
    result = 31 * result + (getThemeId() != null ? getThemeId().hashCode() : 0);
    result = 31 * result + (getThemeTitle() != null ? getThemeTitle().hashCode() : 0);
    return result;
  }

  /**
   * Prints getter values, so an absent key shows as its default or as null and cannot be told
   * apart from a stored value.
   */
  @Override
  public String toString() {
    return "SearchResultFragmentArgs{"
        + "earlierDestinationId=" + getEarlierDestinationId()
        + ", recipesParams=" + getRecipesParams()
        + ", conditionRecipeType=" + getConditionRecipeType()
        + ", fromSearch=" + getFromSearch()
        + ", fromTabering=" + getFromTabering()
        + ", themeId=" + getThemeId()
        + ", themeTitle=" + getThemeTitle()
        + "}";
  }

  /**
   * Collects arguments in its own map for build(); keys whose setters are never called stay absent
   * rather than defaulted.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Each call returns a new instance holding a copy of the current entries, so one Builder can
     * produce several independent instances.
     */
    public SearchResultFragmentArgs build() {
      return new SearchResultFragmentArgs(arguments);
    }

    public Builder setEarlierDestinationId(int earlierDestinationId) {
      this.arguments.put("earlier_destination_id", earlierDestinationId);
      return this;
    }

    /**
     * Accepts null and stores it as a present key, which equals treats differently from never
     * calling this setter.
     */
    public Builder setRecipesParams(RecipesParams recipesParams) {
      this.arguments.put("recipes_params", recipesParams);
      return this;
    }

    /**
     * Rejects null immediately, so this key can only ever hold a non-null value.
     */
    public Builder setConditionRecipeType(ConditionRecipeType conditionRecipeType) {
      if (conditionRecipeType == null) {
        throw new IllegalArgumentException("Argument \"conditionRecipeType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionRecipeType", conditionRecipeType);
      return this;
    }

    public Builder setFromSearch(boolean fromSearch) {
      this.arguments.put("fromSearch", fromSearch);
      return this;
    }

    public Builder setFromTabering(boolean fromTabering) {
      this.arguments.put("from_tabering", fromTabering);
      return this;
    }
  }
}
