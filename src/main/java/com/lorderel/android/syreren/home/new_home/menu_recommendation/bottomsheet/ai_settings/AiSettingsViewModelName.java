/*
 * Returns the fully qualified AiSettingsBottomSheetViewModel class name as a fixed string, with no
 * state.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings;

public abstract class AiSettingsViewModelName {
    public static String viewModelClassName() {
        return "com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.AiSettingsBottomSheetViewModel";
    }
}
