/*
 * Returns a composable lambda, without composing anything itself, that draws one tag as h6 text in
 * the swatchL colour; callers must invoke that lambda within composition.
 */
package ingredientdetail

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme2.AppTypography
import theme2.SyrerenColors

fun TagTextItem(text: String) = @Composable {
    Text(
        text,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
        color = SyrerenColors.swatchL,
        style = AppTypography.typography().h6
    )
}
