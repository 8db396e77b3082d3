/*
 * Exposes each panel icon as a composable function whose modifier and tint default to Modifier and
 * the theme's iconTint. Each function passes a fixed drawable to the private appIcon, which draws
 * it through Material Icon with no content description. Xmark alone is a bare drawable id rather
 * than a composable, so it is drawn by whatever composable the caller passes it to.
 */
package app.ui.common2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.lorderel.android.syreren.R
import theme2.SyrerenColors

/**
 * The icons of the dish record panel. Decorative: each sits beside its title.
 */
object AppIcons {
    val Xmark = R.drawable.closeIcon

    /**
     * Private, so only the named functions below reach it; the null contentDescription keeps every
     * icon out of accessibility output.
     */
    @Composable
    private fun appIcon(id: Int, modifier: Modifier, tint: Color) {
        Icon(
            painter = painterResource(id),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    /**
     * Each function only forwards its modifier and tint, pairing the function with the drawable of
     * the same name.
     */
    @Composable
    fun telletiaPictureIcon(modifier: Modifier = Modifier, tint: Color = SyrerenColors.iconTint) =
        appIcon(R.drawable.telletiaPictureIcon, modifier, tint)

    @Composable
    fun telletiaKeywordIcon(modifier: Modifier = Modifier, tint: Color = SyrerenColors.iconTint) =
        appIcon(R.drawable.telletiaKeywordIcon, modifier, tint)

    @Composable
    fun historyIcon(modifier: Modifier = Modifier, tint: Color = SyrerenColors.iconTint) =
        appIcon(R.drawable.historyIcon, modifier, tint)

    @Composable
    fun favoriteIcon(modifier: Modifier = Modifier, tint: Color = SyrerenColors.iconTint) =
        appIcon(R.drawable.favoriteIcon, modifier, tint)

    @Composable
    fun searchRecipeIcon(modifier: Modifier = Modifier, tint: Color = SyrerenColors.iconTint) =
        appIcon(R.drawable.searchRecipeIcon, modifier, tint)

    @Composable
    fun searchFoodIcon(modifier: Modifier = Modifier, tint: Color = SyrerenColors.iconTint) =
        appIcon(R.drawable.searchFoodIcon, modifier, tint)

    @Composable
    fun pictureIcon(modifier: Modifier = Modifier, tint: Color = SyrerenColors.iconTint) =
        appIcon(R.drawable.pictureIcon, modifier, tint)

    @Composable
    fun memoIcon(modifier: Modifier = Modifier, tint: Color = SyrerenColors.iconTint) =
        appIcon(R.drawable.memoIcon, modifier, tint)
}
