/*
 * Builds the bookmark edit list from values the caller owns: the query, the checked ids and the
 * sort order come in, and every change goes out through a callback. The list therefore redraws
 * only when the caller passes new values. The LazyListScope extension adds the search box, the
 * sort menu, one checkable row per loaded bookmark and a closing spacer, in that order. A separate
 * helper asks the paged bookmarks to retry a failed load.
 */
package app.composables.recipebox

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.bookmark.state.BookmarkedRecipeListItemState
import app.ui.bookmarks.BookmarkedRecipeListItem
import app.ui.common2.SearchBox
import bookmark.HeaderActionButton
import bookmark.SortOrderDropDownMenu
import com.lorderel.android.data.enums.NutrientType
import com.lorderel.android.data.enums.RecipeTagGroupType
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.data.model.RecipeWithBookmarkId
import res.AppStrings
import res.DrawableIds

/**
 * Material Text with no explicit style, so the text style comes from the surrounding composition,
 * such as an enclosing app bar.
 */
@Composable
fun TopAppBarTitle(title: String) {
    Text(text = title)
}

/**
 * Retries the failed load of the bookmark list.
 */
fun RetryBookmarkLoad(recipeBookmarks: LazyPagingItems<RecipeWithBookmarkId>) {
    // Paging repeats only the loads that ended in an error; the call is not composable and can be
    // made from a click handler.
    recipeBookmarks.retry()
}

/**
 * The search box, the sort menu and the checkable bookmark rows of the edit screen. A row
 * reports through onQueryInitialized once it has composed.
 */
fun LazyListScope.RecipeBookmarkItems(
    recipeBookmarks: LazyPagingItems<RecipeWithBookmarkId>,
    query: String,
    onQueryChanged: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    checkedRecipeBookmarkIds: List<Int>,
    onSortOrderChanged: (SortOrderType) -> Unit,
    selectedSortOrderType: SortOrderType,
    initializeQuery: Boolean,
    onQueryInitialized: (Boolean) -> Unit,
    nutritionByDietaryConcern: NutritionByDietaryConcern,
    geometry: KinuPhotoGeometry,
    onClickRecipe: (RecipeWithBookmarkId) -> Unit
) {
    // The trailing lambda only hides the keyboard; query text reaches the caller solely through
    // onKeywordChanged.
    item {
        SearchBox(
            keyword = query,
            onKeywordChanged = onQueryChanged,
            placeHolderText = stringResource(AppStrings.searchPlaceholder),
            modifier = Modifier.padding(horizontal = 16.dp)
        ) { keyboardController?.hide() }
    }
    item {
        Row(modifier = Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Box {
                // The menu's open state lives in this item rather than with the caller, so it can
                // reset to closed when the header leaves composition.
                var isExpanded by remember { mutableStateOf(false) }
                HeaderActionButton(
                    DrawableIds.sortIcon,
                    stringResource(selectedSortOrderType.displayStringResForBoxDetail),
                    onClick = { isExpanded = true }
                )
                // Picking an order only reports it to the caller; in this code isExpanded goes
                // back to false only through onDismissRequest.
                SortOrderDropDownMenu(
                    expanded = isExpanded,
                    selectedSortOrderType = selectedSortOrderType,
                    onClickMenuItem = { sortType -> onSortOrderChanged(sortType) },
                    onDismissRequest = { isExpanded = false },
                    forBoxDetail = true
                )
            }
        }
    }
    // Rows are keyed by bookmark id, so a row's state follows its bookmark when paging shifts
    // positions. Not-yet-loaded placeholders get an index-based key from itemKey. Two loaded
    // bookmarks with the same id would break the rule that lazy keys must be unique.
    items(
        count = recipeBookmarks.itemCount,
        key = recipeBookmarks.itemKey { it.id }
    ) { index ->
        if (!initializeQuery) {
            // Each row that composes while initializeQuery is false launches this once. With ten
            // rows on screen before the caller flips the flag, onQueryInitialized(true) can fire
            // ten times, and with zero items it never fires.
            LaunchedEffect(Unit) { onQueryInitialized(true) }
        }
        // Indexing tells Paging which position is being read, so further pages load as rows are
        // reached; a placeholder yields null.
        val item = recipeBookmarks[index]
        val recipe = item?.recipe
        // A null item or null recipe composes nothing for this index, so the slot takes no height.
        if (item != null && recipe != null) {
            // Both the row tap and the checkbox call onClickRecipe, so the caller alone decides
            // what toggling means. The tick comes from a linear contains over
            // checkedRecipeBookmarkIds. cookingTime is the first cooking-time tag's name, or an
            // empty string when there are none.
            BookmarkedRecipeListItem(
                state = BookmarkedRecipeListItemState(
                    title = recipe.title,
                    energy = recipe.getNutrition(NutrientType.ENERGY),
                    salt = recipe.getNutrition(NutrientType.SALT),
                    protein = recipe.getNutrition(NutrientType.PROTEIN),
                    potassium = recipe.getNutrition(NutrientType.POTASSIUM),
                    phosphorus = recipe.getNutrition(NutrientType.PHOSPHORUS),
                    nutritionByDietaryConcern = nutritionByDietaryConcern,
                    photoUrls = recipe.photo_urls,
                    geometry = geometry,
                    cookingTime = recipe.getStandardRecipeTags(RecipeTagGroupType.COOKINGTIME)
                        ?.firstOrNull()?.name ?: "",
                    onClickRecipe = { onClickRecipe(item) }
                ),
                content = {
                    Checkbox(
                        checked = checkedRecipeBookmarkIds.contains(item.id),
                        onCheckedChange = { onClickRecipe(item) }
                    )
                },
                spacerHeight = 34.dp
            )
        }
    }
    // Adds 16dp below the last row so it does not sit flush against the list's end.
    item {
        Spacer(Modifier.height(16.dp))
    }
}
