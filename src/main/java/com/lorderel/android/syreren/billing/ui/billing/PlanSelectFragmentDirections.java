/*
 * Describes the navigation action from the plan select screen to the membership okaeri screen,
 * carrying one required "from" value. The static factory builds an
 * ActionToMembershipOkaeriFragment, whose constructor rejects null. getArguments turns the stored
 * value into a Bundle, and getActionId supplies the action id from ViewIds. equals and hashCode
 * take both the argument and the action id into account.
 */
package com.lorderel.android.syreren.billing.ui.billing;

import android.os.Bundle;
import android.os.Parcelable;

import com.lorderel.android.syreren.billing.item.FromPageStackToMembershipPlan;

import java.io.Serializable;
import java.util.HashMap;

import res.ViewIds;
import androidx.navigation.NavDirections;

public abstract class PlanSelectFragmentDirections {

    public static ActionToMembershipOkaeriFragment actionToMembershipOkaeri(
            FromPageStackToMembershipPlan from) {
        return new ActionToMembershipOkaeriFragment(from);
    }

    public static class ActionToMembershipOkaeriFragment implements NavDirections {
        /**
         * The constructor is the only place a value is put, always under "from".
         */
        private final HashMap arguments = new HashMap();

        private ActionToMembershipOkaeriFragment(FromPageStackToMembershipPlan from) {
            if (from == null) {
                throw new IllegalArgumentException(
                        "Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("from")) {
                FromPageStackToMembershipPlan from =
                        (FromPageStackToMembershipPlan) this.arguments.get("from");
                // Parcelable types, and a null value, go through putParcelable. Any other type
                // must be Serializable or the call throws UnsupportedOperationException. Since the
                // constructor rejects null, the stored value is non-null here.
                if (Parcelable.class.isAssignableFrom(FromPageStackToMembershipPlan.class)
                        || from == null) {
                    result.putParcelable("from", Parcelable.class.cast(from));
                } else if (Serializable.class.isAssignableFrom(FromPageStackToMembershipPlan.class)) {
                    result.putSerializable("from",
                            Serializable.class.cast(from));
                } else {
                    throw new UnsupportedOperationException(
                            FromPageStackToMembershipPlan.class.getName()
                                    + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return result;
        }

        @Override
        public int getActionId() {
            return ViewIds.action_planSelectFragment_to_membershipOkaeriFragment;
        }

        public FromPageStackToMembershipPlan getFrom() {
            return (FromPageStackToMembershipPlan) this.arguments.get("from");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToMembershipOkaeriFragment that =
                    (ActionToMembershipOkaeriFragment) object;
            if (this.arguments.containsKey("from") != that.arguments.containsKey("from")) {
                return false;
            }
            // Compares the argument null-safely first; the action id is compared only after it
            // matches.
            if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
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
            // The result is 31 * (31 + hash of from) + actionId. For example, a from hashing to 2
            // gives 1023 + actionId.
            result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPlanSelectFragmentToMembershipOkaeriFragment(actionId=" + getActionId() + "){"
                    + "from=" + getFrom()
                    + "}";
        }
    }
}
