/*
 * Builds navigation directions that carry only an action id from ViewIds and no arguments.
 */
package com.lorderel.android.syreren.registration.pre;

import app.links.ViewIds;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class MembershipPlanActions {
    public static NavDirections getNavigationAction() {
        return new ActionOnlyNavDirections(ViewIds.membershipPlanAction);
    }
}
