/*
 * Builds a font family with a single face, loaded from the app's assets. It must run in
 * composition because it reads the Android context.
 */
package theme2

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

@Composable
fun appFontFamily(): FontFamily {
    // Font with an AssetManager resolves the path from the assets root, so the file must live at
    // assets/fonts/syreren-font.ttf.
    val assets = LocalContext.current.assets
    return FontFamily(
        Font("fonts/syreren-font.ttf", assets, FontWeight.Normal, FontStyle.Normal)
    )
}
