/*
 * Renders the data connect screen: a scaffold with a back-button-only app bar and one data
 * integration section, plus an information dialog on demand. The caller supplies the screen state,
 * but dialog visibility is local state. The section's help icon sets it to true, and dismissing
 * the dialog sets it back to false. Toggle clicks go straight to onClickEnabled.
 */
package ui.dataconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.composables.setting.DataIntegrationSection
import app.ui.common2.AppBar
import app.ui.common2.BackIconButton
import app.ui.common2.InformationDialog
import theme2.AppColors
import theme2.SyrerenColors

@Composable
internal fun DataConnectScreen(
    uiState: DataConnectScreenUiState,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onClickEnabled: (Boolean) -> Unit,
) {
    // Remembered across recompositions, it starts hidden and resets whenever this composable
    // leaves composition.
    var isDialogVisible by remember { mutableStateOf(false) }
    // The title slot gets the shared empty lambda, so the bar shows only the back button.
    Scaffold(
        modifier = modifier,
        topBar = {
            AppBar(
                title = ComposableSingletons.emptyContentLambda,
                navigationIcon = {
                    BackIconButton(
                        onClick = { onBackClick() },
                    )
                },
            )
        },
        backgroundColor = SyrerenColors.colors.swatchw,
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(horizontal = 16.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                DataIntegrationSection(
                    uiState = uiState.dataIntegrationSectionUiState,
                    onClickEnabled = onClickEnabled,
                    onClickHelpIcon = { isDialogVisible = true },
                )
            }
        },
    )

    // Drawn after the Scaffold, outside its content, only while the flag is set.
    if (isDialogVisible) {
        InformationDialog(
            onDismiss = { isDialogVisible = false },
            title = ComposableSingletons.bodyTextLambda,
        )
    }
}
