/*
 * Shows a horizontal carousel of dietary concern theme photo cards and keeps its scroll position
 * in MenuViewModel across compositions. DietaryConcernThemesSection builds a LazyListState from
 * the view model's stored values. It registers a ScrollStateSaver to write them back on disposal.
 * It then passes the themes, photo geometry and state to DietaryConcernThemeRow, which draws a
 * title and one DietaryConcernThemeCard per theme. A card tap goes back up to
 * viewModel.onDietaryConcernThemeClick with the NavController.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.dietary

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.binding5.DrawableIds
import app.binding5.StringIds
import app.ui.image.AsyncImageKinu
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.home.new_home.menu.MenuViewModel
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernTheme
import androidx.navigation.NavController
import theme2.AppColors
import theme2.SyrerenColors

/**
 * A single 140×210 dp photo card for a dietary concern theme with a 4 dp corner
 * radius and a thin border. Tapping it calls [onClick].
 */
@Composable
private fun DietaryConcernThemeCard(theme: DietaryConcernTheme, geometry: KinuPhotoGeometry, onClick: () -> Unit) {
    // No carousel photo for this theme: draw nothing.
    val pair = theme.carouselPhotoUrls ?: return
    // The same shape is used by clip and border, so the border follows the clipped 4 dp corners
    // instead of a square outline.
    val shape = RoundedCornerShape(4.dp)
    AsyncImageKinu(
        photoUrls = pair,
        contentDescription = null,
        geometry = geometry,
        modifier = Modifier
            .width(140.dp)
            .height(210.dp)
            .clip(shape)
            .background(SyrerenColors.colors.cardBackground)
            .border(0.5.dp, SyrerenColors.colors.cardBorder, shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(color = SyrerenColors.colors.rippleColor),
                onClick = onClick,
            ),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Section title followed by a horizontal row of theme cards.
 * Renders nothing when [themes] is empty.
 */
@Composable
private fun DietaryConcernThemeRow(
    modifier: Modifier = Modifier,
    themes: List<DietaryConcernTheme>,
    geometry: KinuPhotoGeometry,
    listState: androidx.compose.foundation.lazy.LazyListState,
    onThemeClick: (DietaryConcernTheme) -> Unit,
) {
    // Returning early also skips the spacers, title and GraySpacer, so an empty list leaves no gap
    // in the parent layout.
    if (themes.isEmpty()) return
    MaterialTheme {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The vertical size is 24 dp top spacer, title, a row of at least 210 dp plus 12 dp
        // padding above and below, and a 20 dp spacer before the gray divider.
        Spacer(Modifier.height(24.dp))
        renderTitle(
            iconResId = DrawableIds.dietaryConcernTitle,
            titleText = stringResource(StringIds.dietaryConcernThemesTitle),
        )
        // The minimum height equals the card height, so the row keeps its 210 dp height while
        // items load or when cards draw nothing.
        androidx.compose.foundation.lazy.LazyRow(
            modifier = Modifier.heightIn(min = 210.dp),
            state = listState,
            contentPadding = androidx.compose.foundation.layout.PaddingValues(
                horizontal = 16.dp,
                vertical = 12.dp,
            ),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp),
        ) {
            // Items are addressed by position, so the index stored through listState refers to the
            // same theme only while the list order is unchanged.
            items(themes.size) { index ->
                val theme = themes[index]
                // The lambda captures this item's theme, so each card reports its own theme to
                // onThemeClick.
                DietaryConcernThemeCard(theme, geometry) { onThemeClick(theme) }
            }
        }
        Spacer(Modifier.height(20.dp))
        app.dietary.GraySpacer()
    }
}

}

/**
 * Dietary concern theme carousel. Restores the horizontal scroll position from
 * [viewModel] and saves it back when the section leaves the composition.
 * Renders nothing when [themes] is null.
 */
@Composable
fun DietaryConcernThemesSection(
    themes: List<DietaryConcernTheme>?,
    modifier: Modifier = Modifier,
    viewModel: MenuViewModel,
    navController: NavController?,
) {
    // The first visible index comes from getScrollOffsetX and the pixel offset from
    // getScrollOffsetY; these are read only when the state is first remembered.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = viewModel.getScrollOffsetX(),
        initialFirstVisibleItemScrollOffset = viewModel.getScrollOffsetY(),
    )
    // Keyed on viewModel, the saver runs when the section leaves composition or the view model
    // instance changes. It writes the current index and offset through setScrollOffset.
    DisposableEffect(viewModel) {
        ScrollStateSaver(viewModel, listState)
    }
    // State creation and the effect come before this return, so the position is still restored and
    // saved while themes is null.
    val carousel = themes ?: return
    DietaryConcernThemeRow(
        modifier = modifier,
        themes = carousel,
        geometry = viewModel.getDietaryConcernGeometry(),
        listState = listState,
    ) { theme ->
        viewModel.onDietaryConcernThemeClick(theme, navController)
    }
}
