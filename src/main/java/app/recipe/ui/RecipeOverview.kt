/*
 * Lays out the top of a recipe page. First comes the cover photo with its nutrient values, then a
 * padded block with the supervision badge and share button, the consultant comment and two tag
 * rows. Each optional block is drawn only when its data is present and non-empty, together with
 * the spacer after it, so missing data leaves no empty gap. Sharing is handed back to the caller
 * along with the recipe.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorderel.android.data.enums.NutrientType
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.StandardRecipeTag
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import recipe.ui.RecipeCover
import recipe.ui.RecipeCoverAdjustTags
import recipe.ui.RecipeCoverEasyTags
import recipe.ui.RecipeSupervision
import theme2.AppTypography

/**
 * @param recipe the recipe to show
 * @param recipeCoverNutritions nutrition values shown on the recipe cover
 * @param geometry photo geometry for the recipe cover
 */
@Composable
fun recipeOverview(
    recipe: Recipe,
    geometry: KinuPhotoGeometry? = null,
    recipeCoverNutritions: List<NutrientType>,
    onClickShare: (recipe: Recipe) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RecipeCover(recipe, recipeCoverNutritions, photoGeometry = geometry)

        Spacer(Modifier.height(4.dp))

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // SpaceBetween pushes the supervision badge to the left edge and the share button to
            // the right.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RecipeSupervision()
                IconButton(onClick = { onClickShare(recipe) }, content = RecipeOverviewSingletons.iconLambda)
            }

            Spacer(Modifier.height(4.dp))

            // A null comment makes the left side null, which is not equal to true. So both null
            // and blank comments skip the text and its spacer.
            if (recipe.consultant_comment?.isNotBlank() == true) {
                // The guard above already rules out null, so the empty-string fallback only
                // satisfies the nullable type.
                Text(
                    text = recipe.consultant_comment ?: "",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 1.2.sp,
                    lineHeight = 24.sp,
                    style = AppTypography.typography().h4
                )
                Spacer(Modifier.height(16.dp))
            }

            // A null or empty tag list skips this row together with its 16dp spacer.
            recipe.adjustRecipeTags?.takeIf(List<StandardRecipeTag>::isNotEmpty)?.let { adjustRecipeTags ->
                RecipeCoverAdjustTags(adjustRecipeTags)
                Spacer(modifier = Modifier.height(16.dp))
            }
            // No spacer follows the easy tags; the 24dp gap after the padded block ends the
            // section.
            recipe.easyRecipeTags?.takeIf(List<StandardRecipeTag>::isNotEmpty)?.let { easyRecipeTags ->
                RecipeCoverEasyTags(easyRecipeTags)
            }
        }
        Spacer(Modifier.height(24.dp))
    }
}
