package ui.dataconnect

import app.composables.setting.ZenleNoSettingDataIntegrationSectionUiState

/**
 * UI state of the data connect screen.
 *
 * @property dataIntegrationSectionUiState state of the data integration section shown on the screen
 */
data class DataConnectScreenUiState(
    val dataIntegrationSectionUiState: ZenleNoSettingDataIntegrationSectionUiState,
) {
    companion object {
        /**
         * Starting state built from the section's own default, usable before any real state is
         * supplied.
         */
        val default =
            DataConnectScreenUiState(
                dataIntegrationSectionUiState = ZenleNoSettingDataIntegrationSectionUiState.DEFAULT,
            )
    }
}
