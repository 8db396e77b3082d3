/*
 * Supplies ready-made composable lambdas that fill a button row or a title slot with a localized
 * label, the button ones also with an icon and an 8 dp gap before the text. The two RowScope
 * lambdas can only be invoked inside a Row scope, such as a button's content parameter, so the
 * icon and text sit side by side; the title lambda needs no scope. Each reads its color from
 * SyrerenColors.colors and its style from AppTypography.typography() when composed, so it must be
 * called from within composition.
 */
package evvevan

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import res.DrawableIds as AppDrawables
import res.AppStrings
import res.DrawableIds
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

/**
 * Being properties of an object, each lambda is created once and shared by every caller. The
 * primary button forces bold weight, while the text button forces normal weight and fixes its icon
 * at 24 dp. The title is cut to one line with an ellipsis.
 */
object DishesComposableLambdas {

    /**
     * Primary outlined button content: drawable + spacing + text.
     */
    val primaryButtonContent: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(DrawableIds.primaryButtonIcon),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(AppStrings.primaryButtonText),
            color = SyrerenColors.colors.swatchM,
            style = AppTypography.typography().h4.merge(
                TextStyle(fontWeight = FontWeight.Bold)
            )
        )
    }

    /**
     * Text button content.
     */
    val textButtonContent: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(AppDrawables.textButtonIcon),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(AppStrings.textButtonText),
            color = SyrerenColors.colors.swatchd,
            style = AppTypography.typography().h5.merge(
                TextStyle(fontWeight = FontWeight.Normal)
            )
        )
    }

    /**
     * Dishes title content.
     */
    val dishesTitleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(AppStrings.dishesTitle),
            color = SyrerenColors.colors.swatche,
            style = AppTypography.typography().h6,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
