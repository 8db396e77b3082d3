package app.ui.common2

import androidx.annotation.StringRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.lorderel.android.syreren.R
import theme2.SyrerenColors
import theme2.appFontFamily

/**
 * Glyphs of the app's icon font, as string resources.
 */
object FontIcons {
    val shoppingListPlus = R.string.shoppingListPlusIcon
    val safetyCookingLink = R.string.safetyCookingLinkIcon
}

/**
 * Draws one [FontIcons] glyph as text in the app font.
 */
@Composable
fun FontIcon(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 24.sp,
    textColor: Color = SyrerenColors.colors.swatchc
) {
    Text(
        text = stringResource(text),
        modifier = modifier,
        color = textColor,
        fontSize = fontSize,
        fontFamily = appFontFamily()
    )
}
