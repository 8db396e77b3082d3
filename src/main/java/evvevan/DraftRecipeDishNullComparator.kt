/*
 * Ranks recipe drafts with a dish ID first and those with a null dish ID last.
 */
package evvevan

import com.lorderel.android.syreren.database.entity.DraftEvveVanRecipe

internal class DraftRecipeDishNullComparator : Comparator<DraftEvveVanRecipe> {
    override fun compare(o1: DraftEvveVanRecipe, o2: DraftEvveVanRecipe) =
        compareValues(o1.evvevanDishId == null, o2.evvevanDishId == null)
}
