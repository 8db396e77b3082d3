/*
 * Renders the bookmarked-recipes screen, with a switch at the top that chooses between the full
 * recipe list and the recipe bookmark boxes. The content below the switch changes to match the
 * choice. All state and callbacks arrive as parameters and pass unchanged to the chosen tab. The
 * caller therefore owns the selected switch type, query, sort order and dialog flag, and must pass
 * back the values it receives through the callbacks.
 */
package belrator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import bookmark.BookmarkBoxTab
import bookmark.recipe.allrecipe.BelraTorAllTab

import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern

import app.menu.ItemKind

import androidx.paging.compose.LazyPagingItems
import com.lorderel.android.data.model.BookmarkBox
import com.lorderel.android.data.model.RecipeBookmark
import com.lorderel.android.data.model.RecipeBookmarkWithAiRecommendedExistence

import theme2.SyrerenColors

import app.ui.common2.Switch
import app.ui.common2.SwitchItem

/**
 * Clicking the switch only calls onClickSwitchType, so the view changes only when the caller
 * supplies a new selectedSwitchType. Parameters for the tab not shown are still required but go
 * unused in that frame; for example, recipeBookmarkBoxes is ignored while ALL_RECIPE is selected.
 */
@Composable
fun BookmarkRecipesScreen(
    modifier: Modifier = Modifier,
    geometry: KinuPhotoGeometry,
    recipeBookmarkWithAiRecommendedExistence: LazyPagingItems<RecipeBookmarkWithAiRecommendedExistence>,
    bookmarkCount: Int,
    recipeBookmarkBoxes: LazyPagingItems<BookmarkBox.RecipeBookmarkBox>,
    nutritionByDietaryConcern: NutritionByDietaryConcern,
    onClickRecipe: (RecipeBookmark) -> Unit,
    onClickBookmarkOff: (RecipeBookmark) -> Unit,
    query: String,
    onQueryChanged: (String) -> Unit,
    trashedRecipeBookmarkIds: List<Int>,
    onClickFindRecipeButtonOnEmptyScreen: () -> Unit,
    selectedSwitchType: RecipeSwitchType,
    onClickSwitchType: (RecipeSwitchType) -> Unit,
    onClickEditOrDeleteBox: () -> Unit,
    onClickAddBox: () -> Unit,
    onClickBookmarkBox: (BookmarkBox) -> Unit,
    onClickAiRecommendedMenuButton: (Int) -> Unit,
    bookmarkDialog: Boolean,
    onClickRemoveBookmarkWithBoxDialogConfirm: () -> Unit,
    onDismissDeleteBookmarkWithBoxDialog: () -> Unit,
    selectedSortOrderType: SortOrderType,
    onSortOrderChanged: (SortOrderType) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        RecipeOrBoxSwitch(
            selectedSwitchType = selectedSwitchType,
            onClickSwitchType = onClickSwitchType,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // RecipeOrBoxSwitch builds one switch item per RecipeSwitchType entry, so an entry added
        // to the enum also needs a branch here to show any content.
        when (selectedSwitchType) {
            // The search query, sort order, trashed ids and the remove-from-box dialog affect only
            // this tab.
            RecipeSwitchType.ALL_RECIPE ->
                BelraTorAllTab(
                    recipeBookmarkWithAiRecommendedExistence = recipeBookmarkWithAiRecommendedExistence,
                    count = bookmarkCount,
                    onClickFindRecipeButtonOnEmptyScreen = onClickFindRecipeButtonOnEmptyScreen,
                    query = query,
                    onQueryChanged = onQueryChanged,
                    nutritionByDietaryConcern = nutritionByDietaryConcern,
                    geometry = geometry,
                    onClickRecipe = onClickRecipe,
                    trashedRecipeBookmarkIds = trashedRecipeBookmarkIds,
                    onClickBookmarkOff = onClickBookmarkOff,
                    onClickAiRecommendedMenuButton = onClickAiRecommendedMenuButton,
                    bookmarkDialog = bookmarkDialog,
                    onClickRemoveBookmarkWithBoxDialogConfirm = onClickRemoveBookmarkWithBoxDialogConfirm,
                    onDismissDeleteBookmarkWithBoxDialog = onDismissDeleteBookmarkWithBoxDialog,
                    selectedSortOrderType = selectedSortOrderType,
                    onSortOrderChanged = onSortOrderChanged,
                )
            // Passes ItemKind.RECIPE as the bookmark type, and only the box list and the three box
            // callbacks reach this tab.
            RecipeSwitchType.RECIPE_BOX ->
                BookmarkBoxTab(
                    bookmarkType = ItemKind.RECIPE,
                    bookmarkBoxes = recipeBookmarkBoxes,
                    onClickEditOrDeleteBox = onClickEditOrDeleteBox,
                    onClickAddBox = onClickAddBox,
                    onClickBookmarkBox = onClickBookmarkBox,
                )
        }
    }
}

/**
 * Clicks go straight to onClickSwitchType, and no local selection state is kept.
 */
@Composable
private fun RecipeOrBoxSwitch(selectedSwitchType: RecipeSwitchType, onClickSwitchType: (RecipeSwitchType) -> Unit) {
    // Items follow the declaration order of RecipeSwitchType.entries. Each item is keyed by the
    // enum value itself and labelled by its labelResId, so selectedKey matches the selection
    // passed in.
    val items = RecipeSwitchType.entries.map { SwitchItem(it, it.labelResId) }
    val colors = SyrerenColors
    // The switch fills the parent width minus a 44dp inset on each side, and its height is at
    // least 32dp but can grow with its content.
    Switch(
        items = items,
        selectedKey = selectedSwitchType,
        selectedBackgroundColor = colors.swatchM,
        selectedContentColor = colors.swatchh,
        containerColor = colors.swatchf,
        unselectedContentColor = colors.swatchc,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 32.dp)
            .padding(horizontal = 44.dp),
        onClickSwitch = onClickSwitchType,
    )
}
