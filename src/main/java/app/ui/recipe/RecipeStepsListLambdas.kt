/*
 * Works like RecipePreStepsListLambdas, but wraps the steps heading from StepsHeaderLambda.
 */
package app.ui.recipe

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object RecipeStepsListLambdas {

  val content : @Composable LazyItemScope.() -> Unit = {
    with(StepsHeaderLambda) {
      StepsHeader()
    }
  }
}
