/*
 * Renders a titled dropdown listing every SortOrderType entry and marks the currently selected one
 * with a selection icon. The public composable builds one row per entry and hands each to the
 * private item composable, which lays out the label, a spacer and the optional icon. Tapping a row
 * reports that type and then closes the menu through the dismiss callback.
 */
package bookmark

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorderel.android.data.enums.SortOrderType
import res.AppStrings
import res.DrawableIds
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * Holds no state of its own: the caller must update expanded and selectedSortOrderType itself, and
 * forBoxDetail only switches which label resource each entry uses.
 */
@Composable
fun SortOrderDropDownMenu(
    expanded: Boolean,
    selectedSortOrderType: SortOrderType,
    onClickMenuItem: (SortOrderType) -> Unit,
    onDismissRequest: () -> Unit,
    forBoxDetail: Boolean = false
) {
    DropdownMenu(
        modifier = Modifier
            .padding(horizontal = 4.dp),
        expanded = expanded,
        onDismissRequest = onDismissRequest
    ) {
        Text(
            modifier = Modifier
                .padding(start = 8.dp),
            text = stringResource(id = AppStrings.sortOrderMenuTitle),
            style = AppTypography.typography().h5.copy(color = SyrerenColors.headerText)
        )
        SortOrderType.entries.forEach { sortOrderType ->
            val text = stringResource(id = if (forBoxDetail) sortOrderType.displayStringResForBoxDetail else sortOrderType.displayStringRes)
            // The click reports the type before calling onDismissRequest, so the caller receives
            // the new order before it is asked to close the menu.
            SortOrderDropDownMenuItem(
                text = text,
                onClick = {
                    onClickMenuItem(sortOrderType)
                    onDismissRequest()
                },
                selected = sortOrderType == selectedSortOrderType
            )
        }
    }
}

@Composable
private fun SortOrderDropDownMenuItem(
    text: String,
    onClick: () -> Unit,
    selected: Boolean
) {
    DropdownMenuItem(
        onClick = onClick
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                style = AppTypography.typography().h5
            )
            Spacer(modifier = Modifier.width(16.dp))
            // Only the entry equal to selectedSortOrderType gets the icon, and every row keeps the
            // 16dp spacer, so labels stay left-aligned.
            if (selected) {
                Icon(
                    painter = painterResource(id = DrawableIds.iconSelected),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp),
                    tint = SyrerenColors.selectedIcon
                )
            }
        }
    }
}
