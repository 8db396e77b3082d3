/*
 * Renders a checkbox as an icon toggle button whose look comes only from the given
 * SelectableState. Taps go out through onCheckedChange and the button keeps no checked value of
 * its own, so the caller must pass a new state back in for the icon to change.
 */
package app.ui.common2

import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import res.DrawableIds
import selectable.SelectableState
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun CheckBoxToggleButton(
    modifier: Modifier = Modifier,
    state: SelectableState = SelectableState.SELECTABLE_UNCHECKED,
    onCheckedChange: (Boolean) -> Unit
) {
    IconToggleButton(
        checked = state.isChecked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        content = {
            val drawable = if (state.isChecked) {
                DrawableIds.checkboxChecked
            } else {
                DrawableIds.checkboxUnchecked
            }

            val alpha = if (state.isEnabled) 1f else 0.4f

            Icon(
                painter = painterResource(drawable),
                contentDescription = null,
                tint = if (state.isChecked) Color.Unspecified else SyrerenColors.uncheckedTint.copy(
                    alpha = alpha
                )
            )
        }
    )
}
