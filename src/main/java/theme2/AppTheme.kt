/*
 * Wraps composable content in a MaterialTheme whose colors come from SyrerenColors and whose text
 * styles come from AppTypography, so the Material components inside draw with the app's palette
 * and fonts.
 */
package theme2

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Material theme with the app's palette and text styles.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Only ten color slots are set here; lightColors fills the rest, such as secondaryVariant and
    // onError, with its own defaults.
    MaterialTheme(
        colors = lightColors(
            primary = SyrerenColors.primary,
            primaryVariant = SyrerenColors.swatchM,
            secondary = SyrerenColors.secondary,
            background = SyrerenColors.background,
            surface = SyrerenColors.surface,
            error = SyrerenColors.error,
            onPrimary = SyrerenColors.onPrimary,
            onSecondary = SyrerenColors.onAccent,
            onBackground = SyrerenColors.textPrimary,
            onSurface = SyrerenColors.onSurface,
        ),
        typography = AppTypography.typography(),
        content = content
    )
}
