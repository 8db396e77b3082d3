/*
 * Keeps the edit button's inner content for the dietary criteria card as one lambda on an object.
 * Every card passes this same function instance as its button content.
 */
package composables.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import res.AppStrings
import res.DrawableIds
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

object DietaryCriteriaSingletons {
    /**
     * The RowScope receiver matches the content slot of OutlinedButton and gives access to align.
     * Because size comes before padding, the 4.dp end gap sits inside the 20.dp box, so the drawn
     * icon is 16.dp wide.
     */
    val editButtonContent: @Composable
    RowScope.() -> Unit = {
        Icon(
            painter = painterResource(DrawableIds.editIcon),
            contentDescription = null, modifier = Modifier.size(20.dp).padding(end = 4.dp).align(
                Alignment.CenterVertically
            ), tint = SyrerenColors.colors.swatchL
        )
        Text(
            text = stringResource(AppStrings.dietaryCriteriaEditButton),
            modifier = Modifier.align(Alignment.CenterVertically),
            color = SyrerenColors.colors.swatchL,
            style = AppTypography.typography().body2,
            fontWeight = FontWeight.Bold
        )
    }
}
