/*
 * Carries the optional secureDravaZoIcon argument into the icon-select screen and converts it
 * between a Bundle, a SavedStateHandle and its own map. fromBundle and fromSavedStateHandle read
 * the value in and getSecureDravaZoIcon exposes it. toBundle and toSavedStateHandle write it back
 * out, all through the single private HashMap. equals and hashCode look only at that one entry.
 */
package com.lorderel.android.syreren.registration.ui.for_whom_cook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.lorderel.android.data.model.SecureDravaZoIcon;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Holds one optional argument, secureDravaZoIcon. After fromBundle or fromSavedStateHandle the
 * key is always present, possibly mapped to null.
 */
public class ProfileIconSelectFragmentArgs implements NavArgs {
  /**
   * Single store for the one argument; the getter, both writers, equals and hashCode all read from
   * it.
   */
  private final HashMap arguments = new HashMap();

  private ProfileIconSelectFragmentArgs() {
  }

  private ProfileIconSelectFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ProfileIconSelectFragmentArgs fromBundle(Bundle bundle) {
    ProfileIconSelectFragmentArgs __result = new ProfileIconSelectFragmentArgs();
    // The Bundle needs this class loader set before the read below so it can rebuild an
    // app-defined Parcelable or Serializable value.
    bundle.setClassLoader(ProfileIconSelectFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("secureDravaZoIcon")) {
      SecureDravaZoIcon secureDravaZoIcon;
      // Checks the declared type, not the stored value, so a type that is neither Parcelable nor
      // Serializable throws here even when the entry is null.
      if (Parcelable.class.isAssignableFrom(SecureDravaZoIcon.class) || Serializable.class.isAssignableFrom(SecureDravaZoIcon.class)) {
        secureDravaZoIcon = (SecureDravaZoIcon) bundle.get("secureDravaZoIcon");
      } else {
        throw new UnsupportedOperationException(SecureDravaZoIcon.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("secureDravaZoIcon", secureDravaZoIcon);
    } else {
      // A missing key is stored as null, so getSecureDravaZoIcon() returns null instead of
      // failing.
      __result.arguments.put("secureDravaZoIcon", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ProfileIconSelectFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ProfileIconSelectFragmentArgs __result = new ProfileIconSelectFragmentArgs();
    // Unlike fromBundle, no class loader or type check is used because the handle already holds
    // the object; a stored value of some other type fails at the cast.
    if (savedStateHandle.contains("secureDravaZoIcon")) {
      SecureDravaZoIcon secureDravaZoIcon;
      secureDravaZoIcon = (SecureDravaZoIcon) savedStateHandle.get("secureDravaZoIcon");
      __result.arguments.put("secureDravaZoIcon", secureDravaZoIcon);
    } else {
      __result.arguments.put("secureDravaZoIcon", null);
    }
    return __result;
  }

  public SecureDravaZoIcon getSecureDravaZoIcon() {
    return (SecureDravaZoIcon) arguments.get("secureDravaZoIcon");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("secureDravaZoIcon")) {
      SecureDravaZoIcon secureDravaZoIcon = (SecureDravaZoIcon) arguments.get("secureDravaZoIcon");
      // Same order as the action's getArguments: null or a Parcelable type uses putParcelable,
      // otherwise Serializable, otherwise the throw.
      if (Parcelable.class.isAssignableFrom(SecureDravaZoIcon.class) || secureDravaZoIcon == null) {
        __result.putParcelable("secureDravaZoIcon", Parcelable.class.cast(secureDravaZoIcon));
      } else if (Serializable.class.isAssignableFrom(SecureDravaZoIcon.class)) {
        __result.putSerializable("secureDravaZoIcon", Serializable.class.cast(secureDravaZoIcon));
      } else {
        throw new UnsupportedOperationException(SecureDravaZoIcon.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writing null for a missing key keeps round trips stable: fromBundle on this bundle finds
      // the key and stores null again.
      __result.putSerializable("secureDravaZoIcon", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("secureDravaZoIcon")) {
      SecureDravaZoIcon secureDravaZoIcon = (SecureDravaZoIcon) arguments.get("secureDravaZoIcon");
      // set takes any value, yet the same type branches run here, so an unsupported type throws
      // just as it does in toBundle.
      if (Parcelable.class.isAssignableFrom(SecureDravaZoIcon.class) || secureDravaZoIcon == null) {
        __result.set("secureDravaZoIcon", Parcelable.class.cast(secureDravaZoIcon));
      } else if (Serializable.class.isAssignableFrom(SecureDravaZoIcon.class)) {
        __result.set("secureDravaZoIcon", Serializable.class.cast(secureDravaZoIcon));
      } else {
        throw new UnsupportedOperationException(SecureDravaZoIcon.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("secureDravaZoIcon", null);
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
    ProfileIconSelectFragmentArgs that = (ProfileIconSelectFragmentArgs) object;
    // There is no action id here; only key presence and the icon value decide equality.
    if (arguments.containsKey("secureDravaZoIcon") != that.arguments.containsKey("secureDravaZoIcon")) {
      return false;
    }
    if (getSecureDravaZoIcon() != null ? !getSecureDravaZoIcon().equals(that.getSecureDravaZoIcon()) : that.getSecureDravaZoIcon() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With no icon: 31 * 1 + 0 = 31; otherwise 31 plus the icon's hashCode.
    result = 31 * result + (getSecureDravaZoIcon() != null ? getSecureDravaZoIcon().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileIconSelectFragmentArgs{"
        + "secureDravaZoIcon=" + getSecureDravaZoIcon()
        + "}";
  }
}
