/*
 * Carries the single required navigation argument "from" for the okaeri screen. It moves the value
 * between a Bundle or SavedStateHandle and a private map, and getFrom reads it back. Both readers
 * reject a missing or null value with IllegalArgumentException. Both writers pick Parcelable or
 * Serializable storage from the argument's declared type.
 */
package com.lorderel.android.syreren.billing.ui.okaeri;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.lorderel.android.syreren.billing.item.FromPageStackToMembershipPlan;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class MembershipOkaeriFragmentArgs implements NavArgs {
   /**
    * Keyed by argument name. The only key the code uses is "from".
    */
   private final HashMap arguments = new HashMap();

   private MembershipOkaeriFragmentArgs() {
   }

   private MembershipOkaeriFragmentArgs(HashMap argumentsMap) {
      this.arguments.putAll(argumentsMap);
   }

   @NonNull
   public static MembershipOkaeriFragmentArgs fromBundle(@NonNull Bundle bundle) {
      MembershipOkaeriFragmentArgs __result = new MembershipOkaeriFragmentArgs();
      // Set before any read, so a Parcelable or Serializable value is rebuilt with this app's
      // class loader rather than the system one.
      bundle.setClassLoader(MembershipOkaeriFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("from")) {
         // Tests the declared type, not the value, so it gives the same answer on every call. A
         // type that is neither Parcelable nor Serializable fails here even when the key is
         // present.
         if (Parcelable.class.isAssignableFrom(FromPageStackToMembershipPlan.class) || Serializable.class.isAssignableFrom(FromPageStackToMembershipPlan.class)) {
            // If the stored object is of another type, this cast throws ClassCastException.
            FromPageStackToMembershipPlan from = (FromPageStackToMembershipPlan)bundle.get("from");
            // A key that is present but holds null counts as an error, just like a missing key.
            if (from == null) {
               throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("from", from);
         } else {
            throw new UnsupportedOperationException(FromPageStackToMembershipPlan.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
      }

      return __result;
   }

   @SuppressLint({"RestrictedApi"})
   @NonNull
   public static MembershipOkaeriFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
      MembershipOkaeriFragmentArgs __result = new MembershipOkaeriFragmentArgs();
      // Unlike fromBundle, this reads the handle directly, with no class loader or declared-type
      // check.
      if (savedStateHandle.contains("from")) {
         FromPageStackToMembershipPlan from = (FromPageStackToMembershipPlan)savedStateHandle.get("from");
         if (from == null) {
            throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("from", from);
      } else {
         throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
      }

      return __result;
   }

   @NonNull
   public FromPageStackToMembershipPlan getFrom() {
      // Returns null only if the map lacks the key. Neither reader shown allows that.
      return (FromPageStackToMembershipPlan)this.arguments.get("from");
   }

   @SuppressLint({"RestrictedApi"})
   @NonNull
   public Bundle toBundle() {
      Bundle __result = new Bundle();
      if (this.arguments.containsKey("from")) {
         FromPageStackToMembershipPlan from = (FromPageStackToMembershipPlan)this.arguments.get("from");
         // A null value takes the Parcelable branch whatever the type, since casting null
         // succeeds. It is still written under the key, and fromBundle would then reject it.
         if (Parcelable.class.isAssignableFrom(FromPageStackToMembershipPlan.class) || from == null) {
            __result.putParcelable("from", Parcelable.class.cast(from));
         } else {
            // Reached only for a non-null value of a type that is not Parcelable.
            if (!Serializable.class.isAssignableFrom(FromPageStackToMembershipPlan.class)) {
               throw new UnsupportedOperationException(FromPageStackToMembershipPlan.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            __result.putSerializable("from", Serializable.class.cast(from));
         }
      }

      return __result;
   }

   @SuppressLint({"RestrictedApi"})
   @NonNull
   public SavedStateHandle toSavedStateHandle() {
      SavedStateHandle __result = new SavedStateHandle();
      if (this.arguments.containsKey("from")) {
         FromPageStackToMembershipPlan from = (FromPageStackToMembershipPlan)this.arguments.get("from");
         // Same choice as in toBundle, but the value is stored with set on the handle.
         if (Parcelable.class.isAssignableFrom(FromPageStackToMembershipPlan.class) || from == null) {
            __result.set("from", Parcelable.class.cast(from));
         } else {
            if (!Serializable.class.isAssignableFrom(FromPageStackToMembershipPlan.class)) {
               throw new UnsupportedOperationException(FromPageStackToMembershipPlan.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            __result.set("from", Serializable.class.cast(from));
         }
      }

      return __result;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         MembershipOkaeriFragmentArgs that = (MembershipOkaeriFragmentArgs)object;
         // Key presence is compared first, so an instance with no "from" entry never equals one
         // holding a value.
         if (this.arguments.containsKey("from") != that.arguments.containsKey("from")) {
            return false;
         } else {
            if (this.getFrom() != null) {
               return this.getFrom().equals(that.getFrom());
            } else {
               return that.getFrom() == null;
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int result = 1;
      // Starts at 1 and mixes in the value's hash. For example, a null value gives 31, and a value
      // hashing to 5 gives 31 + 5 = 36.
      result = 31 * result + (this.getFrom() != null ? this.getFrom().hashCode() : 0);
      return result;
   }

   @NonNull
   @Override
   public String toString() {
      return "MembershipOkaeriFragmentArgs{from=" + this.getFrom() + "}";
   }
}
