/*
 * Returns the DietaryConcernForDiet view model key by reading the class name from
 * DietaryConcernForDietViewModelName, and fails if that value is null.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class DietaryConcernForDietViewModelKeyProvider implements Factory {

    public static String getViewModelKey() {
        return Preconditions.checkNotNull(DietaryConcernForDietViewModelName.getViewModelClassName());
    }

}
