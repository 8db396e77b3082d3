/*
 * Shows a heading, then one row per macronutrient that pairs the recorded ratio with the target
 * ratio from the same SollaRioUiState, and ends with a button that calls onClickCalcRatio. The
 * rows are built from one list, so the P, F, C order on screen is that list's order.
 */
package app.ui.tabering

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.meal.SollaRioGraphUiState.SollaRioUiState
import res.AppStrings
import theme2.AppTypography
import theme2.SyrerenColors
import kotlin.math.roundToInt

/**
 * The PFC section of the daily nutrition card: the day's share of energy from protein, fat and
 * carbohydrate next to the target share, and a button to the ratio setting.
 */
@Composable
fun DailyNutritionSollaRio(
    uiState: SollaRioUiState,
    modifier: Modifier = Modifier,
    onClickCalcRatio: () -> Unit,
) {
    // recordNutrition supplies what was eaten and todayNutritionStandard the goal; each row reads
    // the same-named ratio from both.
    val record = uiState.recordNutrition
    val target = uiState.todayNutritionStandard
    Column(modifier = modifier.fillMaxWidth().padding(top = 12.dp)) {
        Text(
            text = stringResource(AppStrings.sollaRioGraphDescription),
            color = SyrerenColors.colors.valueText,
            style = AppTypography.typography().subtitle1,
        )
        listOf(
            Triple("P", record.proteinRatio, target.proteinRatio),
            Triple("F", record.fatRatio, target.fatRatio),
            Triple("C", record.carbohydrateRatio, target.carbohydrateRatio),
        ).forEach { (label, recorded, targeted) ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(text = label, style = AppTypography.typography().body2)
                // Both values are rounded to whole percent, so 27.5 recorded and 30.2 targeted
                // show as "28% / 30%"; roundToInt throws on NaN, so the state must hold finite
                // ratios.
                Text(
                    text = "${recorded.roundToInt()}% / ${targeted.roundToInt()}%",
                    style = AppTypography.typography().body2,
                )
            }
        }
        TextButton(onClick = onClickCalcRatio) {
            Text(text = stringResource(AppStrings.sollaRioDialogConfirm))
        }
    }
}
