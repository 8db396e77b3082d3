/*
 * Holds the single required navigation argument "from" for the plan select screen in a private
 * map. It reads that argument from a Bundle or a SavedStateHandle and writes it back to either.
 * fromBundle, fromSavedStateHandle and Builder all reject a missing or null value, so any instance
 * they return holds a non-null "from". equals, hashCode and toString all read the value through
 * getFrom.
 */
package com.lorderel.android.syreren.billing.ui.billing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.lorderel.android.syreren.billing.item.FromPageStackToMembershipPlan;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class PlanSelectFragmentArgs implements NavArgs {
    /**
     * Only the key "from" is ever stored here, so every reader casts the value back to
     * FromPageStackToMembershipPlan.
     */
    private final HashMap arguments = new HashMap();

    private PlanSelectFragmentArgs() {
    }

    /**
     * Used only by Builder.build; putAll copies the builder's entries into this instance's own
     * map.
     */
    private PlanSelectFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static PlanSelectFragmentArgs fromBundle(Bundle bundle) {
        PlanSelectFragmentArgs args = new PlanSelectFragmentArgs();
        // Set before reading so that a stored Parcelable or Serializable value can be rebuilt with
        // this app's classes.
        bundle.setClassLoader(PlanSelectFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("from")) {
            // Checks the declared type at runtime; reading goes on only if it is Parcelable or
            // Serializable, otherwise UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(FromPageStackToMembershipPlan.class) || Serializable.class.isAssignableFrom(FromPageStackToMembershipPlan.class)) {
                // bundle.get returns whatever form was stored; a value of any other type fails
                // this cast with ClassCastException.
                FromPageStackToMembershipPlan from = (FromPageStackToMembershipPlan)bundle.get("from");
                if (from == null) {
                    throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
                }

                args.arguments.put("from", from);
                return args;
            } else {
                throw new UnsupportedOperationException(FromPageStackToMembershipPlan.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Unlike fromBundle, this reads the value directly, with no class loader setup and no
     * Parcelable or Serializable check; a missing key or a null value both throw
     * IllegalArgumentException.
     */
    public static PlanSelectFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        PlanSelectFragmentArgs args = new PlanSelectFragmentArgs();
        if (savedStateHandle.contains("from")) {
            FromPageStackToMembershipPlan from = (FromPageStackToMembershipPlan)savedStateHandle.get("from");
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            } else {
                args.arguments.put("from", from);
                return args;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
        }
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            PlanSelectFragmentArgs that = (PlanSelectFragmentArgs)object;
            // Key presence must match first; only then are the two values compared with null-safe
            // equals.
            if (this.arguments.containsKey("from") != that.arguments.containsKey("from")) {
                return false;
            } else {
                return this.getFrom() != null ? this.getFrom().equals(that.getFrom()) : that.getFrom() == null;
            }
        } else {
            return false;
        }
    }

    public FromPageStackToMembershipPlan getFrom() {
        return (FromPageStackToMembershipPlan)this.arguments.get("from");
    }

    public int hashCode() {
        int result = 1;
        int fromHash;
        if (this.getFrom() != null) {
            fromHash = this.getFrom().hashCode();
        } else {
            fromHash = 0;
        }

        // Uses the same field as equals: 31 * 1 + hash of from. For example, a from hashing to 5
        // gives 36, and a null from gives 31.
        return 31 * result + fromHash;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("from")) {
            FromPageStackToMembershipPlan from = (FromPageStackToMembershipPlan)this.arguments.get("from");
            // A non-null value of a non-Parcelable type is stored as Serializable if it can be,
            // otherwise the call throws. A Parcelable type, or a null value, goes through
            // putParcelable.
            if (!Parcelable.class.isAssignableFrom(FromPageStackToMembershipPlan.class) && from != null) {
                if (Serializable.class.isAssignableFrom(FromPageStackToMembershipPlan.class)) {
                    bundle.putSerializable("from", Serializable.class.cast(from));
                } else {
                    throw new UnsupportedOperationException(FromPageStackToMembershipPlan.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("from", Parcelable.class.cast(from));
            }
        }

        // An instance without a "from" entry yields an empty Bundle.
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("from")) {
            FromPageStackToMembershipPlan from = (FromPageStackToMembershipPlan)this.arguments.get("from");
            // Branches the same way as toBundle, so a Bundle and a SavedStateHandle made from one
            // instance hold the value under the same key and in the same form.
            if (!Parcelable.class.isAssignableFrom(FromPageStackToMembershipPlan.class) && from != null) {
                if (Serializable.class.isAssignableFrom(FromPageStackToMembershipPlan.class)) {
                    savedStateHandle.set("from", Serializable.class.cast(from));
                } else {
                    throw new UnsupportedOperationException(FromPageStackToMembershipPlan.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                savedStateHandle.set("from", Parcelable.class.cast(from));
            }
        }

        return savedStateHandle;
    }

    public String toString() {
        return "PlanSelectFragmentArgs{" + "from=" + this.getFrom() + "}";
    }

    /**
     * Takes the required value up front and offers no setters. The constructor throws
     * IllegalArgumentException on null before anything is stored.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(FromPageStackToMembershipPlan from) {
            this.arguments = new HashMap();
            if (from != null) {
                this.arguments.put("from", from);
            } else {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
        }

        public PlanSelectFragmentArgs build() {
            return new PlanSelectFragmentArgs(this.arguments);
        }
    }
}
