/*
 * Carries the arguments for a nutrition sort picker screen in one string-keyed map: a required
 * NutritionSort under "nutritionSort" and an Order under "order". fromBundle and
 * fromSavedStateHandle fill the map and reject a missing or null nutritionSort. They also fill in
 * Order.NONE when "order" is absent. Builder fills the map directly. toBundle and
 * toSavedStateHandle write the map back under the same keys, and the getters, equals, hashCode and
 * toString all read through it, so the two key strings must match in every method.
 */
package com.lorderel.android.syreren.ui.main.result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.lorderel.android.data.data.NutritionSort;
import com.lorderel.android.data.enums.Order;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class NutritionSortPickerArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; each method repeats the literal keys "nutritionSort" and
   * "order", so a key renamed in one place only makes reads there return null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance for the two static factories, which then put the validated values into the map
   * themselves.
   */
  private NutritionSortPickerArgs() {
  }

  @SuppressWarnings("unchecked")
  private NutritionSortPickerArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static NutritionSortPickerArgs fromBundle(Bundle bundle) {
    NutritionSortPickerArgs __result = new NutritionSortPickerArgs();
    // The class loader is set before any get so the bundle can restore app-defined Parcelable or
    // Serializable classes; without it, unmarshalling these types can fail to find the class.
    bundle.setClassLoader(NutritionSortPickerArgs.class.getClassLoader());
    if (bundle.containsKey("nutritionSort")) {
      NutritionSort nutritionSort;
      // The check tests the declared class, not the stored value, so for a given NutritionSort
      // type it either always reads the value or always throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(NutritionSort.class) || Serializable.class.isAssignableFrom(NutritionSort.class)) {
        nutritionSort = (NutritionSort) bundle.get("nutritionSort");
      } else {
        throw new UnsupportedOperationException(NutritionSort.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key, so the required
      // argument cannot be satisfied by storing null.
      if (nutritionSort == null) {
        throw new IllegalArgumentException("Argument \"nutritionSort\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nutritionSort", nutritionSort);
    } else {
      // nutritionSort has no default, so a bundle without it throws here and "order" is never
      // read.
      throw new IllegalArgumentException("Required argument \"nutritionSort\" is missing and does not have an android:defaultValue");
    }
    // Unlike nutritionSort, order is optional: if the key is missing, Order.NONE is stored, but a
    // key that is present with a null value still throws. Example: a bundle holding only
    // nutritionSort yields getOrder() == Order.NONE.
    if (bundle.containsKey("order")) {
      Order order;
      if (Parcelable.class.isAssignableFrom(Order.class) || Serializable.class.isAssignableFrom(Order.class)) {
        order = (Order) bundle.get("order");
      } else {
        throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("order", order);
    } else {
      // Optional argument: fall back to the default order
      __result.arguments.put("order", Order.NONE);
    }
    return __result;
  }

  /**
   * Applies the same rules as fromBundle to a SavedStateHandle, but with no class loader step and
   * no assignability check; each value is cast directly, so a stored value of another type throws
   * ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public static NutritionSortPickerArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    NutritionSortPickerArgs __result = new NutritionSortPickerArgs();
    if (savedStateHandle.contains("nutritionSort")) {
      NutritionSort nutritionSort;
      nutritionSort = (NutritionSort) savedStateHandle.get("nutritionSort");
      if (nutritionSort == null) {
        throw new IllegalArgumentException("Argument \"nutritionSort\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nutritionSort", nutritionSort);
    } else {
      throw new IllegalArgumentException("Required argument \"nutritionSort\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("order")) {
      Order order;
      order = (Order) savedStateHandle.get("order");
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("order", order);
    } else {
      // Optional argument: fall back to the default order
      __result.arguments.put("order", Order.NONE);
    }
    return __result;
  }

  /**
   * Non-null for every instance from fromBundle, fromSavedStateHandle or Builder, since all three
   * reject a null nutritionSort.
   */
  @SuppressWarnings({"unchecked", "Cast"})
  public NutritionSort getNutritionSort() {
    return (NutritionSort) arguments.get("nutritionSort");
  }

  /**
   * Never null after fromBundle or fromSavedStateHandle, because both put in Order.NONE; after
   * Builder.build without setOrder the key is absent and this returns null.
   */
  @SuppressWarnings({"unchecked", "Cast"})
  public Order getOrder() {
    return (Order) arguments.get("order");
  }

  /**
   * Writes each entry under its own key, using putParcelable when the declared type is Parcelable
   * and putSerializable otherwise, so that fromBundle can read it back.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("nutritionSort")) {
      NutritionSort nutritionSort = (NutritionSort) arguments.get("nutritionSort");
      // Null values are stored through the Parcelable path
      if (Parcelable.class.isAssignableFrom(NutritionSort.class) || nutritionSort == null) {
        __result.putParcelable("nutritionSort", Parcelable.class.cast(nutritionSort));
      } else if (Serializable.class.isAssignableFrom(NutritionSort.class)) {
        __result.putSerializable("nutritionSort", Serializable.class.cast(nutritionSort));
      } else {
        throw new UnsupportedOperationException(NutritionSort.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("order")) {
      Order order = (Order) arguments.get("order");
      if (Parcelable.class.isAssignableFrom(Order.class) || order == null) {
        __result.putParcelable("order", Parcelable.class.cast(order));
      } else if (Serializable.class.isAssignableFrom(Order.class)) {
        __result.putSerializable("order", Serializable.class.cast(order));
      } else {
        throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A map without "order" (a Builder instance that never called setOrder) is written with
      // Order.NONE. Example: new Builder(sort).build().toBundle() passed to fromBundle gives
      // getOrder() == Order.NONE.
      __result.putSerializable("order", Order.NONE);
    }
    return __result;
  }

  /**
   * Mirrors toBundle for a SavedStateHandle: the same type test chooses the cast, set stores the
   * value under the same key, and a missing "order" is again filled with Order.NONE.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("nutritionSort")) {
      NutritionSort nutritionSort = (NutritionSort) arguments.get("nutritionSort");
      if (Parcelable.class.isAssignableFrom(NutritionSort.class) || nutritionSort == null) {
        __result.set("nutritionSort", Parcelable.class.cast(nutritionSort));
      } else if (Serializable.class.isAssignableFrom(NutritionSort.class)) {
        __result.set("nutritionSort", Serializable.class.cast(nutritionSort));
      } else {
        throw new UnsupportedOperationException(NutritionSort.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("order")) {
      Order order = (Order) arguments.get("order");
      if (Parcelable.class.isAssignableFrom(Order.class) || order == null) {
        __result.set("order", Parcelable.class.cast(order));
      } else if (Serializable.class.isAssignableFrom(Order.class)) {
        __result.set("order", Serializable.class.cast(order));
      } else {
        throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("order", Order.NONE);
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
    NutritionSortPickerArgs that = (NutritionSortPickerArgs) object;
    // Key presence is compared before the values. Example: an instance built without setOrder is
    // not equal to one read back from its own bundle, because only the second holds "order".
    if (arguments.containsKey("nutritionSort") != that.arguments.containsKey("nutritionSort")) {
      return false;
    }
    // Null-safe comparison: two nulls match, null against non-null does not, and otherwise
    // NutritionSort.equals decides.
    if (getNutritionSort() != null ? !getNutritionSort().equals(that.getNutritionSort()) : that.getNutritionSort() != null) {
      return false;
    }
    if (arguments.containsKey("order") != that.arguments.containsKey("order")) {
      return false;
    }
    if (getOrder() != null ? !getOrder().equals(that.getOrder()) : that.getOrder() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Folds both values with the multiplier 31 and treats null as 0, giving 961 +
    // 31·h(nutritionSort) + h(order). Key presence is not hashed; this still agrees with equals,
    // because equal instances have equal values.
    int result = 1;
    result = 31 * result + (getNutritionSort() != null ? getNutritionSort().hashCode() : 0);
    result = 31 * result + (getOrder() != null ? getOrder().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NutritionSortPickerArgs{"
        + "nutritionSort=" + getNutritionSort()
        + ", order=" + getOrder()
        + "}";
  }

  /**
   * Takes nutritionSort at construction and lets order be set later; build copies the map, so one
   * Builder can produce several instances.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Null is rejected here, so every built instance has a non-null nutritionSort.
     */
    public Builder(NutritionSort nutritionSort) {
      if (nutritionSort == null) {
        throw new IllegalArgumentException("Argument \"nutritionSort\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nutritionSort", nutritionSort);
    }

    public NutritionSortPickerArgs build() {
      return new NutritionSortPickerArgs(arguments);
    }

    /**
     * Returns this so calls can be chained; a second call replaces the earlier order, and null
     * throws rather than clearing it.
     */
    public Builder setOrder(Order order) {
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order", order);
      return this;
    }
  }
}
