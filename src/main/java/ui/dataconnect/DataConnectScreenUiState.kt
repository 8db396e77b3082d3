package ui.dataconnect

import app.composables.setting.DataIntegrationSectionUiState

/**
 * UI state of the data connect screen.
 *
 * @property dataIntegrationSectionUiState state of the data integration section shown on the screen
 */
data class DataConnectScreenUiState(
    val dataIntegrationSectionUiState: DataIntegrationSectionUiState,
) {
    companion object {
        /**
         * Starting state built from the section's own default, usable before any real state is
         * supplied.
         */
        val default =
            DataConnectScreenUiState(
                dataIntegrationSectionUiState = DataIntegrationSectionUiState.default,
            )
    }
}
