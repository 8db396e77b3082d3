package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings;

import lp.b_2;
import lp.d_2;

public abstract class AiSettingsViewModelResolver implements b_2 {
    public static String resolveViewModelClass() {
        // The name comes from AiSettingsViewModelName, so change both together.
        return (String) d_2.d(AiSettingsViewModelName.viewModelClassName());
    }
}
