/*
 * Builds the navigation actions that leave the for-whom-cook screen: a plain action to the next
 * step, and an action to the profile icon selector that can carry one SecureDravaZoIcon. The icon
 * action starts empty from actionToSelectIcon and can be filled through its chained setter. The
 * navigation library then reads it through getActionId and getArguments. Its equals and hashCode
 * cover both the argument and the action id, so two actions match only when both agree.
 */
package com.lorderel.android.syreren.registration.ui.for_whom_cook;

import android.os.Bundle;
import android.os.Parcelable;

import com.lorderel.android.data.model.SecureDravaZoIcon;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.links.ViewIds;

public abstract class ForWhomCookFragmentDirections {
  public static NavDirections actionToNext() {
    return new ActionOnlyNavDirections(ViewIds.forWhomCookToNext);
  }

  public static ActionForWhomCookFragmentToProfileSelectIconFragment actionToSelectIcon() {
    return new ActionForWhomCookFragmentToProfileSelectIconFragment();
  }

  public static class ActionForWhomCookFragmentToProfileSelectIconFragment implements NavDirections {
    /**
     * Holds only the arguments set through setSecureDravaZoIcon; a key that was never set is
     * absent, which equals treats differently from a key set to null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from actionToSelectIcon.
     */
    private ActionForWhomCookFragmentToProfileSelectIconFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionForWhomCookFragmentToProfileSelectIconFragment setSecureDravaZoIcon(
        SecureDravaZoIcon secureDravaZoIcon) {
      this.arguments.put("secureDravaZoIcon", secureDravaZoIcon);
      // Returns this so the setter can be chained onto actionToSelectIcon().
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("secureDravaZoIcon")) {
        SecureDravaZoIcon secureDravaZoIcon = (SecureDravaZoIcon) arguments.get("secureDravaZoIcon");
        // A null value always takes the Parcelable branch, since Parcelable.class.cast(null) is
        // simply null; a non-null value goes to Parcelable if its type allows, then Serializable,
        // otherwise the throw.
        if (Parcelable.class.isAssignableFrom(SecureDravaZoIcon.class) || secureDravaZoIcon == null) {
          __result.putParcelable("secureDravaZoIcon", Parcelable.class.cast(secureDravaZoIcon));
        } else if (Serializable.class.isAssignableFrom(SecureDravaZoIcon.class)) {
          __result.putSerializable("secureDravaZoIcon", Serializable.class.cast(secureDravaZoIcon));
        } else {
          throw new UnsupportedOperationException(SecureDravaZoIcon.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset icon is still written as a null entry, so the receiving screen always finds the
        // key.
        __result.putSerializable("secureDravaZoIcon", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ViewIds.forWhomCookToProfileIconSelect;
    }

    public SecureDravaZoIcon getSecureDravaZoIcon() {
      return (SecureDravaZoIcon) arguments.get("secureDravaZoIcon");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForWhomCookFragmentToProfileSelectIconFragment that = (ActionForWhomCookFragmentToProfileSelectIconFragment) object;
      // Key presence is compared first, so an action whose icon was set to null does not equal one
      // never set, even though both produce a bundle holding null.
      if (arguments.containsKey("secureDravaZoIcon") != that.arguments.containsKey("secureDravaZoIcon")) {
        return false;
      }
      if (getSecureDravaZoIcon() != null ? !getSecureDravaZoIcon().equals(that.getSecureDravaZoIcon()) : that.getSecureDravaZoIcon() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSecureDravaZoIcon() != null ? getSecureDravaZoIcon().hashCode() : 0);
      // With no icon: 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionForWhomCookFragmentToProfileSelectIconFragment(actionId=" + getActionId() + "){"
          + "secureDravaZoIcon=" + getSecureDravaZoIcon()
          + "}";
    }
  }
}
