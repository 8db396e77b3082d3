/*
 * Provides the heading for a recipe's pre-steps section as a LazyItemScope extension, so it can
 * only be called inside a lazy list item. RecipePreStepsListLambdas.content calls it.
 */
package app.ui.recipe

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import res.AppStrings
import theme2.AppTypography

object PreStepsHeaderLambda {
    @Composable
    fun LazyItemScope.PreStepsHeader() {

      Spacer(
        modifier = Modifier
          .height(24.dp)
      )

      // The title is a bold h2 text from recipePreStepsTitle, inset 16dp on both sides. It sits
      // between a 24dp and a 32dp spacer, the same layout as StepsHeader.
      Text(
        text = stringResource( AppStrings.recipePreStepsTitle),
        fontWeight = FontWeight.Bold,
        style = AppTypography.typography().h2,
        modifier = Modifier.padding(
          horizontal = 16.dp,
        ),
      )

      Spacer(
        modifier = Modifier
          .height(32.dp)
      )
    }
}
