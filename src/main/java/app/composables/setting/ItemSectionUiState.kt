package app.composables.setting

import java.time.LocalTime

data class ZenleNoSettingItemSectionUiState(
    val bodyWeightCheckedTimings: List<LocalTime>,
    val bloodPressureCheckedTimings: List<LocalTime>,
) {
    companion object {
        /**
         * Empty lists mean no timing is checked for either body weight or blood pressure.
         */
        val DEFAULT = ZenleNoSettingItemSectionUiState(
            bodyWeightCheckedTimings = emptyList(),
            bloodPressureCheckedTimings = emptyList(),
        )
    }
}
