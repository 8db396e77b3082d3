/*
 * Holds the navigation arguments of the full-screen video fragment: one required, non-null
 * Konafuuni stored under the key "konafuuni". The value comes in from a Bundle, a SavedStateHandle
 * or the Builder, and goes back out to either of the first two forms. Every path keeps it in one
 * arguments map keyed by that string. Reading throws IllegalArgumentException when the key is
 * missing or maps to null.
 */
package com.lorderel.android.syreren.home.new_home.basics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.lorderel.android.data.model.Konafuuni;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class VideoFullScreenFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; each accessor casts the value back to Konafuuni, so only a
   * Konafuuni may be stored under "konafuuni".
   */
  private final HashMap arguments = new HashMap();

  private VideoFullScreenFragmentArgs() {
  }

  private VideoFullScreenFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries instead of sharing its map.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static VideoFullScreenFragmentArgs fromBundle(Bundle bundle) {
    VideoFullScreenFragmentArgs __result = new VideoFullScreenFragmentArgs();
    // Set so that the Konafuuni inside the bundle can be unmarshalled with this app's class
    // loader.
    bundle.setClassLoader(VideoFullScreenFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("konafuuni")) {
      // Checked by reflection at run time: a Konafuuni that is neither Parcelable nor Serializable
      // cannot come out of a Bundle, so the else branch throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Konafuuni.class) || Serializable.class.isAssignableFrom(Konafuuni.class)) {
        Konafuuni konafuuni = (Konafuuni) bundle.get("konafuuni");
        if (konafuuni == null) {
          throw new IllegalArgumentException("Argument \"konafuuni\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("konafuuni", konafuuni);
      } else {
        throw new UnsupportedOperationException(Konafuuni.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no default value, a bundle lacking the key is rejected instead of yielding an empty
      // args object.
      throw new IllegalArgumentException("Required argument \"konafuuni\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static VideoFullScreenFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    VideoFullScreenFragmentArgs __result = new VideoFullScreenFragmentArgs();
    if (savedStateHandle.contains("konafuuni")) {
      // The generic get is cast to Konafuuni on assignment, so a stored value of another type
      // fails here with ClassCastException.
      Konafuuni konafuuni = savedStateHandle.get("konafuuni");
      if (konafuuni == null) {
        throw new IllegalArgumentException("Argument \"konafuuni\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("konafuuni", konafuuni);
    } else {
      throw new IllegalArgumentException("Required argument \"konafuuni\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Konafuuni getKonafuuni() {
    // Returns null only for an instance made by the private no-argument constructor and never
    // filled; both factories and the Builder always store a non-null value.
    return (Konafuuni) arguments.get("konafuuni");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing key gives an empty bundle rather than an error.
    if (arguments.containsKey("konafuuni")) {
      Konafuuni konafuuni = (Konafuuni) arguments.get("konafuuni");
      // A null value takes the Parcelable branch because putParcelable accepts null; when
      // Konafuuni is both Parcelable and Serializable, Parcelable wins.
      if (Parcelable.class.isAssignableFrom(Konafuuni.class) || konafuuni == null) {
        __result.putParcelable("konafuuni", Parcelable.class.cast(konafuuni));
      } else if (Serializable.class.isAssignableFrom(Konafuuni.class)) {
        __result.putSerializable("konafuuni", Serializable.class.cast(konafuuni));
      } else {
        throw new UnsupportedOperationException(Konafuuni.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("konafuuni")) {
      Konafuuni konafuuni = (Konafuuni) arguments.get("konafuuni");
      // Same choice as toBundle: null or Parcelable goes in as Parcelable, otherwise Serializable
      // is tried, and a type that is neither throws.
      if (Parcelable.class.isAssignableFrom(Konafuuni.class) || konafuuni == null) {
        __result.set("konafuuni", Parcelable.class.cast(konafuuni));
      } else if (Serializable.class.isAssignableFrom(Konafuuni.class)) {
        __result.set("konafuuni", Serializable.class.cast(konafuuni));
      } else {
        throw new UnsupportedOperationException(Konafuuni.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    VideoFullScreenFragmentArgs that = (VideoFullScreenFragmentArgs) object;
    // Key presence is compared first, so an empty instance and one holding a value are unequal
    // before the values are even compared.
    if (arguments.containsKey("konafuuni") != that.arguments.containsKey("konafuuni")) {
      return false;
    }
    if (getKonafuuni() != null ? !getKonafuuni().equals(that.getKonafuuni()) : that.getKonafuuni() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same field as equals; with no value the hash is 31 * 1 + 0 = 31.
    result = 31 * result + (getKonafuuni() != null ? getKonafuuni().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideoFullScreenFragmentArgs{"
        + "konafuuni=" + getKonafuuni()
        + "}";
  }

  /**
   * The Konafuuni is required up front and checked for null, so every instance built here holds a
   * value.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(Konafuuni konafuuni) {
      if (konafuuni == null) {
        throw new IllegalArgumentException("Argument \"konafuuni\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("konafuuni", konafuuni);
    }

    public VideoFullScreenFragmentArgs build() {
      return new VideoFullScreenFragmentArgs(arguments);
    }
  }
}
