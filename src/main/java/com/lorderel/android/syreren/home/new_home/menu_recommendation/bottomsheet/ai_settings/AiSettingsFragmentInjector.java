/*
 * Stores the given DisplayInfo in the fragment's screenUtil field, which must be visible from this
 * package.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings;

import app.datetime.DisplayInfo;

public abstract class AiSettingsFragmentInjector {
    public static void setViewModelFactory(AiSettingsBottomSheetFragment injectedFragment, DisplayInfo viewModelFactory) {
        injectedFragment.screenUtil = viewModelFactory;
    }
}
