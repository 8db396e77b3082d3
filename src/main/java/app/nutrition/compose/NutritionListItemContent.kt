/*
 * Draws one nutrition row, with the name label at the left and the formatted value plus its unit
 * at the right, followed by a divider. All text comes from uiState.totalNutrition, and the
 * caller's modifier sets the spacing between rows.
 */
package app.nutrition.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.meal.NutritionListItemDefaultUiState
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * リスト形式の表示
 */

@Composable
fun NutritionListItem(
    uiState: NutritionListItemDefaultUiState,
    modifier: Modifier = Modifier,
) {
    // The outer Column takes no modifier and puts 12dp between the row and the divider.
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {

        // The caller's modifier is applied to this row rather than to the Column, so padding
        // passed in wraps only the row and not the divider. SpaceBetween pushes the label and the
        // value group to opposite ends.
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = uiState.totalNutrition.name_label,
                style = AppTypography.typography().body2
            )


            // 値
            Row(
                modifier = Modifier.padding(start = 4.dp),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {

                // The value and unit are bottom-aligned with 4dp between them, and only the value
                // is bold. The 4dp start padding leaves at least that gap after the label.
                Text(
                    text = uiState.totalNutrition.formatedValue,
                    style = AppTypography.typography().body2,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = uiState.totalNutrition.format.unit,
                    style = AppTypography.typography().body2
                )
            }
        }
        Divider(
            color = SyrerenColors.colors.swatchz
        )

    }
}
