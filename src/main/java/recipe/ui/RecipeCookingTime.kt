/*
 * Shows a recipe's cooking time as a full-width strip with a 1dp divider above and below. Inside,
 * a row splits the width between an icon and label on the left and the bold value on the right.
 * The right side adds a marker icon and a note only when the recipe has pre-steps.
 */
package recipe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.datetime.StringIds
import app.ui.common2.FontIcon
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import res.AppStrings
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun RecipeCookingTime(recipe: Recipe) {
    // Used only as the column's horizontal inset, so both dividers and the row sit 16dp in from
    // each edge rather than reaching the screen edges.
    val padding = 16.dp
    Column(modifier = Modifier.fillMaxWidth().padding(
        horizontal = padding,
    )) {
        Divider(
            modifier = Modifier.height(1.dp), color = SyrerenColors.colors.swatchz
        )
        Row(
            modifier = Modifier.padding(vertical = 12.dp),
        ) {
            // Both halves take weight 1f, so each gets half of the row's width whatever its text
            // length, and long text stays within its own half. This half sets no vertical
            // alignment, so its icon and label sit at the top.
            Row(modifier = Modifier.weight(1f)) {
                FontIcon(
                    text = StringIds.stringIdUpperX, fontSize = 18.sp
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(AppStrings.cookingTimeLabel),
                    style = AppTypography.typography().h4,
                    fontSize = 16.sp,
                    letterSpacing = 1.sp,
                )
            }
            // End arrangement pushes the value and any note to the right edge of this half.
            // CenterVertically lines up the marker icon with the two bold texts.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                Text(
                    text = recipe.recipeCookingTimeDetail,
                    style = AppTypography.typography().h4,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // Copied to a local val so the null check can smart-cast it. A null list and an
                // empty list both hide the marker and note: with pre_steps = [] only the cooking
                // time shows.
                val preSteps = recipe.pre_steps
                if (preSteps != null && preSteps.isNotEmpty()) {
                    FontIcon(
                        text = StringIds.stringIdR,
                        modifier = Modifier.padding(horizontal = 2.dp),
                        fontSize = 16.sp
                    )
                    Text(
                        text = stringResource(AppStrings.preStepNote),
                        style = AppTypography.typography().h4,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
        Divider(
            modifier = Modifier.height(1.dp), color = SyrerenColors.colors.swatchz
        )
    }
}
