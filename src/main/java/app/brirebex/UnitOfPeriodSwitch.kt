/*
 * Builds a segmented switch with one option for each UnitOfPeriod in list, highlighting period and
 * reporting taps through onClick. It keeps no selection state of its own, so the highlight always
 * follows the period argument.
 */
package app.brirebex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorderel.android.data.enums.UnitOfPeriod
import theme2.SyrerenColors
import app.ui.common2.Switch
import app.ui.common2.SwitchItem

@Composable
fun UnitOfPeriodSwitch(
    modifier: Modifier = Modifier,
    list: List<UnitOfPeriod> = UnitOfPeriod.entries.toList(),
    period: UnitOfPeriod = UnitOfPeriod.WEEK,
    onClick: (UnitOfPeriod) -> Unit
) {
    // Each enum value is its own key, so the same value is the one passed to selectedKey and
    // returned to onClick.
    val items = list.map {
        SwitchItem(
            key = it,
            labelResId = it.labelResId,
        )
    }

    // The chosen colours are fixed here and cannot be overridden by the caller.
    Switch(
        items = items,
        selectedKey = period,
        selectedBackgroundColor = SyrerenColors.colors.swatchL,
        selectedContentColor = SyrerenColors.colors.swatchh,
        containerColor = SyrerenColors.colors.swatchh,
        unselectedContentColor = SyrerenColors.colors.swatchd,
        onClickSwitch = onClick,
        modifier = modifier,
    )
}
