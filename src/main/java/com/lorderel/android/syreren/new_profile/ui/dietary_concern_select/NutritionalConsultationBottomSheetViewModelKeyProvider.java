package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select;

import provision.NonNullChecks;
import provision.ViewModelKeyProvider;

public abstract class NutritionalConsultationBottomSheetViewModelKeyProvider implements ViewModelKeyProvider {

    /**
     * The key is the view model's fully qualified class name, checked for null.
     */
    public static String getViewModelKey() {
        return NonNullChecks.checkNotNull(NutritionalConsultationBottomSheetViewModelName.getViewModelClassName());
    }

}
