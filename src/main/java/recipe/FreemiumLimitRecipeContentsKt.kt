/*
 * Builds a vertically scrolling screen for a recipe under a freemium limit: the recipe cover on
 * top, then the limit message, then a 16dp gap. The optional photo geometry and back callback go
 * to the cover unchanged, and the whole column sits on a swatchM background.
 */
package recipe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import freemium.recipe.FreemiumLimitRecipeMessage
import recipe.ui.RecipeCover
import theme2.SyrerenColors

@Composable
fun FreemiumLimitRecipeContents(
    contentPadding: PaddingValues = PaddingValues(0.dp),
    recipe: Recipe,
    geometry: KinuPhotoGeometry? = null,
    backToHome: (() -> Unit)? = null
) {
    // Only the bottom of contentPadding is used, so top and side insets are ignored. Padding comes
    // before verticalScroll, so the inset stays outside the scrolling area and does not scroll
    // away.
    Column(
        modifier = Modifier
            .background(SyrerenColors.colors.swatchM)
            .padding(bottom = contentPadding.calculateBottomPadding())
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // geometry and backToHome may be null and are forwarded as they are, so RecipeCover
        // decides what a null value means.
        RecipeCover(
            recipe = recipe,
            photoGeometry = geometry,
            onBackClick = backToHome
        )

        FreemiumLimitRecipeMessage()
        // The gap is inside the scroll, so it scrolls with the message.
        Spacer(Modifier.height(16.dp))
    }
}
