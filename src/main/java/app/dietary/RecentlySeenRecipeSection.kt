/*
 * Shows a heading and a horizontally scrolling row of recently seen recipes, with each entry drawn
 * as a 96dp square image card and its title beneath. The public section composable seeds the row's
 * scroll state from `getSizeOffsetX` (first item index) and `getSizeOffsetY` (scroll offset), and
 * writes the position back on disposal so the row reopens where it was left. A null list draws
 * nothing, and so does an empty list. A tapped entry goes to the view model together with the nav
 * controller and the context.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.dietary

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.image.AsyncImageKinu

import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.home.new_home.menu.MenuViewModel
import com.lorderel.android.syreren.syreren_network.home.response.LastRecipeAccessTime

import androidx.navigation.NavController

import res.AppStrings
import res.DrawableIds

import theme2.AppTypography
import theme2.SyrerenColors

/**
 * Builds one card; the whole column is the tap target.
 */
@Composable
private fun buildRecentlySeenRecipeCard(
    time: LastRecipeAccessTime,
    geometry: KinuPhotoGeometry,
    onClick: () -> Unit,
) {
    // `clip` comes before `clickable`, so the ripple is cut to the same 4dp rounded corners as the
    // card.
    Column(
        modifier = Modifier
            .width(96.dp)
            .clip(RoundedCornerShape(4.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(
                    color = SyrerenColors.colors.swatchd
                ),
                onClick = onClick,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // `Crop` fills the 96dp square, and the border uses the same 4dp shape so it follows the
        // clipped edge; the background colour shows wherever the image does not paint.
        AsyncImageKinu(
            modifier = Modifier
                .size(96.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(SyrerenColors.colors.swatchy)
                .border(
                    width = 0.5.dp,
                    color = SyrerenColors.colors.swatchz,
                    shape = RoundedCornerShape(4.dp)
                ),
            photoUrls = time.recipe.photo_urls,
            geometry = geometry,
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.height(4.dp))

        // The title is capped at two lines so cards of different titles stay a similar height.
        Text(
            text = time.recipe.title,
            style = AppTypography.typography().body2.merge(
                fontSize = 13.sp
            ),
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(4.dp))
    }
}


@Suppress("DEPRECATION")
@Composable
private fun buildRecentlySeenRecipeList(
    modifier: Modifier = Modifier,
    list: List<LastRecipeAccessTime>,
    geometry: KinuPhotoGeometry,
    state: LazyListState,
    onClick: (LastRecipeAccessTime) -> Unit,
) {
    // An empty list emits nothing at all, not even the spacers or heading, so the section takes no
    // vertical space.
    if(list.isNotEmpty())
    {
        MaterialTheme() {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(24.dp))

                renderTitle(
                    iconResId = DrawableIds.recentlySeenTitleIcon,
                    titleText = stringResource(AppStrings.recentlySeenTitle)
                )

                // The row uses the caller's state, so the position saved on disposal is this row's
                // position; `heightIn` keeps the row at least 120dp tall.
                LazyRow(
                    modifier = Modifier
                        .heightIn(min = 120.dp),
                    state = state,
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Items are addressed by index, and each click lambda reads the entry again
                    // from the same list; for example, tapping the third card calls
                    // `onClick(list[2])`.
                    items(list.size) { index ->
                        buildRecentlySeenRecipeCard(
                            time = list[index],
                            geometry = geometry,
                            onClick = { onClick(list[index]) }
                        )
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}


@Suppress("DEPRECATION")
@Composable
fun RecentlySeenRecipeSection(
    list: List<LastRecipeAccessTime>?,
    modifier: Modifier = Modifier,
    viewModel: MenuViewModel,
    navController: NavController?,
) {
    val currentContext = LocalContext.current
    // The initial index and offset are read only when the state is first remembered, so later
    // changes in the view model do not move the row.
    val state = rememberLazyListState(
        initialFirstVisibleItemIndex = viewModel.getSizeOffsetX(),
        initialFirstVisibleItemScrollOffset = viewModel.getSizeOffsetY()
    )
    // Hand the row's scroll position back to the view model when leaving the composition
    DisposableEffect(viewModel) {
        // Because the effect is keyed on `viewModel`, a different view model instance also
        // triggers this, and the position is then saved into the old instance.
        onDispose {
            viewModel.setSizeOffset(
                state.firstVisibleItemIndex,
                state.firstVisibleItemScrollOffset
            )
        }
    }
    // The state and effect above are created even when the list is null, so disposal still writes
    // back the state's current (initial) values.
    if (list != null) {
        // The geometry is fetched from the view model on every recomposition of this section.
        buildRecentlySeenRecipeList(
            modifier = modifier,
            list = list,
            geometry = viewModel.getLastRecipeAccessTimeGeometry(),
            state = state,
            onClick = { time ->
                viewModel.onRecipeCategoryItemClick(time, navController, currentContext)
            }
        )
    }


}
