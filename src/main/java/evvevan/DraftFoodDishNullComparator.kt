/*
 * Orders food drafts that have a dish ID ahead of those whose dish ID is null.
 */
package evvevan

import com.lorderel.android.syreren.database.entity.DraftEvveVanFood

internal class DraftFoodDishNullComparator : Comparator<DraftEvveVanFood> {
    override fun compare(o1: DraftEvveVanFood, o2: DraftEvveVanFood) =
        compareValues(o1.evvevanDishId == null, o2.evvevanDishId == null)
}
