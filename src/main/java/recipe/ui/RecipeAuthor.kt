/*
 * Renders one end-aligned row that credits a recipe's author: a label, an optional round avatar, a
 * 4dp gap, then the author's name. A single boolean on the recipe picks the label resource,
 * decides whether the avatar may appear and chooses how the name is built, so all three parts
 * follow the same branch. The geometry parameter is passed only to the avatar image.
 */
package recipe.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.image.AsyncImageKinu
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import res.AppStrings
import theme2.AppTypography
import theme2.SyrerenColors

@Composable
fun RecipeAuthor(
    recipe: Recipe,
    geometry: KinuPhotoGeometry = KinuPhotoGeometry.Builder().medium(true).build(),
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label resource follows the same author flag as the name below, so flagged recipes
        // get the alternate label text.
        val r = if (recipe.isCookpadAuthor) AppStrings.author_label_cookpad else AppStrings.author_label
        Text(
            text = stringResource(r),
            fontWeight = FontWeight.Normal,
            style = AppTypography.typography().h6
        )

        // Flagged authors never get an avatar, even when photo URLs are present.
        if (recipe.isCookpadAuthor.not()) {
            // Author avatar is shown only when the author has a photo
            if (recipe.recipe_author?.photoUrls?.isPresent == true) {
                // The !! on photoUrls relies on the presence check above and re-reads
                // recipe_author, so it holds only while that property keeps returning the same
                // object. The author name serves as the accessibility description and may be null.
                AsyncImageKinu(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(SyrerenColors.avatarBackground),
                    photoUrls = recipe.recipe_author?.photoUrls!!,
                    geometry = geometry,
                    contentScale = ContentScale.Crop,
                    contentDescription = recipe.author_name
                )
            }
        }

        // The gap is emitted whether or not an avatar precedes it, so without an avatar it
        // separates the label from the name.
        Spacer(Modifier.width(4.dp))

        // For flagged authors, author_name is fed into a format string, or an empty string when it
        // is null. Otherwise author_name wins, then the nested recipe_author name, then an empty
        // string. For example, a null author_name with a non-null nested name shows the nested
        // name.
        val s = if (recipe.isCookpadAuthor) {
            stringResource(
                AppStrings.author_name_cookpad_format,
                recipe.author_name ?: ""
            )
        } else {
            recipe.author_name ?: recipe.recipe_author?.name
            ?: ""
        }

        Text(
            text = s,
            fontWeight = FontWeight.Normal,
            style = AppTypography.typography().h6
        )
    }
}
