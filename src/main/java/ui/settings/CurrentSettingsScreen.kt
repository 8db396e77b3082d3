/*
 * Lays out the current-settings panel as a column: a header holding the close action above a body
 * that shows the settings list with clear and reset actions, and every callback is passed through
 * unchanged.
 */
package ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CurrentSettings(
    modifier: Modifier = Modifier,
    onClickCloseButton: () -> Unit,
    settings: List<String>,
    onClickClearButton: () -> Unit,
    onClickResetButton: () -> Unit,
) {
    Column(
        modifier = modifier
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CurrentSettingsHeader(onClickCloseButton = onClickCloseButton)
        // Only the body gets 24dp horizontal padding, while the header stays unpadded; the whole
        // column keeps 32dp of bottom space.
        CurrentSettingsBody(
            Modifier.padding(horizontal = 24.dp),
            settings,
            onClickClearButton,
            onClickResetButton
        )
    }
}
