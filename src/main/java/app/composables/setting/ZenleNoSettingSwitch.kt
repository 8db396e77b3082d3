/*
 * Wraps the Material Switch with fixed app colours. Whether it shows as checked depends only on
 * the caller's checked value and onCheckedChange.
 */
package app.composables.setting

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun ZenleNoSettingSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // When checked, the thumb and the track share the accent colour. When unchecked, the thumb
    // uses switchThumbOff and the track uses secondary.
    val colors = SyrerenColors
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        colors = SwitchDefaults.colors(
            checkedThumbColor = colors.accent,
            checkedTrackColor = colors.accent,
            uncheckedThumbColor = colors.switchThumbOff,
            uncheckedTrackColor = colors.secondary,
        )
    )
}
