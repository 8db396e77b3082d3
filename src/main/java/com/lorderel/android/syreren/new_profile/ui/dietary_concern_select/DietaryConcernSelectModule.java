/*
 * Provides navigation directions for the action ViewIds.dietaryConcernSelectAction, which takes no
 * arguments.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.links.ViewIds;

public abstract class DietaryConcernSelectModule {

    /**
     * Each call returns a new ActionOnlyNavDirections for ViewIds.dietaryConcernSelectAction.
     */
    public static NavDirections actionMypageDietaryConcernSelectToDietaryConcernForDiet() {
        // ActionOnlyNavDirections carries an empty argument bundle, so the destination receives
        // nothing beyond the action id.
        return new ActionOnlyNavDirections(ViewIds.dietaryConcernSelectAction);
    }
}
