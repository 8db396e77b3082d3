/*
 * Holds, for body weight and blood pressure, the BodyRecordsTiming values currently checked in a
 * settings item section.
 */
package app.composables.setting

import com.lorderel.android.data.enums.BodyRecordsTiming

data class ZenleNoSettingItemSectionUiState(
    val bodyWeightCheckedTimings: List<BodyRecordsTiming>,
    val bloodPressureCheckedTimings: List<BodyRecordsTiming>,
) {
    companion object {
        /**
         * Starts with nothing checked for either measurement.
         */
        val DEFAULT = ZenleNoSettingItemSectionUiState(
            bodyWeightCheckedTimings = emptyList(),
            bloodPressureCheckedTimings = emptyList(),
        )
    }
}
