package com.lorderel.android.syreren.registration.ui.thanks_from_nutritionist;

import navigation.ActionDirections;
import navigation.Directions;

import app.links.ViewIds;

public abstract class ThanksFromNutritionistFactory {
    /**
     * Navigation action to the thanks-from-nutritionist destination. It carries no arguments.
     */
    public static Directions create() {
        return new ActionDirections(ViewIds.action_thanks_from_nutritionist);
    }
}
