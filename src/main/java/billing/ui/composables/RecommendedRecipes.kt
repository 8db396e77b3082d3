/*
 * Renders a titled, horizontally scrolling row of recipe cards, each showing a cropped photo, a
 * title of up to two lines and an energy and salt summary line. A LazyListState is shared between
 * the row and a snapshot-flow collector, so scrolling the row to its end reaches the caller
 * through onScrolledToLastRecipe. The colour names used below come from SyrerenColors through a
 * with block. A null title or recipe list still draws the header, and a null list leaves the row
 * empty.
 */
package billing.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import res.DimenIds as DimensRes
import res.AppStrings as StringRes

import com.lorderel.android.data.model.KinuPhotoGeometry
import app.datetime.DimenIds as DatetimeDimenIds
import app.ui.image.AsyncImageKinu
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import res.DimenIds
import theme2.SyrerenColors
import ui.extensions.isAtEnd
import com.lorderel.android.data.enums.NutrientType

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun RecommendedRecipes(
    title: String?,
    recipes: List<Recipe>?,
    recipeGeometry: KinuPhotoGeometry,
    onScrolledToLastRecipe: () -> Unit,
) {
    // The state is remembered, so it survives recomposition; the effect below reads the same
    // instance the LazyRow writes.
    val listState = rememberLazyListState()

    // Notify whenever the list has been scrolled to its end.
    LaunchedEffect(key1 = Unit) {
        // snapshotFlow emits only when the observed Boolean changes, so the filter lets through
        // each false-to-true transition and not every frame spent at the end; a sequence false,
        // true, true, false, true gives two callbacks.
        snapshotFlow { listState.isAtEnd() }
            .filter { it }
            .onEach { onScrolledToLastRecipe.invoke() }
            .launchIn(this)
    }

    // Inside this block, swatchh, swatchc and swatchd resolve as members of SyrerenColors.
    with(SyrerenColors) {
        Column(
            modifier =
                Modifier
                    .background(swatchh)
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(DimensRes.verticalPadding)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title is passed to the format string as "", so the header is drawn even
            // without a title.
            Text(
                text = stringResource(StringRes.recipesTitle, title ?: ""),
                modifier = Modifier.padding(start = dimensionResource(DimenIds.itemSpacing)),
                color = swatchc,
                fontSize = dimensionResource(DimensRes.textSize).value.sp,
                fontWeight = FontWeight.Bold,
            )
            // The itemSize-wide spacing token is reused here as vertical space between the header
            // and the row.
            Spacer(modifier = Modifier.height(dimensionResource(DimenIds.itemSpacing)))

            // Horizontal content padding insets the first and last cards while items still scroll
            // through the padded area.
            val contentPadding = PaddingValues(horizontal = dimensionResource(DimenIds.horizontalPadding))

            LazyRow(
                modifier =
                    Modifier
                        .padding(bottom = dimensionResource(DimenIds.bottomPadding))
                        .fillMaxWidth(),
                state = listState,
                contentPadding = contentPadding,
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(DimenIds.itemSpacing)),
            ) {
                // A null list yields a row with no items; an empty list behaves the same.
                if (recipes != null) {
                    // No key is given, so items are identified by position and a reordered list
                    // reuses slots by index.
                    items(recipes) { recipe ->
                        Column(
                            modifier =
                                Modifier
                                    .width(dimensionResource(DimensRes.itemSize)),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Width and height both use itemSize, matching the card column, so the
                            // photo is a square clipped to 8dp corners and cropped to fill.
                            AsyncImageKinu(
                                modifier =
                                    Modifier
                                        .size(dimensionResource(DimensRes.itemSize))
                                        .clip(RoundedCornerShape(8.dp)),
                                photoUrls = recipe.photo_urls,
                                geometry = recipeGeometry,
                                contentScale = ContentScale.Crop,
                                contentDescription = "main",
                            )

                            // This spacing comes from the datetime DimenIds alias, unlike the
                            // other dimensions here.
                            Spacer(modifier = Modifier.height(dimensionResource(DatetimeDimenIds.imageTitleSpacing)))

                            // A fixed height keeps the nutrition line at the same vertical
                            // position on every card whether the title takes one or two lines;
                            // longer titles end with an ellipsis.
                            Text(
                                text = recipe.title,
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .height(dimensionResource(DimensRes.titleHeight)),
                                color = swatchc,
                                fontSize = dimensionResource(DimensRes.textSize).value.sp,
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                            )

                            // A nutrient that getNutrition does not return becomes "", so the
                            // summary string is still formatted with both arguments.
                            val energy = recipe.getNutrition(NutrientType.ENERGY)?.valueWithUnit ?: ""
                            val salt = recipe.getNutrition(NutrientType.SALT)?.valueWithUnit ?: ""

                            Text(
                                text = stringResource(StringRes.nutritionSummary, energy, salt),
                                modifier =
                                    Modifier
                                        .fillMaxWidth(),
                                color = swatchd,
                                fontSize = dimensionResource(DimensRes.smallTextSize).value.sp,
                            )
                        }
                    }
                }
            }
        }
    }
}
