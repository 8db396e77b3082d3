/*
 * Builds navigation directions from the trial-expired screen to the membership plan screen. The
 * static factory is the only way to create ActionToMembershipPlan. It requires a non-null from
 * value and stores it in a map under "from". The navigation component reads that value back
 * through getArguments(), together with getActionId().
 */
package com.lorderel.android.syreren.billing.ui.trial_expired;

import android.os.Bundle;
import android.os.Parcelable;

import com.lorderel.android.syreren.billing.item.FromPageStackToMembershipPlan;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;
import res.ViewIds;

public abstract class TrialExpiredFragmentArgs {

    public static class ActionToMembershipPlan implements NavDirections {
        private final HashMap arguments;

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The constructor always stores "from", so this branch runs for every instance. The
            // value goes in as Parcelable if its class implements Parcelable, else as
            // Serializable, else UnsupportedOperationException is thrown.
            if (arguments.containsKey("from")) {
                FromPageStackToMembershipPlan fromPageStackToMembershipPlan = (FromPageStackToMembershipPlan) arguments.get("from");
                if (Parcelable.class.isAssignableFrom(FromPageStackToMembershipPlan.class) || fromPageStackToMembershipPlan == null) {
                    bundle.putParcelable("from", Parcelable.class.cast(fromPageStackToMembershipPlan));
                } else {
                    if (!Serializable.class.isAssignableFrom(FromPageStackToMembershipPlan.class)) {
                        throw new UnsupportedOperationException(FromPageStackToMembershipPlan.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    bundle.putSerializable("from", Serializable.class.cast(fromPageStackToMembershipPlan));
                }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return ViewIds.actionTrialExpiredToMembershipOkaeri;
        }

        public FromPageStackToMembershipPlan getFrom() {
            return (FromPageStackToMembershipPlan) arguments.get("from");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToMembershipPlan actionToMembershipPlan = (ActionToMembershipPlan) object;
            // Two directions are equal only if both hold the argument, their from values are equal
            // (or both null), and their action ids match.
            if (arguments.containsKey("from") != actionToMembershipPlan.arguments.containsKey("from")) {
                return false;
            }
            if (getFrom() != null) {
                if (!getFrom().equals(actionToMembershipPlan.getFrom())) {
                    return false;
                }
            } else if (actionToMembershipPlan.getFrom() != null) {
                return false;
            }
            return getActionId() == actionToMembershipPlan.getActionId();
        }

        @Override
        public int hashCode() {
            // Example: a from hash of 1 and an action id of 5 give (1 + 31) * 31 + 5 = 997; a null
            // from counts as 0, and large hashes wrap around in int arithmetic.
            return (((getFrom() != null ? getFrom().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionTrialExpiredFragmentToMembershipOkaeriFragmentTrialExpired2(actionId=" + getActionId() + "){from=" + getFrom() + "}";
        }

        private ActionToMembershipPlan(FromPageStackToMembershipPlan from) {
            this.arguments = new HashMap();
            // Null is rejected with IllegalArgumentException before it reaches the map, so
            // getFrom() never returns null for a constructed instance.
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            arguments.put("from", from);
        }
    }

    public static ActionToMembershipPlan actionToMembershipPlan(FromPageStackToMembershipPlan from) {
        return new ActionToMembershipPlan(from);
    }
}
