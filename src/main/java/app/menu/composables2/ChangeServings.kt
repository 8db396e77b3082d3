/*
 * Renders a row with an ingredient-count text on the left half and a servings stepper on the right
 * half. The composable holds no state: the caller supplies servings and its bounds, and the two
 * callbacks only report clicks, so the caller must update servings for the shown number to change.
 */
package app.menu.composables2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common2.ClickableTextButton
import app.ui.common2.ingredientsCountText
import app.ui.common2.MinusIcon
import theme2.AppTypography
import theme2.SyrerenColors
import res.AppStrings

@Composable
fun ChangeServings(
    modifier:Modifier = Modifier,
    ingredientsCount:Int,
    servings:Int,
    onClickServingDec:() -> Unit,
    onClickServingInc:() -> Unit,
    minServings:Int = 1,
    maxServings:Int = 12
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both children take weight 0.5f, splitting the parent's width equally between the count
        // text and the stepper.
        ingredientsCountText(Modifier.weight(0.5f), ingredientsCount)
        Row(
            modifier = Modifier.weight(0.5f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Disabled only when servings equals minServings exactly, e.g. servings 1 with the
            // default minimum 1; a value below the minimum keeps it enabled.
            MinusIcon(Modifier, enabled = minServings != servings, onClick = onClickServingDec)
            Text(
                stringResource(AppStrings.servingsFormat).format(servings),
                color = SyrerenColors.swatchD,
                style = AppTypography.typography().h6,
                modifier = Modifier.widthIn(min = 60.dp, max = 100.dp),
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            // Follows the same rule as the decrement control: with the default maxServings 12,
            // servings 12 disables this control.
            ClickableTextButton(
                Modifier,
                enabled = maxServings != servings,
                onClick = onClickServingInc
            )
        }
    }
}
