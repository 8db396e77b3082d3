/*
 * Builds a settings card for data integration. The card has a title, an icon and a help button,
 * then a bold label beside a switch that shows uiState.isEnabled, and an optional status row. It
 * keeps no state of its own. Switch changes and help clicks go back through the callbacks, so the
 * caller must supply a new uiState for anything on screen to change.
 */
package app.composables.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import res.DrawableIds
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun DataIntegrationSection(
    uiState: ZenleNoSettingDataIntegrationSectionUiState,
    modifier: Modifier = Modifier,
    onClickEnabled: (Boolean) -> Unit,
    onClickHelpIcon: () -> Unit,
) {
    // The caller's modifier goes only on the card, with fillMaxWidth added to it. Each inner Row
    // starts from a new Modifier, so caller settings such as padding are not applied twice.
    SectionCard(
        title = stringResource(res.AppStrings.dataIntegrationTitle),
        iconId = DrawableIds.dataIntegration,
        modifier = modifier.fillMaxWidth(),
        showIconButton = true,
        onIconClick = onClickHelpIcon
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(res.AppStrings.dataIntegrationEnabled),
                fontWeight = FontWeight.Bold,
                style = AppTypography.typography().h4
            )
            // The switch is controlled from outside. A tap calls onClickEnabled with the requested
            // value, but the switch moves only when the caller updates uiState.isEnabled.
            ZenleNoSettingSwitch(
                checked = uiState.isEnabled,
                onCheckedChange = onClickEnabled
            )
        }
        // When the flag is false, this row is not composed at all, so no space is kept for it.
        if (uiState.showIntegrationStatusMessage) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription marks the icon as decorative, and the text next to it
                // carries the message.
                Icon(
                    painter = painterResource(DrawableIds.integrationStatus),
                    contentDescription = null,
                    tint = SyrerenColors.statusIcon
                )
                Text(
                    stringResource(res.AppStrings.integrationStatusMessage),
                    style = AppTypography.typography().body2,
                    color = SyrerenColors.secondary,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
