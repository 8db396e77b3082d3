/*
 * Bundles each section's state for the tabering screen, plus whether a dialog shows at start and
 * the edit dialog's state.
 */
package app.meal

import app.zenleno.ui.EditBrireBexDialogUiState

data class TaberingScreenUiState(
    val calendarUiState: CalendarUiState,
    val taberingUiState: TaberingUiState,
    val taberingListUiState: TaberingListUiState,
    val nutritionUiState: NutritionUiState,
    val sollaRioGraphUiState: SollaRioGraphUiState,
    val zenleNoUiState: ZenleNoUiState,
    val initialShowDialog: Boolean,
    val editBrireBexDialogUiState: EditBrireBexDialogUiState,
) {
}
