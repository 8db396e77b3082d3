/*
 * Puts memo meal drafts that have a dish ID before those without one, and two of the same kind
 * tie.
 */
package evvevan

import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal

internal class DraftMemoMealDishNullComparator : Comparator<DraftEvveVanUserMemoMeal> {
    override fun compare(o1: DraftEvveVanUserMemoMeal, o2: DraftEvveVanUserMemoMeal) =
        compareValues(o1.evvevanDishId == null, o2.evvevanDishId == null)
}
