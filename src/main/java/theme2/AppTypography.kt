/*
 * Holds one Material Typography with the app's sizes and weights, which AppTheme passes to
 * MaterialTheme through typography(). Headings shrink in steps from 24sp down to 12sp, and only h1
 * to h3 are bold.
 */
package theme2

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles, from the largest heading (h1) down to overline.
 */
object AppTypography {
    /**
     * All thirteen Material slots get just a size and a weight, so the font family stays the
     * Typography default; the value is built once, when the object is first used.
     */
    private val typography = Typography(
        h1 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
        h2 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold),
        h3 = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold),
        h4 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal),
        h5 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal),
        h6 = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal),
        subtitle1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
        subtitle2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold),
        body1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal),
        body2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal),
        button = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold),
        caption = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal),
        overline = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Normal),
    )

    /**
     * Returns the same instance on every call.
     */
    fun typography(): Typography = typography
}
