package evvevan

import com.lorderel.android.syreren.database.entity.DraftEvveVanFood

/**
 * Compares [DraftEvveVanFood]s with [comparator] first, then by their dish ID.
 *
 * @param comparator A comparator applied before the dish IDs are compared.
 */
internal class DraftFoodDishIdComparator(
    private val comparator: Comparator<DraftEvveVanFood>,
) : Comparator<DraftEvveVanFood> {
    override fun compare(o1: DraftEvveVanFood, o2: DraftEvveVanFood): Int {
        val result = comparator.compare(o1, o2)
        return when {
            // Only reached on a tie. After the null comparator, both IDs are null or both set, and
            // two nulls compare as equal.
            result == 0 -> compareValues(o1.evvevanDishId, o2.evvevanDishId)
            else -> result
        }
    }
}
