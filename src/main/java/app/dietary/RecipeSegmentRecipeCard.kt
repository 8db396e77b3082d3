/*
 * Renders one recipe tile in a segmented recipe list, with its look chosen by the segment type.
 * recipeCard reads the type from RecipeSegmentUiState to choose the card width, the extras on the
 * image, a header label and an author row. It then fills the image, title and description slots of
 * RecipeCard. A click passes the recipe id to onClickRecipe. The private rankingMedal helper draws
 * the medal over the image in ranking segments, and the description is cut to one line only for
 * the Default nutrition concern.
 */
package app.dietary

import coil.request.ImageRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import app.ui.common2.RecipeCardImage
import app.ui.common2.RecipeCard
import app.ui.common2.RecipeCardTitle
import app.ui.common2.RecipeCardDescription
import app.ui.image.AsyncImageKinu
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import res.AppStrings
import res.DrawableIds
import theme2.AppTypography
import theme2.SyrerenColors
import uistate.RecipeSegmentType
import uistate.RecipeSegmentUiState

@Composable
private fun rankingMedal(rank: Int, modifier: Modifier = Modifier) {
    // Only the top five ranks have a medal
    val drawableId: Int = when (rank) {
        // Ranks are zero-based, so rank 0 gets the first medal. Any other value, including
        // negative ones, returns before anything is composed, so no medal and no empty slot is
        // drawn.
        0 -> DrawableIds.rankingMedal1
        1 -> DrawableIds.rankingMedal2
        2 -> DrawableIds.rankingMedal3
        3 -> DrawableIds.rankingMedal4
        4 -> DrawableIds.rankingMedal5
        else -> return
    }

    // The Coil request builder needs an Android Context, taken from the current composition.
    val context = LocalContext.current

    // The medal drawable is given as both the placeholder and the error image of the request, and
    // it is drawn at a fixed 40dp.
    val request = ImageRequest.Builder(context).placeholder(drawableId).error(drawableId).build()
    AsyncImage(request, null, modifier.size(40.dp), contentScale = ContentScale.FillWidth)
}

@Composable
fun recipeCard(
    rank: Int,
    recipeSegmentUiState: RecipeSegmentUiState,
    modifier: Modifier = Modifier,
    recipe: Recipe,
    recipeGeometry: KinuPhotoGeometry,
    authorGeometry: KinuPhotoGeometry,
    nutritionByDietaryConcern: NutritionByDietaryConcern,
    onClickRecipe: (Int) -> Unit
) {
    // Highlighted segments get 180dp cards and all other segments get 128dp. The author row below
    // reuses this width so it lines up with the card.
    val cardWidth = (if (recipeSegmentUiState.type.highlighted) 180 else 128).dp
    val isHighlighted = recipeSegmentUiState.type.highlighted
    // Each of these three flags matches a single segment type, so at most one of the clipped
    // header, the medal and the author row applies to a given card.
    val shouldClipImage = recipeSegmentUiState.type == RecipeSegmentType.RECENTLY_PUBLISHED
    val shouldShowRankingMedal = recipeSegmentUiState.type == RecipeSegmentType.RANKING
    val shouldDisplayRecipeAuthor = recipeSegmentUiState.type == RecipeSegmentType.AUTHORS
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column {
            RecipeCard(
                width = cardWidth,
                onClick = {
                    onClickRecipe(recipe.id)
                },
                image = {
                    Box(contentAlignment = Alignment.TopStart) {
                        // The cooking time label and the bookmark count are passed only for
                        // highlighted segments. Otherwise they are null.
                        RecipeCardImage(
                            recipe.photo_urls,
                            recipeGeometry,
                            label = if (isHighlighted) recipe.recipeCookingTime else null,
                            calories = if (isHighlighted) recipe.recipe_bookmarks_count else null
                        )

                        // The medal comes after the image in the same Box, so it is drawn on top
                        // of it, at the top-start corner with a 4dp inset.
                        if (shouldShowRankingMedal) {
                            rankingMedal(
                                rank,
                                Modifier
                                    .align(Alignment.TopStart)
                                    .padding(4.dp)
                            )
                        }
                    }
                },
                spacing = if (shouldClipImage) 0.dp else 8.dp,
                title = {
                    Column {
                        // The recently-published label appears only in RECENTLY_PUBLISHED
                        // segments. For that type the slot spacing above is 0dp instead of 8dp.
                        if (shouldClipImage) {
                            Text(
                                text = stringResource(AppStrings.recentlyPublishedLabel),
                                color = SyrerenColors.colors.accentText,
                                style = AppTypography.typography().h5.copy(fontWeight = FontWeight.SemiBold)
                            )
                        }
                        // The title uses the h4 style with its font size fixed at 16sp, whatever
                        // size h4 defines.
                        RecipeCardTitle(
                            text = recipe.title,
                            style = AppTypography.typography().h4.copy(fontSize = 16.sp)
                        )
                    }
                },
                description = {
                    RecipeCardDescription(
                        text = recipe.getNutritionText(nutritionByDietaryConcern),
                        maxLines = if (nutritionByDietaryConcern is NutritionByDietaryConcern.Default) 1 else Int.MAX_VALUE
                    )
                }
            )

            // The author row appears only in AUTHORS segments. It has a 4dp gap above it and a
            // 16dp gap below it.
            if (shouldDisplayRecipeAuthor) {
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    modifier = Modifier.width(cardWidth),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val recipeAuthor = recipe.recipe_author
                    // If there is no author, or the author has no photo URLs, the row stays empty.
                    // The name is composed only inside the photo check, so an author without a
                    // photo shows neither an avatar nor a name.
                    if (recipeAuthor != null) {
                        val photoUrls = recipeAuthor.photoUrls
                        if (photoUrls != null) {
                            val appColors = SyrerenColors.colors
                            // The avatar is an 18dp circle. Clipping comes before the background
                            // so the background fills only the circle, and the 0.5dp border
                            // follows the same CircleShape.
                            AsyncImageKinu(
                                Modifier
                                    .size(18.dp)
                                    .clip(CircleShape)
                                    .background(appColors.avatarBackground)
                                    .border(0.5.dp, appColors.avatarBorder, CircleShape),
                                photoUrls,
                                geometry = authorGeometry,
                                contentScale = ContentScale.Crop,
                                contentDescription = null
                            )
                            val recipeAuthor = recipe.recipe_author
                            if (recipeAuthor != null) {
                                val name = recipeAuthor.name
                                // A null name leaves the avatar without any text next to it.
                                if (name != null) {
                                    // Honorific suffix after the author's name
                                    Text(
                                        text = name + "\u3055\u3093",
                                        modifier = Modifier.padding(start = 2.dp),
                                        style = AppTypography.typography().h6.copy(fontWeight = FontWeight.Normal)
                                    )
                                }
                            }
                        }
                    }
                }
                // This gap is added only with the author row, so cards in other segments end right
                // at their description.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
