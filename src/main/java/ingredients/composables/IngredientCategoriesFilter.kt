/*
 * Shows a horizontally scrolling row of fixed-size category tiles, each with a round cropped photo
 * above a title, and highlights the tile whose id equals selectedId. IngredientCategoriesFilter
 * maps each category to an IngredientCategoriesFilterItem and gives it a click lambda that passes
 * the whole category back to the caller. Selection is held by the caller: a tap only reports the
 * category, and the highlight moves only when a new selectedId comes in.
 */
package ingredients.composables

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.syreren.home.new_home.ingredients.RecommendedIngredientCategory
import theme2.AppTypography
import theme2.SyrerenColors
import app.ui.image.AsyncImageKinu

@Composable
fun IngredientCategoriesFilter(
    state: LazyListState = rememberLazyListState(),
    modifier: Modifier = Modifier,
    categories: List<RecommendedIngredientCategory>,
    selectedId: Int,
    onClick: (RecommendedIngredientCategory) -> Unit,
) {
    // Scroll back to the start when the first category is the selected one
    LaunchedEffect(state) {
        // The effect is keyed only on state, so it runs when this enters composition or gets a new
        // state object, not when selectedId changes. With an empty list the id falls back to -1.
        if (selectedId == (categories.firstOrNull()?.id ?: -1)) {
            state.scrollToItem(0)
        }
    }
    LazyRow(
        modifier = modifier
            .background(SyrerenColors.colors.swatchh),
        state = state,
        contentPadding = PaddingValues(horizontal = 16.dp),
    ) {
        // Ids are used as item keys, so they must be unique within the list. The keys also keep
        // each tile's state, such as its color animation, tied to its category when the list
        // reorders.
        items(
            items = categories,
            key = { it.id },
        ) { category ->
            IngredientCategoriesFilterItem(
                title = category.name,
                photoUrls = category.photoUrls,
                geometry = category.geometry,
                selected = category.id == selectedId,
                onClick = { onClick(category) },
            )
        }
    }
}

@Composable
fun IngredientCategoriesFilterItem(
    modifier: Modifier = Modifier,
    title: String,
    photoUrls: PhotoUrls,
    geometry: KinuPhotoGeometry,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    // When selected flips, both colors fade to their new values instead of switching at once.
    val textColorState = animateColorAsState(if (selected) SyrerenColors.colors.swatchM else SyrerenColors.colors.swatche)
    val backgroundColorState = animateColorAsState(if (selected) SyrerenColors.colors.swatchN else SyrerenColors.colors.swatchh)

    // Clip comes before background and clickable, so the fill and the touch ripple both take
    // categoryShape. The tile is fixed at 96 by 116 dp.
    Box(
        modifier = modifier
            .clip(shape = categoryShape)
            .background(color = backgroundColorState.value)
            .clickable(onClick = onClick)
            .width(96.dp)
            .height(116.dp),
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = 0.dp, horizontal = 8.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Vertically, 8 + 80 + 4 + 4 dp of the 116 dp tile are taken, which leaves 20 dp for
            // the title.
            Spacer(modifier = Modifier.height(8.dp))
            // The swatchy background sits behind the photo inside the 80 dp circle, and Crop fills
            // the circle.
            AsyncImageKinu(
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .background(SyrerenColors.colors.swatchy),
                photoUrls = photoUrls,
                geometry = geometry,
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = title, color = textColorState.value, style = AppTypography.typography().h5)
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}
