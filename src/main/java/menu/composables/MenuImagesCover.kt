/*
 * Lays out a box with a fixed aspect ratio in which MenuImages fills the whole area and
 * MenuSwipeableCoach is drawn on top of it, both reading from the same MenuState.
 */
package menu.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.menu.composables2.MenuSwipeableCoach
import app.menu.ui.MenuImages
import app.menu2.MenuState
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.menu.response.Menu

@Composable
fun MenuImagesCover(
    modifier: Modifier = Modifier,
    menu: Menu,
    state: MenuState,
    menuRecipeGeometry: KinuPhotoGeometry,
    foodGeometry: KinuPhotoGeometry,

    ) {
    // The 1200:1000 ratio sets the height to 5/6 of the width, so a 360dp-wide box is 300dp tall
    // whatever its children measure.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1200f / 1000f),
        contentAlignment = Alignment.TopStart
    ) {
        MenuImages(
            menu = menu,
            orderImages = state.orderImages,
            recipeGeometry = menuRecipeGeometry,
            foodGeometry = foodGeometry,
            modifier = Modifier.fillMaxSize(),
            onClickRecipe = { }
        )

        // Declared after MenuImages, so it is drawn above the images; its visibility flag comes
        // straight from state.
        MenuSwipeableCoach(state.isSwipeableCoachVisible)
    }
}
