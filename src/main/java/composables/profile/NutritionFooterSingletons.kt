/*
 * Holds, as one lambda on an object, an icon followed by a bold label for a nutrition standard
 * button, so every button that uses it shares the same function instance.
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

object NutritionFooterSingletons {
    /**
     * Both children align to the row's vertical centre. Padding comes after size, so the 4.dp end
     * gap is taken from inside the 20.dp icon box, leaving 16.dp of drawn width.
     */
    val footerButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(DrawableIds.nutritionStandardIcon),
            contentDescription = null,
            modifier = Modifier.size(20.dp).align(Alignment.CenterVertically).padding(end = 4.dp),
            tint = SyrerenColors.colors.swatchL
        )
        Text(
            text = stringResource(AppStrings.nutritionStandardFooterButton),
            modifier = Modifier.align(Alignment.CenterVertically),
            color = SyrerenColors.colors.swatchL,
            style = AppTypography.typography().body2,
            fontWeight = FontWeight.Bold
        )
    }

}
