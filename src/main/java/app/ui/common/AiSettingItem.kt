/*
 * Pairs a setting value with its label, and map copies both fields from a LabelValuePair,
 * returning null for null input.
 */
package app.ui.common

import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.LabelValuePair

data class AiSettingItem(val value: String, val label: String) {
    companion object {
        fun map(aiSearchCondition: LabelValuePair?): AiSettingItem? =
            aiSearchCondition?.let { AiSettingItem(aiSearchCondition.value, aiSearchCondition.label) }
    }
}
