/*
 * Carries the remind screen's navigation arguments: a required MembershipStatus under
 * "membership_status" and an optional String under "changedAt". The values move between a Bundle
 * or SavedStateHandle and a private map. Both readers reject a missing or null status, and both
 * store changedAt as null when it is absent. Callers building arguments by hand use Builder, which
 * demands the status up front and sets changedAt optionally.
 */
package com.lorderel.android.syreren.billing.ui.remind;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;

import com.lorderel.android.syreren.billing.item.MembershipStatus;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class MembershipRemindFragmentArgs implements NavArgs {
   /**
    * Keyed by argument name. Whether a key is present matters to equals, not just its value.
    */
   private final HashMap arguments = new HashMap();

   private MembershipRemindFragmentArgs() {
   }

   private MembershipRemindFragmentArgs(HashMap argumentsMap) {
      // Copies the entries, so later changes to the builder's map do not reach an instance already
      // built.
      this.arguments.putAll(argumentsMap);
   }

   @NonNull
   public static MembershipRemindFragmentArgs fromBundle(@NonNull Bundle bundle) {
      MembershipRemindFragmentArgs __result = new MembershipRemindFragmentArgs();
      // Set before reading, so the status object is rebuilt with this app's class loader.
      bundle.setClassLoader(MembershipRemindFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("membership_status")) {
         // Tests the declared type, so it gives the same result on every call. A type that is
         // neither Parcelable nor Serializable fails even when the key exists.
         if (Parcelable.class.isAssignableFrom(MembershipStatus.class) || Serializable.class.isAssignableFrom(MembershipStatus.class)) {
            MembershipStatus membershipStatus = (MembershipStatus)bundle.get("membership_status");
            // A key that is present but null counts as an error, the same as a missing key.
            if (membershipStatus == null) {
               throw new IllegalArgumentException("Argument \"membership_status\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("membership_status", membershipStatus);
         } else {
            throw new UnsupportedOperationException(MembershipStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"membership_status\" is missing and does not have an android:defaultValue");
      }

      // The optional argument has no checks. A present key holding null and an absent key both end
      // as a stored null.
      if (bundle.containsKey("changedAt")) {
         String changedAt = bundle.getString("changedAt");
         __result.arguments.put("changedAt", changedAt);
      } else {
         // The key is stored even when absent, so every instance made by fromBundle holds a
         // "changedAt" entry.
         __result.arguments.put("changedAt", null);
      }

      return __result;
   }

   @SuppressLint({"RestrictedApi"})
   @NonNull
   public static MembershipRemindFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
      MembershipRemindFragmentArgs __result = new MembershipRemindFragmentArgs();
      // Reads the handle directly, with no class loader or declared-type check, unlike fromBundle.
      if (savedStateHandle.contains("membership_status")) {
         MembershipStatus membershipStatus = (MembershipStatus)savedStateHandle.get("membership_status");
         if (membershipStatus == null) {
            throw new IllegalArgumentException("Argument \"membership_status\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("membership_status", membershipStatus);
      } else {
         throw new IllegalArgumentException("Required argument \"membership_status\" is missing and does not have an android:defaultValue");
      }

      if (savedStateHandle.contains("changedAt")) {
         String changedAt = (String)savedStateHandle.get("changedAt");
         __result.arguments.put("changedAt", changedAt);
      } else {
         // Same default as fromBundle: an absent changedAt is stored explicitly as null.
         __result.arguments.put("changedAt", null);
      }

      return __result;
   }

   @NonNull
   public MembershipStatus getMembershipStatus() {
      // Null only if the map lacks the key. Both readers and the Builder always put it.
      return (MembershipStatus)this.arguments.get("membership_status");
   }

   @Nullable
   public String getChangedAt() {
      // Null either when no value was given or when null was passed explicitly. The getter cannot
      // tell these apart.
      return (String)this.arguments.get("changedAt");
   }

   @SuppressLint({"RestrictedApi"})
   @NonNull
   public Bundle toBundle() {
      Bundle __result = new Bundle();
      if (this.arguments.containsKey("membership_status")) {
         MembershipStatus membershipStatus = (MembershipStatus)this.arguments.get("membership_status");
         // A null status takes the Parcelable branch whatever the type, since casting null
         // succeeds. It is still written, and fromBundle would reject it.
         if (Parcelable.class.isAssignableFrom(MembershipStatus.class) || membershipStatus == null) {
            __result.putParcelable("membership_status", Parcelable.class.cast(membershipStatus));
         } else {
            // Reached only for a non-null status of a type that is not Parcelable.
            if (!Serializable.class.isAssignableFrom(MembershipStatus.class)) {
               throw new UnsupportedOperationException(MembershipStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            __result.putSerializable("membership_status", Serializable.class.cast(membershipStatus));
         }
      }

      // changedAt is always written, as null when the key is missing. So an instance built without
      // setChangedAt still yields a bundle whose changedAt key fromBundle reads back as null.
      if (this.arguments.containsKey("changedAt")) {
         String changedAt = (String)this.arguments.get("changedAt");
         __result.putString("changedAt", changedAt);
      } else {
         __result.putString("changedAt", null);
      }

      return __result;
   }

   @SuppressLint({"RestrictedApi"})
   @NonNull
   public SavedStateHandle toSavedStateHandle() {
      SavedStateHandle __result = new SavedStateHandle();
      if (this.arguments.containsKey("membership_status")) {
         MembershipStatus membershipStatus = (MembershipStatus)this.arguments.get("membership_status");
         // Same branch choice as in toBundle, but values are stored with set on the handle.
         if (Parcelable.class.isAssignableFrom(MembershipStatus.class) || membershipStatus == null) {
            __result.set("membership_status", Parcelable.class.cast(membershipStatus));
         } else {
            if (!Serializable.class.isAssignableFrom(MembershipStatus.class)) {
               throw new UnsupportedOperationException(MembershipStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            __result.set("membership_status", Serializable.class.cast(membershipStatus));
         }
      }

      // As in toBundle, the handle always gets a changedAt entry, null when the map lacks one.
      if (this.arguments.containsKey("changedAt")) {
         String changedAt = (String)this.arguments.get("changedAt");
         __result.set("changedAt", changedAt);
      } else {
         __result.set("changedAt", null);
      }

      return __result;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         MembershipRemindFragmentArgs that = (MembershipRemindFragmentArgs)object;
         // Key presence is compared before values. This equality check can only fail for a map
         // missing the status key, which no shown path produces.
         if (this.arguments.containsKey("membership_status") != that.arguments.containsKey("membership_status")) {
            return false;
         } else if (this.getMembershipStatus() != null) {
            if (!this.getMembershipStatus().equals(that.getMembershipStatus())) {
               return false;
            }
         } else if (that.getMembershipStatus() != null) {
            // One side holds a null status and the other does not, so they differ.
            return false;
         }

         // An instance built without setChangedAt has no changedAt key, while fromBundle always
         // stores one. Those two are unequal even though both getters return null.
         if (this.arguments.containsKey("changedAt") != that.arguments.containsKey("changedAt")) {
            return false;
         } else {
            if (this.getChangedAt() != null) {
               return this.getChangedAt().equals(that.getChangedAt());
            } else {
               return that.getChangedAt() == null;
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int result = 1;
      // Mixes status and changedAt in order: 31 * (31 + s) + c. With status hash s and changedAt
      // null this gives 961 + 31s, so swapping the two hashes changes the result.
      result = 31 * result + (this.getMembershipStatus() != null ? this.getMembershipStatus().hashCode() : 0);
      result = 31 * result + (this.getChangedAt() != null ? this.getChangedAt().hashCode() : 0);
      return result;
   }

   @NonNull
   @Override
   public String toString() {
      return "MembershipRemindFragmentArgs{membershipStatus=" + this.getMembershipStatus() + ", changedAt=" + this.getChangedAt() + "}";
   }

   /**
    * Builds arguments in code. The status is required at construction and changedAt can be set
    * later.
    */
   public static final class Builder {
      private final HashMap arguments = new HashMap();

      public Builder(@NonNull MembershipStatus membershipStatus) {
         // The null check runs even though the parameter is marked non-null, so a null status
         // fails here rather than later when the arguments are read.
         if (membershipStatus == null) {
            throw new IllegalArgumentException("Argument \"membership_status\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("membership_status", membershipStatus);
         }
      }

      @NonNull
      public MembershipRemindFragmentArgs build() {
         // The map is copied, so calling setChangedAt after build leaves the built instance
         // unchanged.
         return new MembershipRemindFragmentArgs(this.arguments);
      }

      @NonNull
      public MembershipRemindFragmentArgs.Builder setChangedAt(@Nullable String changedAt) {
         // Storing null still creates the key, which makes the result compare equal to one
         // produced by fromBundle without a changedAt.
         this.arguments.put("changedAt", changedAt);
         return this;
      }
   }
}
