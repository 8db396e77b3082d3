/*
 * Lays out the current settings as a wrapping row of chips, followed by a reset button and a clear
 * button. The composable holds no state: the chip labels come from the list, and both buttons only
 * invoke the callbacks passed in.
 */
package ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.binding5.StringIds
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.AiSettingsButton
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.AiSettingsChip
import app.ui.common2.ChipFlowRow

@Composable
internal fun CurrentSettingsBody(
    modifier: Modifier = Modifier,
    settings: List<String>,

    onClickClearButton: () -> Unit,
    onClickResetButton: () -> Unit ) {

    Column(modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            // Chips wrap onto new lines with 16 dp gaps in both directions. An empty list leaves
            // the row empty, but both buttons still show.
            ChipFlowRow(horizontalSpacing = 16.dp, verticalSpacing = 16.dp) {

                //chip with "currently selected" settings
                settings.forEach {
                    // Each chip is drawn selected but disabled, so it only displays a setting.
                    AiSettingsChip(
                        label = it,
                        selected = true,
                        enabled = false)
                }
            }

            // The 32 dp top padding separates the buttons from the chips. The 16 dp bottom padding
            // is the only gap before the clear button.
            AiSettingsButton(
                modifier = Modifier.padding(start = 0.dp, top = 32.dp, end = 0.dp, bottom = 16.dp),
                title = stringResource(StringIds.resetSettingsLabel),
                onClick = onClickResetButton
            )

            AiSettingsButton(
                title = stringResource(StringIds.clearSettingsLabel),
                onClick = onClickClearButton
            )

        }

}
