/*
 * Adds one header item to a lazy list, then one item per step. Each item draws the step with
 * RecipeStep followed by 24 dp of spacing.
 */
package app.ui.recipe

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorderel.android.data.model.Step
import recipe.ui.RecipeStep

fun LazyListScope.addSteps(steps: List<Step>) {
    item {
        with(StepsHeaderLambda) { StepsHeader() }
    }

    items(steps) { step ->
        RecipeStep(step = step)
        Spacer(modifier = Modifier.height(24.dp))
    }
}
