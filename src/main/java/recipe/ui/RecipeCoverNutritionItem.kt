/*
 * Draws one nutrition entry as a bold value with its unit beside it and a name label underneath.
 * All three texts use the same colour, which defaults to the theme's swatchh and can be overridden
 * by the caller.
 */
package recipe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorderel.android.data.model.Nutrition

@Composable
fun RecipeCoverNutritionItem(
    nutrition: Nutrition,
    color: Color = theme2.SyrerenColors.colors.swatchh,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Bottom alignment lines up the lower edges of the large h2 value and the smaller caption
        // unit. This keeps the unit sitting low beside the number instead of centred against it.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                nutrition.formatedValue,
                color = color,
                fontWeight = FontWeight.Bold,
                style = theme2.AppTypography.typography().h2,
            )
            // The 4dp gaps here and below the row keep the value, unit and label visually grouped
            // while still separated.
            Spacer(Modifier.width(4.dp))
            Text(
                nutrition.format.unit,
                color = color,
                fontWeight = FontWeight.Bold,
                style = theme2.AppTypography.typography().caption
            )
        }
        Spacer(Modifier.height(4.dp))
        Text(
            nutrition.name_label,
            color = color,
            fontWeight = FontWeight.Bold,
            style = theme2.AppTypography.typography().caption
        )
    }
}
