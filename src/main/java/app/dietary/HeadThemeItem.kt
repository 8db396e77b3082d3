/*
 * Shows a head theme by passing the theme, the click callback and the color straight to
 * HeadThemeTitle.
 */
package app.dietary

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.lorderel.android.data.model.HeadTheme

@Composable
fun HeadThemeItem(headTheme: HeadTheme, onClickTheme: (HeadTheme) -> Unit, color: Color) {
    HeadThemeTitle(headTheme, onClickTheme, color)
}
