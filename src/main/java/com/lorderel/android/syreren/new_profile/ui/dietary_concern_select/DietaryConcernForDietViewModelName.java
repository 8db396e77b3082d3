/*
 * Holds the fully qualified class name that serves as the DietaryConcernForDiet view model key.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select;

public abstract class DietaryConcernForDietViewModelName {

    public static String getViewModelClassName() {
        return "com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernForDietViewModel";
    }

}
