/*
 * Shows a card row with a bold time label on the left and, on the right, a tappable block holding
 * a pencil icon, the time text from uiState and a short divider beneath them. Tapping the block
 * only calls onClickDateTime, and the composable keeps no state of its own, so the shown time
 * changes only when the caller passes a new uiState.
 */
package evvevan

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import res.AppStrings
import evvevan.ui.EvveVanUiState
import theme2.AppTypography
import theme2.SyrerenColors
import app.ui.common2.PencilRoundIcon

@Composable
fun EvveVanTime(
    modifier: Modifier = Modifier,
    uiState: EvveVanUiState,
    onClickDateTime: () -> Unit,
) {
    // The clip comes before the background so the card colour is painted inside the 8dp rounded
    // corners.
    Card(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(SyrerenColors.colors.cardBackground),
    ) {
        // SpaceBetween puts the label at the start edge and the clickable block at the end edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(AppStrings.time_label),
                fontWeight = FontWeight.Bold,
                style = AppTypography.typography().h3
            )

            // The click handler sits on the whole column, so the icon, the time text and the
            // divider all respond to a tap.
            Column(
                modifier = Modifier.clickable {
                    onClickDateTime()
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PencilRoundIcon(modifier = Modifier.size(20.dp))

                    Spacer(Modifier.width(4.dp))

                    // The h2 style is merged with a bold TextStyle, so only the weight is forced
                    // to bold and the other h2 settings stay.
                    Text(
                        text = uiState.getDisplayStartedHavingTime(),
                        color = SyrerenColors.colors.highlightText,
                        style = AppTypography.typography().h2
                            .merge(TextStyle(fontWeight = FontWeight.Bold))
                    )
                }

                Spacer(Modifier.height(4.dp))

                // The divider has a fixed width of 84dp and does not follow the width of the time
                // text above it.
                Divider(
                    Modifier.width(84.dp),
                    color = SyrerenColors.colors.divider
                )
            }
        }
    }
}
