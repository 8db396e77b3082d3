/*
 * Passes the AiSettingsBottomSheetViewModel class name through Dagger's not-null check, which
 * throws NullPointerException on null.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AiSettingsViewModelResolver implements Factory {
    public static String resolveViewModelClass() {
        return Preconditions.checkNotNullFromProvides(AiSettingsViewModelName.viewModelClassName());
    }
}
