/*
 * Renders four horizontally scrolling recipe or food sections, each fed by a different source: a
 * suggestion response, a nutritional suggestion, a paged bookmark list with a type filter, and a
 * recipe access history. Each public composable first decides whether anything should appear and
 * returns early if not. Otherwise it wraps its content in MaterialTheme, keeps its own
 * LazyListState and hands the row's items to a builder, passing through the caller's click
 * callbacks. The private SectionTitle, SuggestionComment and RiceGramChangeButton helpers supply
 * the shared header pieces. The only local state is the bookmark dropdown's expanded flag; the
 * selected filter is held by the caller and reported back through a callback.
 */
@file:Suppress("DEPRECATION_ERROR")

package brateren

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import bookmark.HeaderActionButton

import androidx.paging.compose.LazyPagingItems
import com.lorderel.android.data.model.RecipeBookmark

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.lorderel.android.data.data.ConditionRecipeType
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.data.model.RecipeSimple as OfficialRecipe
import com.lorderel.android.data.model.SimpleRecipe
import com.lorderel.android.data.model.SuggestionFood as SyrerenFood
import com.lorderel.android.syreren.syreren_network.home.response.LastRecipeAccessTime
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_network.menu.response.NutritionalBrateRenSuggestion
import com.lorderel.android.syreren.syreren_network.menu.response.Suggestions

import res.AppStrings
import res.DrawableIds

import theme2.AppTypography
import theme2.SyrerenColors

@Composable
fun BrateRenCandidateSuggestionList(
    modifier: Modifier = Modifier,
    suggestions: Suggestions?,
    geometry: KinuPhotoGeometry,
    nutritionByDietaryConcern: NutritionByDietaryConcern,
    onClickRecipe: (OfficialRecipe) -> Unit,
    onClickAddMenuRecipe: (OfficialRecipe) -> Unit,
    onClickFood: (SyrerenFood) -> Unit,
    onClickAddMenuFood: (SyrerenFood) -> Unit,
    onRiceGramChangeClick: (Suggestions) -> Unit,
) {
    // A null response renders nothing at all, not even the divider, so callers can pass the value
    // while it is still loading.
    val completedSuggestions = suggestions ?: return
    // Emptiness is judged from the pagination totals, not from the loaded lists, so a page that
    // reports zero total counts is empty even if its lists are not checked.
    val hasNoSuggestions = completedSuggestions.food_pagination.total_count == 0 &&
        completedSuggestions.recipe_pagination.total_count == 0
    // Nothing to show when there are neither suggestions nor a comment
    val hasNoSuggestionsAndComment = hasNoSuggestions && completedSuggestions.comment == null
    if (hasNoSuggestionsAndComment) return

    MaterialTheme {
        Divider(color = SyrerenColors.colors.divider)
        // With no suggestions but a comment, only the divider and the comment are drawn. These sit
        // directly in the theme content rather than in the Column, so the caller's modifier is not
        // applied on this branch.
        if (hasNoSuggestions) {
            Spacer(Modifier.height(16.dp))
            SuggestionComment(
                comment = completedSuggestions.comment,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            Spacer(Modifier.height(8.dp))
        } else {
            val recipeList = rememberLazyListState()

            Column(modifier = modifier) {
                Spacer(Modifier.height(20.dp))
                SectionTitle(
                    iconRes = null,
                    title = stringResource(AppStrings.brateRenSuggestionTitle),
                )
                Spacer(Modifier.height(16.dp))

                SuggestionComment(
                    comment = completedSuggestions.comment,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )

                // The rice gram button appears only when food suggestions exist, because its
                // callback receives the whole Suggestions object to act on them. Both branches add
                // the same 8dp gap, so the row starts at the same height either way.
                if (completedSuggestions.suggestion_foods.isNotEmpty()) {
                    Spacer(Modifier.height(8.dp))

                    RiceGramChangeButton(
                        onClick = { onRiceGramChangeClick(completedSuggestions) },
                        modifier = Modifier.padding(start = 16.dp),
                    )
                } else {
                    Spacer(Modifier.height(8.dp))
                }

                LazyRow(
                    modifier = modifier.heightIn(min = 120.dp),
                    state = recipeList,
                    contentPadding = PaddingValues(
                        horizontal = 16.dp,
                        vertical = 12.dp,
                    ),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Builds the candidate item emitter and invokes it with this LazyListScope as
                    // its receiver, so the recipe and food cards become direct items of this row.
                    // Primary and secondary taps go to separate callbacks for recipes and for
                    // foods.
                    CandidateListBuilder(
                        suggestions = completedSuggestions,
                        concern = nutritionByDietaryConcern,
                        geometry = geometry,
                        onRecipeClick = onClickRecipe,
                        onRecipeSecondaryClick = onClickAddMenuRecipe,
                        onFoodClick = onClickFood,
                        onFoodSecondaryClick = onClickAddMenuFood,
                    ).invoke(this)
                }

                Spacer(Modifier.height(8.dp))
            }
        }
    }
}

@Composable
fun BrateRenNutritionalSuggestionsList(
    modifier: Modifier = Modifier,
    nutritionalSuggestion: NutritionalBrateRenSuggestion,
    geometry: KinuPhotoGeometry,
    nutritionByDietaryConcern: NutritionByDietaryConcern,
    onClickRecipe: (SimpleRecipe) -> Unit,
    onClickAddMenuRecipe: (SimpleRecipe) -> Unit,
    titleText: String,
    @DrawableRes iconRes: Int,
) {
    // An empty recipe list hides the whole section, including its title, instead of showing an
    // empty row.
    if (nutritionalSuggestion.suggestedRecipes.isEmpty()) return

    MaterialTheme {
        val recipeList = rememberLazyListState()

        Column(modifier = modifier) {
            Spacer(Modifier.height(16.dp))
            SectionTitle(
                iconRes = iconRes,
                title = titleText,
            )

            LazyRow(
                modifier = modifier.heightIn(min = 120.dp),
                state = recipeList,
                contentPadding = PaddingValues(
                    horizontal = 16.dp,
                    vertical = 12.dp,
                ),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                NutritionalSuggestionsBuilder(
                    suggestion = nutritionalSuggestion,
                    geometry = geometry,
                    concern = nutritionByDietaryConcern,
                    onRecipeClick = onClickRecipe,
                    onRecipeSecondaryClick = onClickAddMenuRecipe,
                ).invoke(this)
            }

            Spacer(Modifier.height(8.dp))
        }
    }
}

@Composable
fun BrateRenRecipeCandidateBookmarkList(
    modifier: Modifier = Modifier,
    recipeItems: LazyPagingItems<RecipeBookmark>,
    geometry: KinuPhotoGeometry,
    nutritionByDietaryConcern: NutritionByDietaryConcern,
    onClickRecipe: (OfficialRecipe) -> Unit,
    onClickAddMenuRecipe: (OfficialRecipe) -> Unit,
    titleText: String,
    @DrawableRes iconRes: Int,
    bookmarkFilterTypeList: List<ConditionRecipeType>,
    selectedFilterType: ConditionRecipeType,
    onSelectedFilterTypeChange: (ConditionRecipeType) -> Unit,
) {
    // True when a specific filter is chosen rather than ALL.
    val isNotInfo = selectedFilterType != ConditionRecipeType.ALL
    // True when the paging list currently holds at least one item, despite its name.
    val hasNotItems = recipeItems.itemCount != 0
    // The section is hidden only when the filter is ALL and there are no items. For example,
    // filter ALL with 0 items returns here, but any other filter with 0 items still draws the
    // header and the empty message, so the user can switch the filter back.
    if (isNotInfo.not() && hasNotItems.not()) return

    MaterialTheme {
        val recipeList = rememberLazyListState()

        Column(
            modifier = modifier.background(SyrerenColors.colors.sectionBackground.copy(0.3f)),
        ) {
            Spacer(Modifier.height(16.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SectionTitle(
                    iconRes = iconRes,
                    title = titleText,
                )

                Box(contentAlignment = Alignment.TopStart) {
                    // Remembered per composition of this Box, so the dropdown's open state
                    // survives recomposition but is not hoisted. The header button opens it and a
                    // dismiss request closes it.
                    var isExpanded by remember { mutableStateOf(false) }
                    HeaderActionButton(
                        iconRes = DrawableIds.bookmarkFilterIcon,
                        text = selectedFilterType.title,
                        onClick = { isExpanded = true },
                    )

                    // A chosen menu item is forwarded unchanged to the caller, who must feed the
                    // new value back in as selectedFilterType for the header text and list to
                    // change.
                    BookmarkFilterDropDownMenu(
                        recipeTypeList = bookmarkFilterTypeList,
                        expanded = isExpanded,
                        selectedRecipeType = selectedFilterType,
                        onClickMenuItem = onSelectedFilterTypeChange,
                        onDismissRequest = { isExpanded = false },
                    )
                }
            }

            // The count is read again here because the early return above lets a filtered, empty
            // list reach this point.
            if (recipeItems.itemCount != 0) {
                LazyRow(
                    modifier = modifier.heightIn(min = 120.dp),
                    state = recipeList,
                    contentPadding = PaddingValues(
                        horizontal = 16.dp,
                        vertical = 12.dp,
                    ),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    BookmarkListBuilder(
                        bookmarkMenu = recipeItems,
                        geometry = geometry,
                        concern = nutritionByDietaryConcern,
                        onRecipeClick = onClickRecipe,
                        onRecipeSecondaryClick = onClickAddMenuRecipe,
                    ).invoke(this)
                }
            } else {
                // The empty message is formatted with the selected filter's title, so it names the
                // filter that produced no results.
                Text(
                    stringResource(AppStrings.bookmarkFilterEmptyMessage, selectedFilterType.title),
                    modifier = Modifier.padding(horizontal = 40.dp, vertical = 60.dp),
                    style = AppTypography.typography().h4,
                )
            }

            Spacer(Modifier.height(8.dp))
        }
    }
}

@Composable
fun BrateRenRecipeCandidateHistoryList(
    modifier: Modifier = Modifier,
    list: List<LastRecipeAccessTime>?,
    geometry: KinuPhotoGeometry,
    nutritionByDietaryConcern: NutritionByDietaryConcern,
    onClickRecipe: (Recipe) -> Unit,
    onClickAddMenuRecipe: (Recipe) -> Unit,
    titleText: String,
    @DrawableRes iconRes: Int,
    onWillDisplayLastRecipeAccessTime: () -> Unit,
) {
    // The constant key runs this once when the section first enters composition, and again only if
    // it leaves and re-enters. It sits before the emptiness check so the callback fires even when
    // the list is null or empty; moving it below the return would skip it in exactly those cases.
    LaunchedEffect(true) {
        onWillDisplayLastRecipeAccessTime()
    }

    // Both null and an empty list hide the section, once the effect above has been registered.
    if (list.isNullOrEmpty()) return

    MaterialTheme {
        val recipeList = rememberLazyListState()

        Column(
            modifier = modifier.background(SyrerenColors.colors.sectionBackground.copy(0.3f)),
        ) {
            Spacer(Modifier.height(16.dp))
            SectionTitle(
                iconRes = iconRes,
                title = titleText,
            )
            LazyRow(
                modifier = modifier.heightIn(min = 120.dp),
                state = recipeList,
                contentPadding = PaddingValues(
                    horizontal = 16.dp,
                    vertical = 12.dp,
                ),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Unlike the other sections, this builder exposes addRecipeItems, which adds the
                // history entries to this LazyListScope.
                RecipeListBuilder(
                    list = list,
                    geometry = geometry,
                    concern = nutritionByDietaryConcern,
                    onClick = onClickRecipe,
                    onSecondary = onClickAddMenuRecipe,
                ).addRecipeItems(this)
            }

            Spacer(Modifier.height(8.dp))
        }
    }
}

@Composable
private fun RiceGramChangeButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The border is drawn before the clip, and the clip bounds the clickable's ripple to the same
    // circle. The interaction source is remembered so press state persists across recompositions.
    Surface(
        modifier = modifier
            .border(
                width = 1.dp,
                color = SyrerenColors.colors.buttonBorder,
                shape = CircleShape,
            )
            .clip(CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(
                    color = SyrerenColors.colors.ripple,
                ),
                onClick = { onClick() },
            ),
        shape = CircleShape,
        content = {
            Text(
                text = stringResource(AppStrings.riceGramChangeLabel),
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            )
        },
    )
}

@Composable
private fun SectionTitle(@DrawableRes iconRes: Int?, title: String) {
    // The Android context is needed by Coil's ImageRequest.Builder.
    val context = LocalContext.current

    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null icon draws only the title with no leading gap; the suggestion section passes null
        // for this reason. When an icon is given, the same drawable resource is both the data and
        // the placeholder, so it shows while Coil loads it.
        iconRes?.let { iconRes ->
            val imageRequest = ImageRequest.Builder(context)
                .data(iconRes)
                .placeholder(iconRes)
                .build()

            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.Fit,
            )
            Spacer(Modifier.width(8.dp))
        }

        // The Bold weight is passed explicitly alongside the h3 style.
        Text(
            text = title,
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography().h3,
        )
    }
}

@Composable
private fun SuggestionComment(comment: String?, modifier: Modifier = Modifier) {
    // Only null hides the comment; an empty string still draws the icon and spacer.
    if (comment == null) return

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null content description leaves the icon out of accessibility labels, so only the
        // comment text is announced.
        Icon(
            painter = painterResource(DrawableIds.suggestionCommentIcon),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = SyrerenColors.colors.commentIcon,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = comment,
            style = AppTypography.typography().h4,
        )
    }
}
