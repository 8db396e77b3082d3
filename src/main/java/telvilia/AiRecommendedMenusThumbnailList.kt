/*
 * Renders a panel of AI-recommended menus: a full-width header image, a row of up to three menu
 * thumbnails, and a gradient pill button underneath. Data flows one way: the caller's menu list
 * and the shared photo geometry go down into AiRecommendedMenuThumbnail, and taps come back up
 * through two callbacks. A thumbnail tap reports that menu's id, and a button tap carries no
 * argument. Nothing is remembered here, so the layout depends only on the current parameters.
 */
package telvilia

import app.ui.common2.PrimaryOutlinedButton
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.size.Size
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import res.DrawableIds
import theme2.SyrerenColors

@Composable
internal fun AiRecommendedMenusThumbnailList(
    modifier: Modifier = Modifier,
    menus: List<Menu>,
    menuGeometry: KinuPhotoGeometry,
    onClickMenuThumbnail: (menuLocalId: Int) -> Unit,
    onClickAiRecommendedMenuWithRecipeButton: () -> Unit
) {
    // Only the first three menus are shown, and missing slots become null. For example, a list of
    // 5 fills menu1 to menu3 from indexes 0 to 2 and drops the rest, while a list of 1 leaves
    // menu2 and menu3 null.
    val menusSize = menus.size
    val menu1 = if (menusSize > 0) menus[0] else null
    val menu2 = if (menusSize > 1) menus[1] else null
    val menu3 = if (menusSize > 2) menus[2] else null

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(SyrerenColors.colors.thumbnailListBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(12.dp))

        // The request carries no data; only its drawable is displayed.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(DrawableIds.aiRecommendedMenuImage)
            .placeholder(DrawableIds.aiRecommendedMenuImage)
            .size(Size.ORIGINAL)
            .build()

        // FillWidth scales the image to the padded width and derives its height from the aspect
        // ratio, so the panel's height follows the drawable.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            contentScale = ContentScale.FillWidth
        )

        Spacer(modifier = Modifier.height(12.dp))

        // SpaceAround spreads whatever thumbnails exist with equal gaps around each one. A single
        // menu is therefore centered, and each thumbnail is still at least 100dp wide.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // Each click lambda captures its own non-null menu, so the id passed as menuLocalId
            // always belongs to the thumbnail that was tapped.
            if (menu1 != null) {
                AiRecommendedMenuThumbnail(
                    modifier = Modifier.widthIn(min = 100.dp),
                    menu = menu1,
                    geometry = menuGeometry,
                    onClick = { onClickMenuThumbnail(menu1.id) }
                )
            }

            if (menu2 != null) {
                AiRecommendedMenuThumbnail(
                    modifier = Modifier.widthIn(min = 100.dp),
                    menu = menu2,
                    geometry = menuGeometry,
                    onClick = { onClickMenuThumbnail(menu2.id) }
                )
            }

            if (menu3 != null) {
                AiRecommendedMenuThumbnail(
                    modifier = Modifier.widthIn(min = 100.dp),
                    menu = menu3,
                    geometry = menuGeometry,
                    onClick = { onClickMenuThumbnail(menu3.id) }
                )
            }
        }

        // Always shown, even when menus is empty, since it does not depend on the list.
        GetAiRecommendedMenuWithRecipeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 24.dp,
                    top = 16.dp,
                    end = 24.dp,
                    bottom = 24.dp
                ),
            onClick = onClickAiRecommendedMenuWithRecipeButton
        )
    }
}

/**
 * Draws a start-to-end gradient clipped to a circle shape behind the button. The button's own
 * background is transparent so the gradient stays visible, and zero content padding gives the
 * shared label row the full button area.
 */
@Composable
private fun GetAiRecommendedMenuWithRecipeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The height is applied before the background so the gradient fills exactly the 40dp button
    // height.
    PrimaryOutlinedButton(
        modifier = modifier
            .height(40.dp)
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        SyrerenColors.colors.buttonGradientStart,
                        SyrerenColors.colors.buttonGradientEnd
                    )
                ),
                shape = CircleShape
            ),
        contentColor = SyrerenColors.colors.swatchU,
        backgroundColor = Color.Transparent,
        onClick = onClick,
        contentPadding = PaddingValues(0.dp),
        content = AiRecommendedMenuSingletons.buttonLabel
    )
}
