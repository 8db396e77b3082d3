/*
 * Draws a clickable card with a title row holding an add button, a large hours figure for the
 * selected record, and a weekly graph summary underneath. Clicks on the whole card and on the add
 * button go to two separate callbacks, so the caller decides what happens. The card holds no state
 * and reads everything from uiState on each recomposition.
 */
package composables.bodysection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.meal.BrireBexRecordUiState
import app.brirebex.BrireBexGraphSummary
import app.ui.common2.PlusApricotButton
import res.AppStrings
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * Opt-in is needed because the Card overload that takes onClick is marked experimental in
 * Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BrireBexCard(
    uiState: BrireBexRecordUiState,
    modifier: Modifier = Modifier,
    onClickCard: () -> Unit,
    onClickAddRecordButton: () -> Unit,
) {
    Card(
        backgroundColor = SyrerenColors.colors.swatchp,
        shape = RoundedCornerShape(4.dp),
        elevation = 4.dp,
        onClick = onClickCard,
        modifier = modifier,
    ) {
        // The outer column has no padding; the top gap, the text block's side padding and the
        // graph's padding are each applied separately so the graph keeps its own margins.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(10.dp))
            Column(
                modifier = Modifier
                    .padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // SpaceBetween with full width keeps the title at the start and pushes the add
                // button to the far end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(AppStrings.sleep_cycle_title),
                        style = AppTypography.typography().h5,
                        fontWeight = FontWeight.Bold,
                    )
                    PlusApricotButton(onClick = onClickAddRecordButton)
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // Any null link in the chain (no selected record, no inner record or no hours)
                    // shows the placeholder string instead, so the unit label still renders beside
                    // it.
                    Text(
                        text = uiState.selectedBrireBexRecord?.brireBexRecord?.getSleepingHours()?.formattedByHour
                            ?: stringResource(
                                AppStrings.empty_value_placeholder
                            ),
                        style = AppTypography.typography().h1,
                        fontWeight = FontWeight.Bold,
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        text = stringResource(AppStrings.hours_unit),
                        style = AppTypography.typography().h5,
                    )
                }
            }
            // The graph gets the card's background colour and a fixed 42dp height; its 10dp side
            // padding matches the text block above so their edges line up.
            BrireBexGraphSummary(
                uiState = uiState.weekSummary,
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                        bottom = 10.dp,
                        start = 10.dp,
                        end = 10.dp
                    )
                    .fillMaxWidth()
                    .height(42.dp),
                color = SyrerenColors.colors.swatchp,
            )
        }
    }
}
