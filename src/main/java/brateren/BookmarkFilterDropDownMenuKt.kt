/*
 * Renders a dropdown that filters bookmarks by recipe type: a header, then one row per type, with
 * a check icon on the row equal to the selected type. The caller owns both the selection and the
 * `expanded` flag, so the menu never opens or closes by itself. Tapping a row reports that type
 * and then asks the caller to dismiss.
 */
package brateren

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
import com.lorderel.android.data.data.ConditionRecipeType
import res.AppStrings
import res.DrawableIds
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun BookmarkFilterDropDownMenu(
    recipeTypeList: List<ConditionRecipeType>,
    expanded: Boolean,
    selectedRecipeType: ConditionRecipeType,
    onClickMenuItem: (ConditionRecipeType) -> Unit,
    onDismissRequest: () -> Unit
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismissRequest() },
        modifier = Modifier
            .padding(horizontal = 4.dp)
    ) {
        Text(
            text = stringResource(id = AppStrings.bookmarkFilterHeader),
            modifier = Modifier.padding(start = 8.dp),
            style = AppTypography.typography().h5.copy(
                color = SyrerenColors.headerText
            )
        )
        // An empty list shows only the header. Rows are matched by equality, so a selected type
        // missing from the list gets no check, and duplicate equal entries each get one.
        recipeTypeList.forEach { recipeType ->
            BookmarkFilterDropDownMenuItem(
                text = recipeType.title,
                onClick = {
                    onClickMenuItem(recipeType)
                    onDismissRequest()
                },
                selected = (recipeType == selectedRecipeType)
            )
        }
    }
}

@Composable
private fun BookmarkFilterDropDownMenuItem(
    text: String,
    onClick: () -> Unit,
    selected: Boolean
) {
    DropdownMenuItem(onClick = onClick) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                style = AppTypography.typography().h5
            )
            Spacer(modifier = Modifier.width(16.dp))
            // Check mark for the currently selected recipe type
            if (selected) {
                // A null description keeps accessibility services from announcing the icon.
                Icon(
                    painter = painterResource(id = DrawableIds.selectedCheck),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = SyrerenColors.checkTint
                )
            }
        }
    }
}
