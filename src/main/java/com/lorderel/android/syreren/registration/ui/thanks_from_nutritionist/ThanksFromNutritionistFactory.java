/*
 * Builds directions for ViewIds.action_thanks_from_nutritionist, an action with no arguments; each
 * call returns a new ActionOnlyNavDirections.
 */
package com.lorderel.android.syreren.registration.ui.thanks_from_nutritionist;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.links.ViewIds;

public abstract class ThanksFromNutritionistFactory {
    public static NavDirections create() {
        return new ActionOnlyNavDirections(ViewIds.action_thanks_from_nutritionist);
    }
}
