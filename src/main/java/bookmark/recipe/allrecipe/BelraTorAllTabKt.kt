/*
 * Shows a paged list of bookmarked recipes with a search box, a count header with a sort-order
 * menu, pull-to-refresh and a remove-bookmark dialog, using Compose and Paging. BelraTorAllTab
 * picks one screen per composition, checked in order: the first-load spinner, the error-with-retry
 * view, the empty screen, or the full list. Each earlier branch returns, so only the list path
 * reaches RemoveBookmarkWithBoxDialog. Three remembered flags (inputQuery, reloadedQueryOnce,
 * pullRefreshing) carry state across recompositions. User actions go out through callbacks, and
 * the composable itself only calls refresh() on the paging items. The file-level suppression lets
 * calls to APIs deprecated at error level compile here.
 */
@file:Suppress("DEPRECATION_ERROR")

package bookmark.recipe.allrecipe

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.bookmark.state.BookmarkedRecipeListItemState
import app.ui.bookmarks.BookmarkEmptyScreen
import app.ui.bookmarks.BookmarkedRecipeListItem
import app.ui.common2.ErrorAndRetryView
import app.ui.common2.SearchBox
import coil.size.Size
import bookmark.BookmarkCircleButton
import bookmark.HeaderActionButton
import bookmark.RemoveBookmarkWithBoxDialog
import bookmark.SortOrderDropDownMenu
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.data.model.RecipeBookmark
import com.lorderel.android.data.model.RecipeBookmarkWithAiRecommendedExistence
import com.lorderel.android.data.enums.NutrientType
import com.lorderel.android.data.enums.RecipeTagGroupType
import kotlinx.coroutines.delay
import app.paging.isLoading
import res.AppStrings
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * Draws a 34 dp circular image button from the pitacon drawable and reports taps through onClick.
 */
@Composable
fun AiRecommendedMenusExistPitaconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // Coil loads the drawable at Size.ORIGINAL, which decodes it at its intrinsic size rather than
    // the 34 dp target, and ContentScale.FillWidth then scales it to the button's width.
    val imageRequest = ImageRequest.Builder(context)
        .data(DrawableIds.pitaconButton)
        .size(Size.ORIGINAL)
        .build()
    // The same drawable, loaded synchronously, serves as the placeholder, so the button shows its
    // image at once instead of a blank circle while Coil loads.
    val painter = painterResource(DrawableIds.pitaconButton)
    // Remembered so the ripple's pressed state survives recomposition; a new source on every
    // recomposition would drop an in-progress press.
    val interactionSource = remember { MutableInteractionSource() }
    // Modifier order matters here: size, then clip, then clickable. Because clip comes first, the
    // tap area and the ripple are both confined to the circle.
    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        placeholder = painter,
        contentScale = ContentScale.FillWidth,
        modifier = modifier
            .size(
                34.dp
            )
            .clip(CircleShape)
            .clickable(interactionSource = interactionSource, indication =
                rememberRipple(
                    color = SyrerenColors.rippleColor
                )
            ) {
            onClick()
        }
    )
}

/**
 * Chooses and renders one of the four tab screens from the paging load state, the item count and
 * the local flags. It forwards search, sort, refresh and per-row actions to the caller.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun BelraTorAllTab(
    recipeBookmarkWithAiRecommendedExistence: LazyPagingItems<RecipeBookmarkWithAiRecommendedExistence>,
    count: Int,
    onClickFindRecipeButtonOnEmptyScreen: () -> Unit,
    query: String,
    onQueryChanged: (String) -> Unit,
    nutritionByDietaryConcern: NutritionByDietaryConcern,
    geometry: KinuPhotoGeometry,
    onClickRecipe: (RecipeBookmark) -> Unit,
    trashedRecipeBookmarkIds: List<Int>,
    onClickBookmarkOff: (RecipeBookmark) -> Unit,
    onClickAiRecommendedMenuButton: (Int) -> Unit,
    modifier: Modifier = Modifier,
    bookmarkDialog: Boolean,
    onClickRemoveBookmarkWithBoxDialogConfirm: () -> Unit,
    onDismissDeleteBookmarkWithBoxDialog: () -> Unit,
    selectedSortOrderType: SortOrderType,
    onSortOrderChanged: (SortOrderType) -> Unit
) {
    // Seeded from query only on first composition, because remember has no key. After that the
    // search box owns the text and pushes every change out through onQueryChanged.
    var inputQuery by remember { mutableStateOf(query) }
    // Becomes true once any list row composes and is never reset here. From then on the spinner
    // and empty-screen branches are skipped. For example, if results appeared and the user then
    // clears a search that matched nothing, the list layout stays, keeping the search box
    // reachable.
    var reloadedQueryOnce by remember { mutableStateOf(false) }
    // True from the moment a pull starts until the effect below sees the refresh finish; both
    // PullRefreshIndicator calls and the pull state read it.
    var pullRefreshing by remember { mutableStateOf(false) }

    // Hides the pull-refresh indicator once the refresh is no longer loading.
    val refreshLoadState = recipeBookmarkWithAiRecommendedExistence.loadState.refresh
    LaunchedEffect(pullRefreshing, refreshLoadState) {
        // Both values are effect keys, so any change cancels this wait and starts a new one. The
        // flag is cleared only after the refresh state has stayed non-Loading for 300 ms. Example:
        // pull at t=0 while the state is NotLoading; Loading arrives at t=50 and cancels the
        // check; NotLoading at t=800 clears the flag at t=1100.
        delay(300)
        if (pullRefreshing && (refreshLoadState !is LoadState.Loading)) {
            pullRefreshing = false
        }
    }

    // onRefresh sets the flag before calling refresh(), so the indicator shows immediately, even
    // before the pager reports Loading.
    val pullRefreshState = rememberPullRefreshState(
            refreshing = pullRefreshing,
            onRefresh = {
                pullRefreshing = true
                recipeBookmarkWithAiRecommendedExistence.refresh()
            }
        )

    // The spinner shows only for the very first load, with no items, no bookmark ever shown, and
    // no search text, and then alone.
    if (recipeBookmarkWithAiRecommendedExistence.loadState.isLoading()
        && recipeBookmarkWithAiRecommendedExistence.itemCount < 1
        && !reloadedQueryOnce
        && inputQuery.isEmpty()) {
        // The caller's modifier gets fillMaxSize here; FavoriteLoading adds full width and a 170
        // dp minimum height, and centres the spinner.
        FavoriteLoading(
            modifier
                .fillMaxSize()
        )
        // Returning here also skips the dialog, so while the spinner shows, bookmarkDialog has no
        // effect.
        return
    }

    // Checked only after the spinner case. A refresh error therefore replaces the whole tab, even
    // when items had loaded before, and Retry re-runs the refresh.
    if (recipeBookmarkWithAiRecommendedExistence.loadState.refresh is LoadState.Error) {
        Box(
            modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
            content = {
                ErrorAndRetryView(
                    Modifier
                        .align(Alignment.Center),
                    onClickRetry = {
                        recipeBookmarkWithAiRecommendedExistence.refresh()
                    }
                )
            }
        )
        return
    }

    // Mirrors the spinner condition, except that loading has ended. This branch is reached only
    // when the first load finishes with no rows, no row has ever been shown, and the search text
    // is empty.
    if (!recipeBookmarkWithAiRecommendedExistence.loadState.isLoading()
        && recipeBookmarkWithAiRecommendedExistence.itemCount < 1
        && !reloadedQueryOnce
        && inputQuery.isEmpty()) {
        // The outer Box takes a plain Modifier, while the caller's modifier and the pull gesture
        // go to the empty screen. The user can therefore pull to reload even with nothing listed.
        // The indicator is the later child, so it draws over the screen at the top centre.
        Box(
            Modifier,
            contentAlignment = Alignment.TopStart,
            content = {
                BookmarkEmptyScreen(
                    modifier
                        .fillMaxSize()
                        .pullRefresh(pullRefreshState),
                    onClick = {
                        onClickFindRecipeButtonOnEmptyScreen()
                    }
                )
                PullRefreshIndicator(
                    pullRefreshing,
                    pullRefreshState,
                    Modifier
                        .align(Alignment.TopCenter),
                    scale = true
                )
            }
        )
        // Returning here also skips the dialog for the empty screen.
        return
    }

    // May be null when no keyboard controller is available, which is why onDone hides the keyboard
    // with a safe call.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // The search box, the spacers and the count-and-sort row are LazyColumn items, so they scroll
    // with the bookmarks. The search box updates inputQuery before calling onQueryChanged. The
    // sort button only opens the dropdown, and closing it is left to onDismissRequest. The pull
    // indicator overlays the list from the same Box.
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Spacer(
                Modifier
                    .height(
                        8.dp
                    )
            )
            Divider(
                color = SyrerenColors.dividerColor
            )
            Box(
                Modifier,
                contentAlignment = Alignment.TopStart,
                content = {
                    LazyColumn(
                        modifier
                            .fillMaxSize()
                            .pullRefresh(pullRefreshState),
                        contentPadding = PaddingValues(
                            horizontal = 0.dp,
                            vertical = 16.dp
                        ),
                        content = {
                            item(
                                content = {
                                    SearchBox(
                                        modifier =
                                            Modifier
                                                .padding(
                                                    start = 16.dp,
                                                    top = 0.dp,
                                                    end = 16.dp,
                                                    bottom = 0.dp
                                                ),
                                        keyword = inputQuery,
                                        onKeywordChanged = {
                                            inputQuery = it
                                            onQueryChanged(inputQuery)
                                        },
                                        placeHolderText = stringResource(AppStrings.searchPlaceholder),
                                        onDone = {
                                            softwareKeyboardController?.hide()
                                        }
                                    )
                                },
                                key = null,
                                contentType = null
                            )
                            item(
                                content = {
                                    Spacer(
                                        Modifier
                                            .height(
                                                8.dp
                                            )
                                    )
                                },
                                key = null,
                                contentType = null
                            )
                            item(
                                content = {
                                    Row(
                                        modifier =
                                            Modifier,
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically,
                                        content = {
                                            Spacer(
                                                Modifier
                                                    .width(
                                                        16.dp
                                                    )
                                            )
                                            Text(
                                                text = stringResource(AppStrings.selectedCountFormat, count),
                                                style = AppTypography.typography().h4
                                            )
                                            Spacer(
                                                Modifier
                                                    .weight(
                                                        1f,
                                                        true
                                                    )
                                            )
                                            Box(
                                                Modifier,
                                                contentAlignment = Alignment.TopStart,
                                                content = {
                                                    val sortOrderDropDown = remember { mutableStateOf(false) }
                                                    HeaderActionButton(
                                                        iconRes = DrawableIds.sortOrderIcon,
                                                        text = stringResource(selectedSortOrderType.displayStringRes),
                                                        onClick = {
                                                            sortOrderDropDown.value = true
                                                        }
                                                    )
                                                    SortOrderDropDownMenu(
                                                        expanded = sortOrderDropDown.value,
                                                        selectedSortOrderType = selectedSortOrderType,
                                                        onClickMenuItem = {
                                                            onSortOrderChanged(it)
                                                        },
                                                        onDismissRequest = {
                                                            sortOrderDropDown.value = false
                                                        }
                                                    )
                                                }
                                            )
                                        }
                                    )
                                },
                                key = null,
                                contentType = null
                            )
                            item(
                                content = {
                                    Spacer(
                                        Modifier
                                            .height(
                                                8.dp
                                            )
                                    )
                                },
                                key = null,
                                contentType = null
                            )
                            items(
                                count = recipeBookmarkWithAiRecommendedExistence.itemCount,
                                key = recipeBookmarkWithAiRecommendedExistence.itemKey { it.recipeBookmark.recipe_id },
                                itemContent = { index ->
                                    // Marks that at least one bookmark has been shown.
                                    LaunchedEffect(
                                        Unit
                                    ) {
                                        // Runs once each time a row enters composition; it only
                                        // ever sets true, so every row after the first changes
                                        // nothing.
                                        reloadedQueryOnce = true
                                    }
                                    val bookmarkWithExistence = recipeBookmarkWithAiRecommendedExistence[index]
                                    if (bookmarkWithExistence != null) {
                                        // Rows are keyed by recipe_id, so every bookmark in the
                                        // paged data needs a distinct recipe_id, since LazyColumn
                                        // rejects duplicate keys. A null item (a placeholder not
                                        // yet loaded) renders nothing.
                                        val recipeBookmark = bookmarkWithExistence.recipeBookmark
                                        val recipe = recipeBookmark.recipe
                                        // A bookmark whose recipe is null still takes a keyed
                                        // slot, but draws nothing.
                                        if (recipe != null) {
                                            // Only the first tag of the cooking-time group is
                                            // shown. A null or empty tag list yields "" (for
                                            // example, tags [] gives cookingTime ""), so the row
                                            // always gets a non-null string.
                                            val tagType = recipe.getStandardRecipeTags(
                                                RecipeTagGroupType.COOKINGTIME
                                            )
                                            val name = tagType?.firstOrNull()?.name ?: ""
                                            // hidden is true when the bookmark's own id, not its
                                            // recipe_id, is in trashedRecipeBookmarkIds, so the
                                            // row gets that flag without the paging data changing.
                                            // Five nutrient values are read from the recipe, and
                                            // the shared nutritionByDietaryConcern and geometry
                                            // are passed to every row.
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
                                                    cookingTime = name,
                                                    onClickRecipe = {
                                                        onClickRecipe(recipeBookmark)
                                                    }
                                                ),
                                                hidden = trashedRecipeBookmarkIds.contains(recipeBookmark.id),
                                                content = {
                                                    Row(
                                                        modifier =
                                                            Modifier,
                                                        horizontalArrangement = Arrangement.spacedBy(
                                                            8.dp
                                                        ),
                                                        verticalAlignment = Alignment.Top,
                                                        content = {
                                                            if (bookmarkWithExistence.aiRecommendedMenusExistence) {
                                                                // Appears only when the item's
                                                                // aiRecommendedMenusExistence flag is true, and
                                                                // reports the recipe_id rather than the bookmark id;
                                                                // the bookmark button after it is always shown.
                                                                AiRecommendedMenusExistPitaconButton(
                                                                    modifier = Modifier,
                                                                    onClick = {
                                                                        onClickAiRecommendedMenuButton(recipeBookmark.recipe_id)
                                                                    }
                                                                )
                                                            }
                                                            BookmarkCircleButton(
                                                                Modifier,
                                                                onClick = {
                                                                    onClickBookmarkOff(recipeBookmark)
                                                                }
                                                            )
                                                        }
                                                    )
                                                },
                                                spacerHeight = 34.dp
                                            )
                                        }
                                    }
                                },
                                contentType = { null }
                            )
                            item(
                                content = {
                                    Spacer(
                                        Modifier
                                            .height(
                                                8.dp
                                            )
                                    )
                                },
                                key = null,
                                contentType = null
                            )
                            if (recipeBookmarkWithAiRecommendedExistence.loadState.append is LoadState.Loading) {
                                // While the next page is loading, a 64 dp blank item is added
                                // below the rows, giving the bottom of the list extra space; no
                                // progress indicator is drawn.
                                item(
                                    content = {
                                        Spacer(
                                            Modifier
                                                .height(
                                                    64.dp
                                                )
                                        )
                                    },
                                    key = null,
                                    contentType = null
                                )
                            }
                        }
                    )
                    PullRefreshIndicator(
                        pullRefreshing,
                        pullRefreshState,
                        Modifier
                            .align(Alignment.TopCenter),
                        scale = true
                    )
                }
            )
        }
    )
    // Visibility is driven entirely by bookmarkDialog; confirming and dismissing are left to the
    // two callbacks. The dialog is composed after the Column, at the same level, and only on the
    // list path.
    RemoveBookmarkWithBoxDialog(
        onClickRemoveConfirm = onClickRemoveBookmarkWithBoxDialogConfirm,
        onDismissRequest = onDismissDeleteBookmarkWithBoxDialog,
        isShown = bookmarkDialog
    )
}

/**
 * Fills the width, is at least 170 dp tall, and centres a progress spinner in the
 * loading-indicator colour.
 */
@Composable
private fun FavoriteLoading(modifier: Modifier = Modifier) {
    // The Box's TopStart alignment has no visible effect, since the spinner overrides it with its
    // own Center alignment.
    Box(
        modifier
            .fillMaxWidth()
            .heightIn(min = 170.dp),
        contentAlignment = Alignment.TopStart,
        content = {
            CircularProgressIndicator(
                Modifier.align(Alignment.Center),
                SyrerenColors.loadingIndicatorColor
            )
        }
    )
}
