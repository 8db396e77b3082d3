/*
 * Draws an ingredients section header as a column aligned to the start: the count line from
 * ingredientsCountText, then the given text, then a divider.
 */
package app.shoppinglist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import app.ui.common2.ingredientsCountText
import res.DimenIds as ItemDimens
import res.DimenIds
import theme2.SyrerenColors

@Composable
fun IngredientsSectionHeader(
    modifier: Modifier = Modifier,
    count: Int,
    text: String
) {
    // The standard horizontal padding goes on the caller's modifier, so the count, the text and
    // the divider all share the same inset from the edges.
    Column(
        modifier
            .padding(horizontal = dimensionResource(DimenIds.paddingStandard)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ingredientsCountText(count = count)

        // The third positional argument is the text colour. The font size takes the dp value of a
        // dimension resource and reuses its number as sp, so a resource of 16dp becomes 16.sp.
        Text(
            text,
            Modifier.padding(
                top = dimensionResource(DimenIds.paddingMedium),
                bottom = dimensionResource(DimenIds.paddingLarge)
            ),
            SyrerenColors.colors.swatchc,
            fontSize = dimensionResource(ItemDimens.fontSize).value.sp
        )

        Divider(color = SyrerenColors.colors.swatchz)
    }

}
