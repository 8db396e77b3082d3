package app.legend

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import res.DrawableIds

/**
 * Icon content for the app bar's buttons, created once and shared.
 */
internal object ButtonIcons {
    val calendarIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableIds.calendar),
            contentDescription = null,
        )
    }
}
