/*
 * Draws a clickable card that summarizes step data: a bold title, the step count of the currently
 * selected record with its unit, and a compact weekly graph underneath. The card only reads the
 * given StepRecordUiState and reports taps through onClickCard, so any navigation or state change
 * is up to the caller. The graph gets the same swatchp background as the card, so it sits on the
 * card's own surface colour.
 */
package composables.bodysection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.meal.StepRecordUiState
import res.AppStrings
import step.StepValueWithUnit
import step.StepGraphSummary as stepGraphSummary
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * The Card overload that takes onClick is marked experimental in the Material library, so this
 * opt-in is needed for it to compile.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StepCard(
    uiState: StepRecordUiState,
    modifier : Modifier = Modifier,
    onClickCard : () -> Unit,
) {
    Card (
        onClick = onClickCard,
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        backgroundColor = SyrerenColors.colors.swatchp,
        elevation = 4.dp,
    ) {
        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This top gap sits outside the padded inner column, so it adds only vertical space
            // above the title.
            Spacer(modifier = Modifier.height(10.dp))
            Column(
                modifier = Modifier.padding(horizontal = 10.dp)
            ) {
                // heightIn keeps the title row at least 24dp tall, even when the title text
                // measures shorter.
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth().heightIn(min = 24.dp),
                ) {
                    Text(
                        text = stringResource(AppStrings.step_card_title),
                        fontWeight = FontWeight.Bold,
                        style = AppTypography.typography().h5
                    )
                }
                // selectedRecord can be null, and then null is passed straight through, so
                // StepValueWithUnit decides what to show. The number takes the h1 size and the
                // unit takes the h5 size.
                StepValueWithUnit(
                    value = uiState.selectedRecord?.step,
                    spacing = 2.dp,
                    valueStyle = TextStyle(
                        fontSize = AppTypography.typography().h1.fontSize,
                        fontWeight = FontWeight.Bold,
                        fontStyle = AppTypography.typography().h1.fontStyle,
                    ),
                    unitStyle = TextStyle(
                        fontSize = AppTypography.typography().h5.fontSize,
                        fontStyle = AppTypography.typography().h5.fontStyle,
                    )
                )
            }
            // This lies outside the padded column, so its own 10dp start and end padding lines it
            // up with the text above. The 16dp top padding separates it from the value, and the
            // height is fixed at 42dp.
            stepGraphSummary(
                uiState = uiState.weekSummary,
                modifier = Modifier
                    .padding(start = 10.dp, top = 16.dp, end = 10.dp, bottom = 10.dp)
                    .fillMaxWidth()
                    .height(42.dp),
                background = SyrerenColors.colors.swatchp
            )
        }
    }
}
