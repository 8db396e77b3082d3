/*
 * Declares the single method that injects an AiSettingsBottomSheetFragment's dependencies.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings;

public interface AiSettingsComponent {
    void injectAiSettingsFragment(AiSettingsBottomSheetFragment fragment);
}
