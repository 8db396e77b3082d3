/*
 * Renders a single tab of the scrollable row, labelled with the tab's displayName in bold h4 type.
 * The text colour depends on whether the tab is selected. A click forwards this tab's index and
 * the tab itself to the callback.
 */
package app.recordtab

import androidx.compose.foundation.background
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.lorderel.android.data.enums.tabering.evvevan.AddFromListTab
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * selected defaults to false, so a caller that leaves it out always gets the unselected text
 * colour.
 */
@Composable
fun EvveVanRecordDishFromListTabItem(
    modifier: Modifier = Modifier,
    index: Int,
    tab: AddFromListTab,
    selected: Boolean = false,
    onClick: (Int, AddFromListTab) -> Unit,
) {
    // The background matches the row's tabBackground. The h4 style is merged with a TextStyle so
    // that only the colour and weight are overridden.
    Tab(
            selected = selected,
            onClick = { onClick(index, tab) },
            modifier = modifier
                    .background(SyrerenColors.tabBackground),
            text = {
                Text(
                        text = tab.displayName,
                        style = AppTypography.typography().h4.merge(
                                TextStyle(
                                        color = if (selected) SyrerenColors.selectedTabText
                                        else SyrerenColors.unselectedTabText,
                                        fontWeight = FontWeight.Bold
                                )
                        )
                )
            }
    )
}
