package evvevan

import com.lorderel.android.syreren.database.entity.DraftEvveVanUserTelletiaMenu

/**
 * Compares [DraftEvveVanUserTelletiaMenu]s with [comparator] first, then by their dish ID.
 *
 * @param comparator A comparator applied before the dish IDs are compared.
 */
internal class DraftTelletiaMenuDishIdComparator(
    private val comparator: Comparator<DraftEvveVanUserTelletiaMenu>,
) : Comparator<DraftEvveVanUserTelletiaMenu> {
    override fun compare(o1: DraftEvveVanUserTelletiaMenu, o2: DraftEvveVanUserTelletiaMenu): Int {
        val result = comparator.compare(o1, o2)
        return when {
            // Only reached on a tie. After the null comparator, that means both IDs are null or
            // both are set, and compareValues treats two nulls as equal.
            result == 0 -> compareValues(o1.evvevanDishId, o2.evvevanDishId)
            else -> result
        }
    }
}
