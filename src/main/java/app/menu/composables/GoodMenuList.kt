/*
 * Draws a row of five 56dp menu thumbnails and crossfades between layouts when the state value
 * changes. In the Default state, the slots fill from the menu list. Missing entries become empty
 * placeholders, and the fifth slot can carry an overflow count. Loading and Error draw a row of
 * bundled sample images, overlaid with centered text or an outlined button. The Default row and
 * the sample row share the same padding and SpaceBetween spacing, so their thumbnails sit in the
 * same places during the crossfade.
 */
package app.menu.composables

import coil.request.ImageRequest
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.binding5.DrawableIds
import app.binding5.StringIds
import coil.compose.AsyncImage
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import coil.size.Scale
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun GoodMenuList(modifier: Modifier = Modifier, uiState: GoodMenuListState, onClick: () -> Unit) {
    // Crossfade passes the state being drawn as `it`, which can be the outgoing state mid-fade, so
    // the branches read from `it` rather than from uiState.
    Crossfade(targetState = uiState, modifier = modifier) {
        // Any state other than the three matched here renders nothing.
        when (it) {
            is GoodMenuListState.Default -> {
                GoodMenuListDefault(
                    it.menuList,
                    it.menuGeometry,
                    it.totalCount
                )
            }
            is GoodMenuListState.Loading -> GoodMenuListEmpty()
            is GoodMenuListState.Error -> GoodMenuListHistory(onClick = onClick)
            else -> {}
        }
    }
}

@Composable
fun GoodMenuListDefault(
    menuList: List<Menu>,
    menuGeometry: KinuPhotoGeometry,
    totalCount: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 46.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The range is inclusive, so there are always exactly five slots: a longer list shows only
        // its first five menus, and a shorter one is padded.
        for (index in 0..4) {
            // getOrNull returns null past the end of the list, so an empty list yields five empty
            // slots instead of throwing.
            val menu = menuList.getOrNull(index)
            if (menu == null) {
                // Empty slots keep the 56dp size so SpaceBetween spreads the five slots the same
                // way as when all hold images.
                GoodMenuEmptyContent(modifier = Modifier.size(56.dp))
            } else {
                // In preview or inspection mode, a medium geometry built on the spot replaces the
                // passed one. For the count, totalCount 8 gives 8 - 5 + 1 = 4 on index 4, which is
                // this shown menu plus three hidden ones; totalCount of 5 or fewer gives 0.
                GoodMenuImageContent(
                    menu = menu,
                    geometry = if (LocalInspectionMode.current)
                        KinuPhotoGeometry.Builder().medium(true).build()
                    else
                        menuGeometry,
                    modifier = Modifier.size(56.dp),
                    // the last slot also counts the menus that do not fit into the row
                    count =
                    if (totalCount > 5 && index == 4)
                        totalCount - 5 + 1
                    else
                        0,
                )
            }
        }
    }
}

@Composable
fun GoodMenuListEmpty(modifier: Modifier = Modifier) {
    // Children are stacked in order, so the text drawn after the sample row appears on top of it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The sample images serve only as a backdrop behind the message.
        SampleGoodMenuList()
        Text(
            text = stringResource(StringIds.goodMenuListEmptyText),
            modifier = Modifier.align(Alignment.Center),
            style = AppTypography.typography().h6,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun GoodMenuListHistory(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        SampleGoodMenuList()
        // The button is drawn over the sample row; its onClick is the callback GoodMenuList passes
        // in the Error state.
        GoodMenuHistoryButton(
            onClick = onClick,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
fun SampleGoodMenuList(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 46.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Each drawable id is both the request data and the placeholder painter, so the image
        // shows at once while the request loads.
        listOf(
            DrawableIds.sampleGoodMenu1,
            DrawableIds.sampleGoodMenu2,
            DrawableIds.sampleGoodMenu3,
            DrawableIds.sampleGoodMenu4,
            DrawableIds.sampleGoodMenu5,
        ).forEach { id ->
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(id)
                    .scale(Scale.FILL)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(56.dp),
                placeholder = painterResource(id = id),
                contentScale = ContentScale.Inside
            )
        }
    }
}

@Composable
fun GoodMenuHistoryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same swatch colors both the content and the border, so text and outline match.
    val appColors = SyrerenColors
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = CircleShape,
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = appColors.swatchM,
        ),
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 8.dp
        ),
        border = BorderStroke(width = 1.dp, color = appColors.swatchM),
        content = goodMenuListLambda(),
    )
}
