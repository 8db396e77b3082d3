/*
 * Carries the search screen's navigation arguments in one untyped map keyed by the argument names,
 * and moves them between that map, a Bundle and a SavedStateHandle. Instances come only from
 * fromBundle, fromSavedStateHandle or Builder.build, and each of these requires
 * earlier_destination_id and recipes_params, so every instance holds both keys. focusComponent,
 * recipeType and from_tabering are optional, with defaults AUTO_COMPLETE, ALL and false. The two
 * readers store these defaults explicitly, while the Builder stores only what was set. The
 * getters, toBundle and toSavedStateHandle fall back to the same defaults, so a round trip through
 * a Bundle yields all five keys.
 */
package com.lorderel.android.syreren.ui.main.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lorderel.android.data.data.ConditionRecipeType;
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams;
import com.lorderel.android.syreren.ui.main.search.SearchFragment.FocusComponent;

import java.io.Serializable;
import java.util.HashMap;

public class SearchFragmentArgs implements NavArgs {
  /**
   * Keys are the Bundle key strings and values are boxed Integer/Boolean or the argument objects;
   * because the map is raw, every getter casts, and a value of the wrong type fails with
   * ClassCastException only when read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the map themselves.
   */
  private SearchFragmentArgs() {
  }

  /**
   * Copies the Builder's entries into this instance's own map, so setter calls on the Builder
   * after build do not change an instance already built.
   */
  private SearchFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads every argument from the bundle. It throws IllegalArgumentException when a required key
   * is absent or an object argument is null, and it stores the default for each absent optional
   * key.
   */
  public static SearchFragmentArgs fromBundle(Bundle bundle) {
    SearchFragmentArgs __result = new SearchFragmentArgs();
    // Lets the Bundle unmarshal RecipesParams and the other app classes with the app's class
    // loader.
    bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("earlier_destination_id")) {
      int earlierDestinationId;
      earlierDestinationId = bundle.getInt("earlier_destination_id");
      __result.arguments.put("earlier_destination_id", earlierDestinationId);
    } else {
      throw new IllegalArgumentException("Required argument \"earlier_destination_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("recipes_params")) {
      RecipesParams recipesParams;
      // The check depends only on the class, not on the Bundle's contents, so for a given build it
      // either always passes or always throws.
      if (Parcelable.class.isAssignableFrom(RecipesParams.class) || Serializable.class.isAssignableFrom(RecipesParams.class)) {
        recipesParams = (RecipesParams) bundle.get("recipes_params");
      } else {
        throw new UnsupportedOperationException(RecipesParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected rather than replaced by a default.
      if (recipesParams == null) {
        throw new IllegalArgumentException("Argument \"recipes_params\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recipes_params", recipesParams);
    } else {
      throw new IllegalArgumentException("Required argument \"recipes_params\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("focusComponent")) {
      FocusComponent focusComponent;
      if (Parcelable.class.isAssignableFrom(FocusComponent.class) || Serializable.class.isAssignableFrom(FocusComponent.class)) {
        focusComponent = (FocusComponent) bundle.get("focusComponent");
      } else {
        throw new UnsupportedOperationException(FocusComponent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (focusComponent == null) {
        throw new IllegalArgumentException("Argument \"focusComponent\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("focusComponent", focusComponent);
    } else {
      // Absent optional keys get their default stored, so the result holds all five keys.
      __result.arguments.put("focusComponent", FocusComponent.AUTO_COMPLETE);
    }
    if (bundle.containsKey("recipeType")) {
      ConditionRecipeType recipeType;
      if (Parcelable.class.isAssignableFrom(ConditionRecipeType.class) || Serializable.class.isAssignableFrom(ConditionRecipeType.class)) {
        recipeType = (ConditionRecipeType) bundle.get("recipeType");
      } else {
        throw new UnsupportedOperationException(ConditionRecipeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (recipeType == null) {
        throw new IllegalArgumentException("Argument \"recipeType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recipeType", recipeType);
    } else {
      __result.arguments.put("recipeType", ConditionRecipeType.ALL);
    }
    if (bundle.containsKey("from_tabering")) {
      boolean fromTabering;
      fromTabering = bundle.getBoolean("from_tabering");
      __result.arguments.put("from_tabering", fromTabering);
    } else {
      __result.arguments.put("from_tabering", false);
    }
    return __result;
  }

  /**
   * Follows the same required/optional rules as fromBundle, but has no class loader step and no
   * Parcelable/Serializable check.
   */
  public static SearchFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SearchFragmentArgs __result = new SearchFragmentArgs();
    if (savedStateHandle.contains("earlier_destination_id")) {
      int earlierDestinationId;
      // A key that is present but holds null passes the contains check and then fails on unboxing
      // with NullPointerException, not IllegalArgumentException; the same holds for from_tabering
      // below.
      earlierDestinationId = (Integer) savedStateHandle.get("earlier_destination_id");
      __result.arguments.put("earlier_destination_id", earlierDestinationId);
    } else {
      throw new IllegalArgumentException("Required argument \"earlier_destination_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("recipes_params")) {
      RecipesParams recipesParams;
      recipesParams = (RecipesParams) savedStateHandle.get("recipes_params");
      if (recipesParams == null) {
        throw new IllegalArgumentException("Argument \"recipes_params\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recipes_params", recipesParams);
    } else {
      throw new IllegalArgumentException("Required argument \"recipes_params\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("focusComponent")) {
      FocusComponent focusComponent;
      focusComponent = (FocusComponent) savedStateHandle.get("focusComponent");
      if (focusComponent == null) {
        throw new IllegalArgumentException("Argument \"focusComponent\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("focusComponent", focusComponent);
    } else {
      __result.arguments.put("focusComponent", FocusComponent.AUTO_COMPLETE);
    }
    if (savedStateHandle.contains("recipeType")) {
      ConditionRecipeType recipeType;
      recipeType = (ConditionRecipeType) savedStateHandle.get("recipeType");
      if (recipeType == null) {
        throw new IllegalArgumentException("Argument \"recipeType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recipeType", recipeType);
    } else {
      __result.arguments.put("recipeType", ConditionRecipeType.ALL);
    }
    if (savedStateHandle.contains("from_tabering")) {
      boolean fromTabering;
      fromTabering = (Boolean) savedStateHandle.get("from_tabering");
      __result.arguments.put("from_tabering", fromTabering);
    } else {
      __result.arguments.put("from_tabering", false);
    }
    return __result;
  }

  /**
   * Unboxes without a containsKey check, relying on every instance holding this key.
   */
  public int getEarlierDestinationId() {
    return (int) arguments.get("earlier_destination_id");
  }

  public RecipesParams getRecipesParams() {
    return (RecipesParams) arguments.get("recipes_params");
  }

  /**
   * The fallback applies only to Builder instances whose setter was never called, because both
   * readers store a value.
   */
  public FocusComponent getFocusComponent() {
    return arguments.containsKey("focusComponent") ? (FocusComponent) arguments.get("focusComponent") : FocusComponent.AUTO_COMPLETE;
  }

  public ConditionRecipeType getRecipeType() {
    return arguments.containsKey("recipeType") ? (ConditionRecipeType) arguments.get("recipeType") : ConditionRecipeType.ALL;
  }

  /**
   * An absent key reads as false; the && stops before the cast, so a missing value is never
   * unboxed.
   */
  public boolean getFromTabering() {
    return arguments.containsKey("from_tabering") && (boolean) arguments.get("from_tabering");
  }

  /**
   * Writes every argument into a new Bundle, writing the optional ones as their defaults when
   * absent, so fromBundle on the result gives an instance holding all five keys.
   */
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("earlier_destination_id")) {
      int earlierDestinationId = (int) arguments.get("earlier_destination_id");
      __result.putInt("earlier_destination_id", earlierDestinationId);
    }
    if (arguments.containsKey("recipes_params")) {
      RecipesParams recipesParams = (RecipesParams) arguments.get("recipes_params");
      // A null value takes the Parcelable branch, where Parcelable.class.cast(null) returns null
      // and the key is stored with null; non-null values go to putParcelable or putSerializable
      // depending only on the class.
      if (Parcelable.class.isAssignableFrom(RecipesParams.class) || recipesParams == null) {
        __result.putParcelable("recipes_params", Parcelable.class.cast(recipesParams));
      } else if (Serializable.class.isAssignableFrom(RecipesParams.class)) {
        __result.putSerializable("recipes_params", Serializable.class.cast(recipesParams));
      } else {
        throw new UnsupportedOperationException(RecipesParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("focusComponent")) {
      FocusComponent focusComponent = (FocusComponent) arguments.get("focusComponent");
      if (Parcelable.class.isAssignableFrom(FocusComponent.class) || focusComponent == null) {
        __result.putParcelable("focusComponent", Parcelable.class.cast(focusComponent));
      } else if (Serializable.class.isAssignableFrom(FocusComponent.class)) {
        __result.putSerializable("focusComponent", Serializable.class.cast(focusComponent));
      } else {
        throw new UnsupportedOperationException(FocusComponent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Passing AUTO_COMPLETE to putSerializable compiles only because FocusComponent is
      // Serializable; recipeType below relies on the same rule.
      __result.putSerializable("focusComponent", FocusComponent.AUTO_COMPLETE);
    }
    if (arguments.containsKey("recipeType")) {
      ConditionRecipeType recipeType = (ConditionRecipeType) arguments.get("recipeType");
      if (Parcelable.class.isAssignableFrom(ConditionRecipeType.class) || recipeType == null) {
        __result.putParcelable("recipeType", Parcelable.class.cast(recipeType));
      } else if (Serializable.class.isAssignableFrom(ConditionRecipeType.class)) {
        __result.putSerializable("recipeType", Serializable.class.cast(recipeType));
      } else {
        throw new UnsupportedOperationException(ConditionRecipeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("recipeType", ConditionRecipeType.ALL);
    }
    if (arguments.containsKey("from_tabering")) {
      boolean fromTabering = (boolean) arguments.get("from_tabering");
      __result.putBoolean("from_tabering", fromTabering);
    } else {
      __result.putBoolean("from_tabering", false);
    }
    return __result;
  }

  /**
   * Uses the same keys, branches and defaults as toBundle, but sets them on a new
   * SavedStateHandle, which fromSavedStateHandle reads back.
   */
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("earlier_destination_id")) {
      int earlierDestinationId = (int) arguments.get("earlier_destination_id");
      __result.set("earlier_destination_id", earlierDestinationId);
    }
    if (arguments.containsKey("recipes_params")) {
      RecipesParams recipesParams = (RecipesParams) arguments.get("recipes_params");
      if (Parcelable.class.isAssignableFrom(RecipesParams.class) || recipesParams == null) {
        __result.set("recipes_params", Parcelable.class.cast(recipesParams));
      } else if (Serializable.class.isAssignableFrom(RecipesParams.class)) {
        __result.set("recipes_params", Serializable.class.cast(recipesParams));
      } else {
        throw new UnsupportedOperationException(RecipesParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("focusComponent")) {
      FocusComponent focusComponent = (FocusComponent) arguments.get("focusComponent");
      if (Parcelable.class.isAssignableFrom(FocusComponent.class) || focusComponent == null) {
        __result.set("focusComponent", Parcelable.class.cast(focusComponent));
      } else if (Serializable.class.isAssignableFrom(FocusComponent.class)) {
        __result.set("focusComponent", Serializable.class.cast(focusComponent));
      } else {
        throw new UnsupportedOperationException(FocusComponent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("focusComponent", FocusComponent.AUTO_COMPLETE);
    }
    if (arguments.containsKey("recipeType")) {
      ConditionRecipeType recipeType = (ConditionRecipeType) arguments.get("recipeType");
      if (Parcelable.class.isAssignableFrom(ConditionRecipeType.class) || recipeType == null) {
        __result.set("recipeType", Parcelable.class.cast(recipeType));
      } else if (Serializable.class.isAssignableFrom(ConditionRecipeType.class)) {
        __result.set("recipeType", Serializable.class.cast(recipeType));
      } else {
        throw new UnsupportedOperationException(ConditionRecipeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("recipeType", ConditionRecipeType.ALL);
    }
    if (arguments.containsKey("from_tabering")) {
      boolean fromTabering = (boolean) arguments.get("from_tabering");
      __result.set("from_tabering", fromTabering);
    } else {
      __result.set("from_tabering", false);
    }
    return __result;
  }

  /**
   * Compares key presence before values. An instance built without setting an optional argument
   * therefore differs from one whose map holds that argument's default, even though their getters
   * return the same values. For example, a Builder instance with no focusComponent is not equal to
   * fromBundle applied to its own toBundle output, which stores AUTO_COMPLETE.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SearchFragmentArgs that = (SearchFragmentArgs) object;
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
    if (arguments.containsKey("focusComponent") != that.arguments.containsKey("focusComponent")) {
      return false;
    }
    if (getFocusComponent() != null ? !getFocusComponent().equals(that.getFocusComponent()) : that.getFocusComponent() != null) {
      return false;
    }
    if (arguments.containsKey("recipeType") != that.arguments.containsKey("recipeType")) {
      return false;
    }
    if (getRecipeType() != null ? !getRecipeType().equals(that.getRecipeType()) : that.getRecipeType() != null) {
      return false;
    }
    if (arguments.containsKey("from_tabering") != that.arguments.containsKey("from_tabering")) {
      return false;
    }
    if (getFromTabering() != that.getFromTabering()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes through the getters, so absent optional keys hash like their defaults and key
    // presence is not counted. With earlierDestinationId 5, the first step gives 31*1+5 = 36, and
    // the next gives 31*36 = 1116 plus the RecipesParams hash. A from_tabering of true adds 1 at
    // the last step, and int overflow wraps silently.
    int result = 1;
    result = 31 * result + getEarlierDestinationId();
    result = 31 * result + (getRecipesParams() != null ? getRecipesParams().hashCode() : 0);
    result = 31 * result + (getFocusComponent() != null ? getFocusComponent().hashCode() : 0);
    result = 31 * result + (getRecipeType() != null ? getRecipeType().hashCode() : 0);
    result = 31 * result + (getFromTabering() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the getters' values, so absent optional arguments show as their defaults.
    return "SearchFragmentArgs{"
        + "earlierDestinationId=" + getEarlierDestinationId()
        + ", recipesParams=" + getRecipesParams()
        + ", focusComponent=" + getFocusComponent()
        + ", recipeType=" + getRecipeType()
        + ", fromTabering=" + getFromTabering()
        + "}";
  }

  /**
   * Collects arguments for navigating to the search screen: the constructor takes both required
   * arguments and the setters take the optional ones. build copies the map into a new
   * SearchFragmentArgs, so one Builder can produce several instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null recipesParams up front, so build never yields an instance without it.
     */
    public Builder(int earlierDestinationId, RecipesParams recipesParams) {
      this.arguments.put("earlier_destination_id", earlierDestinationId);
      if (recipesParams == null) {
        throw new IllegalArgumentException("Argument \"recipes_params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recipes_params", recipesParams);
    }

    public SearchFragmentArgs build() {
      return new SearchFragmentArgs(arguments);
    }

    /**
     * Returns this so calls chain. A null throws instead of clearing the value, so once set, an
     * optional argument cannot return to unset.
     */
    public Builder setFocusComponent(FocusComponent focusComponent) {
      if (focusComponent == null) {
        throw new IllegalArgumentException("Argument \"focusComponent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("focusComponent", focusComponent);
      return this;
    }

    public Builder setRecipeType(ConditionRecipeType recipeType) {
      if (recipeType == null) {
        throw new IllegalArgumentException("Argument \"recipeType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recipeType", recipeType);
      return this;
    }

    /**
     * Setting false still stores the key, and equals then treats the instance as different from a
     * Builder instance where the key was never set.
     */
    public Builder setFromTabering(boolean fromTabering) {
      this.arguments.put("from_tabering", fromTabering);
      return this;
    }
  }
}
