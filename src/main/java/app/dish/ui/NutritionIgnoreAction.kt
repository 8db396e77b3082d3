/*
 * Nutrition callback that passes each value to a handler doing nothing.
 */
package app.dish.ui

import com.lorderel.android.data.model.Nutrition

private object NutritionIgnoreAction : (Nutrition) -> Unit {
    override fun invoke(p1: Nutrition) = onNutritionSelected(p1)

    private fun onNutritionSelected(n: Nutrition) {}
}
