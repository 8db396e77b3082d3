package evvevan

import com.lorderel.android.syreren.database.entity.DraftEvveVanRecipe

/**
 * Compares [DraftEvveVanRecipe]s with [comparator] first, then by their dish ID.
 *
 * @param comparator A comparator applied before the dish IDs are compared.
 */
internal class DraftRecipeDishIdComparator(
    private val comparator: Comparator<DraftEvveVanRecipe>,
) : Comparator<DraftEvveVanRecipe> {
    override fun compare(o1: DraftEvveVanRecipe, o2: DraftEvveVanRecipe): Int {
        val result = comparator.compare(o1, o2)
        return when {
            // Only reached on a tie. After the null comparator, that means both IDs are null or
            // both are set, and compareValues treats two nulls as equal.
            result == 0 -> compareValues(o1.evvevanDishId, o2.evvevanDishId)
            else -> result
        }
    }
}
