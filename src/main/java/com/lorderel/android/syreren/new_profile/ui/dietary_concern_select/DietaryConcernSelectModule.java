package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select;

import navigation.ActionDirections;
import navigation.NavDirections;

import app.links.ViewIds;

public abstract class DietaryConcernSelectModule {

    /**
     * Each call returns a new ActionDirections for ViewIds.dietaryConcernSelectAction.
     */
    public static NavDirections provideRepository() {
        return new ActionDirections(ViewIds.dietaryConcernSelectAction);
    }
}
