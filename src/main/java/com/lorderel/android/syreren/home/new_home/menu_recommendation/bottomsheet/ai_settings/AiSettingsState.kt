/*
 * Screen states for AI settings: loading, error, empty, saved, or a list of current setting
 * strings.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings

sealed class AiSettingsState {
    object Loading : AiSettingsState()
    data class CurrentSettings(
        val settings: List<String>
    ) : AiSettingsState()

    object Error : AiSettingsState()
    object Empty : AiSettingsState()
    object Saved : AiSettingsState()
}
