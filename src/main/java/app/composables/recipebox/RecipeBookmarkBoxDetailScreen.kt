/*
 * Shows one bookmark box as a paged recipe list under a top bar with a back button, and picks one
 * of four layouts: a full-screen loader, an error view with retry, an empty-box view, or the list
 * itself. The list has a search box, a recipe-count header with add, remove and sort buttons, one
 * row per loaded bookmark, and a footer spinner while more pages load. Pull-to-refresh works in
 * both the empty and list layouts through one shared refreshing flag, which an effect clears once
 * the paging refresh stops loading. Search text is kept locally and sent to the caller on every
 * change.
 */
package app.composables.recipebox

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.bookmark.state.BookmarkedRecipeListItemState
import app.ui.bookmarks.BookmarkedRecipeListItem
import app.ui.common2.ErrorAndRetryView
import app.ui.common2.SearchBox
import bookmark.BookmarkBoxEmptyView
import bookmark.BookmarkLoading
import bookmark.HeaderActionButton
import bookmark.SortOrderDropDownMenu
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.data.model.RecipeWithBookmarkId
import com.lorderel.android.data.enums.NutrientType
import com.lorderel.android.data.enums.RecipeTagGroupType
import kotlinx.coroutines.delay
import app.paging.isLoading
import res.AppStrings
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@OptIn(ExperimentalMaterialApi::class, ExperimentalLayoutApi::class, ExperimentalComposeUiApi::class)
@Composable
fun RecipeBookmarkBoxDetailScreen(
    recipeBookmarks: LazyPagingItems<RecipeWithBookmarkId>,
    bookmarkCount: Int,
    query: String,
    onQueryChanged: (String) -> Unit,
    nutritionByDietaryConcern: NutritionByDietaryConcern,
    geometry: KinuPhotoGeometry,
    onClickRecipe: (RecipeWithBookmarkId) -> Unit,
    modifier: Modifier = Modifier,
    onClickBackButton: () -> Unit,
    boxTitle: String,
    onClickAddRecipeButton: () -> Unit,
    onClickRemoveRecipeButton: () -> Unit,
    selectedSortOrderType: SortOrderType,
    onSortOrderChanged: (SortOrderType) -> Unit
) {
    // This shadows the query parameter. Since remember has no key, the parameter only seeds it on
    // first composition. After that, only typing in the search box changes it, and each change is
    // forwarded through onQueryChanged.
    var query by remember { mutableStateOf(query) }
    // Set to true by the first list row that composes, and never set back to false here. Once
    // true, the empty-box view is no longer chosen, so the list layout and its search box stay on
    // screen even when a later load returns no rows.
    var active by remember { mutableStateOf(false) }
    // Drives both PullRefreshIndicator instances. It is set to true in onRefresh and cleared only
    // by the effect below.
    var refreshing by remember { mutableStateOf(false) }
    val state: LoadState = recipeBookmarks.loadState.refresh
    // Restarts whenever refreshing or the refresh load state changes, which cancels the pending
    // delay. Example: after a pull, refreshing is true and the effect waits 300 ms. If paging
    // reports Loading during that time, the effect restarts, sees Loading, and leaves the flag
    // alone. When the state later turns NotLoading or Error, the effect restarts and clears the
    // flag 300 ms later. The delay gives paging time to report Loading before the indicator hides.
    LaunchedEffect(refreshing, state) {
        delay(300)
        if (refreshing && state !is LoadState.Loading) {
            refreshing = false
        }
    }
    // The same state object is attached to the empty-view Box and to the LazyColumn, so a pull in
    // either layout calls refresh() on the paged items.
    val pullRefreshState =
        rememberPullRefreshState(
            refreshing = refreshing,
            onRefresh = {
                refreshing = true
                recipeBookmarks.refresh()
            }
        )

    Scaffold(
        modifier = modifier.safeDrawingPadding(),
        topBar = {
            TopAppBar(
                title = {
                    Text(text = boxTitle)
                },
                navigationIcon = {
                    IconButton(
                        onClick = onClickBackButton,
                        content = {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    )
                },
                backgroundColor = SyrerenColors.topBarBackground,
                contentColor = SyrerenColors.topBarContent
            )
        }
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // Shows the full-screen loader only while nothing has loaded yet. This loader is a
            // sibling in the same Box as the branch below, so it can be drawn together with the
            // empty view or the list, not instead of them.
            if (recipeBookmarks.loadState.isLoading() && (recipeBookmarks.itemCount < 1)) {
                BookmarkLoading(modifier = modifier.fillMaxSize())
            }
            // A failed refresh replaces everything below with a centred retry view. Retry calls
            // refresh() directly without setting refreshing, so no pull indicator appears for it.
            if (recipeBookmarks.loadState.refresh is LoadState.Error) {
                Box(modifier = modifier.fillMaxSize()) {
                    ErrorAndRetryView(
                        modifier = Modifier.align(Alignment.Center),
                        onClickRetry = {
                            recipeBookmarks.refresh()
                        }
                    )
                }
            } else {
                // Empty-box view only when nothing is loading, there are zero items, no row has
                // ever composed, and the search text is empty. Example: a first load with 0
                // results and no search shows this view. A search that matches 0 recipes keeps the
                // list layout, so the user can still edit the query.
                if (!(
                        recipeBookmarks.loadState.isLoading() || (
                            recipeBookmarks.itemCount >=
                                1
                            )
                        ) &&
                    active == false &&
                    query.isEmpty()
                ) {
                    // pullRefresh sits on a wrapping Box so the empty view can be refreshed too.
                    // The indicator is overlaid at its top centre.
                    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
                        BookmarkBoxEmptyView(
                            DrawableIds.emptyBoxImage,
                            stringResource(AppStrings.bookmarkBoxEmptyMessage),
                            onClickAddRecipeButton,
                            modifier
                        )
                        PullRefreshIndicator(
                            refreshing,
                            pullRefreshState,
                            Modifier.align(Alignment.TopCenter),
                            scale = true
                        )
                    }
                } else {
                    // Read once here and captured by the search box's trailing lambda. The safe
                    // call hides nothing when no controller is available.
                    val keyboardController = LocalSoftwareKeyboardController.current
                    Box {
                        // Four fixed items come before the paged rows: the search box, a spacer,
                        // the header row and another spacer. Paged row index 0 is therefore the
                        // fifth item in the column.
                        LazyColumn(
                            modifier = modifier
                                .fillMaxSize()
                                .pullRefresh(pullRefreshState),
                            contentPadding = PaddingValues(vertical = 16.dp)
                        ) {
                            item {
                                // onKeywordChanged updates the local query first and then forwards
                                // that same value. The trailing lambda hides the software
                                // keyboard.
                                SearchBox(
                                    keyword = query,
                                    onKeywordChanged = { query = it; onQueryChanged(query) },
                                    placeHolderText = stringResource(
                                        AppStrings
                                            .searchPlaceholder
                                    ),
                                    modifier = Modifier.padding(horizontal = 16.dp)
                                ) { keyboardController?.hide() }
                            }
                            item {
                                Spacer(Modifier.height(16.dp))
                            }
                            item {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Spacer(Modifier.width(16.dp))
                                    // The count comes from the bookmarkCount parameter, not from
                                    // itemCount, so it does not depend on how many pages have
                                    // loaded so far.
                                    Text(
                                        text = stringResource(
                                            AppStrings.recipeCount,
                                            bookmarkCount
                                        ),
                                        style = AppTypography.typography().h4
                                    )
                                    // The weighted spacer takes up the remaining width, which
                                    // pushes the action buttons to the end of the row.
                                    Spacer(modifier = Modifier.weight(1f))
                                    FlowRow(modifier = Modifier.padding(top = 2.dp)) {
                                        // add
                                        HeaderActionButton(
                                            DrawableIds.addIcon,
                                            stringResource(
                                                AppStrings.addRecipe
                                            ),
                                            onClick = onClickAddRecipeButton
                                        )
                                        // trash
                                        HeaderActionButton(
                                            DrawableIds.trashIcon,
                                            stringResource(
                                                AppStrings.removeRecipe
                                            ),
                                            onClick = onClickRemoveRecipeButton
                                        )
                                        // sort
                                        Box {
                                            // Menu visibility is remembered inside this header
                                            // item and is set to true only by the sort button
                                            // below.
                                            var isExpanded by remember { mutableStateOf(false) }

                                            HeaderActionButton(
                                                DrawableIds.sortIcon,
                                                stringResource(
                                                    selectedSortOrderType.displayStringResForBoxDetail
                                                ),
                                                onClick = {
                                                    isExpanded = true
                                                }
                                            )

                                            // Choosing an entry only forwards the sort type to the
                                            // caller. In this code, only onDismissRequest sets
                                            // isExpanded back to false.
                                            SortOrderDropDownMenu(
                                                expanded = isExpanded,
                                                selectedSortOrderType = selectedSortOrderType,
                                                onClickMenuItem = { sortType ->
                                                    onSortOrderChanged(
                                                        sortType
                                                    )
                                                },
                                                onDismissRequest = {
                                                    isExpanded = false
                                                },
                                                forBoxDetail = true
                                            )
                                        }
                                    }
                                }
                            }
                            item {
                                Spacer(Modifier.height(8.dp))
                            }
                            // Rows are keyed by bookmark id, so scroll position and row state
                            // follow a recipe when the order changes. For unloaded placeholders,
                            // the paging library supplies its own key.
                            items(
                                count = recipeBookmarks.itemCount,
                                key = recipeBookmarks.itemKey { it.id }
                            ) { index ->
                                LaunchedEffect(Unit) { active = true }
                                // Indexing LazyPagingItems tells paging which position was
                                // accessed, which is what triggers loading further pages as the
                                // user scrolls.
                                val item = recipeBookmarks[index]
                                // Placeholders, which are null, and bookmarks whose recipe is null
                                // both render as an empty item with no height.
                                item?.let {
                                    val recipe = item.recipe

                                    recipe?.let { recipe ->
                                        val title = recipe.title
                                        val energy = recipe.getNutrition(NutrientType.ENERGY)
                                        val salt = recipe.getNutrition(NutrientType.SALT)
                                        val protein = recipe.getNutrition(NutrientType.PROTEIN)
                                        val potassium = recipe.getNutrition(NutrientType.POTASSIUM)
                                        val phosphorus =
                                            recipe.getNutrition(NutrientType.PHOSPHORUS)
                                        val photoUrls = recipe.photo_urls
                                        // Uses the name of the first standard tag in the
                                        // cooking-time group. It falls back to an empty string
                                        // when the tag list is null or empty.
                                        val cookingTime =
                                            recipe
                                                .getStandardRecipeTags(
                                                    RecipeTagGroupType
                                                        .COOKINGTIME
                                                )?.firstOrNull()
                                                ?.name ?: ""

                                        // Each row gets the screen-wide nutritionByDietaryConcern
                                        // and geometry. Its click handler passes the whole
                                        // RecipeWithBookmarkId, not only the recipe.
                                        BookmarkedRecipeListItem(
                                            state = BookmarkedRecipeListItemState(
                                                title = title,
                                                energy = energy,
                                                salt = salt,
                                                protein = protein,
                                                potassium = potassium,
                                                phosphorus = phosphorus,
                                                nutritionByDietaryConcern = nutritionByDietaryConcern,
                                                photoUrls = photoUrls,
                                                geometry = geometry,
                                                cookingTime = cookingTime,
                                                onClickRecipe = { onClickRecipe(item) }
                                            ),
                                            hidden = false,
                                            spacerHeight = 34.dp
                                        )
                                    }
                                }
                            }
                            // Adds a centred spinner as a last list item only while the next page
                            // is loading.
                            if (recipeBookmarks.loadState.append is LoadState.Loading) {
                                item {
                                    Box(
                                        modifier = Modifier.fillMaxWidth(),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        CircularProgressIndicator()
                                    }
                                }
                            }
                        }

                        // Declared after the LazyColumn inside the same Box, so it is drawn over
                        // the top centre of the list.
                        PullRefreshIndicator(
                            refreshing,
                            pullRefreshState,
                            Modifier.align(Alignment.TopCenter),
                            scale = true
                        )
                    }
                }
            }
        }
    }
}
