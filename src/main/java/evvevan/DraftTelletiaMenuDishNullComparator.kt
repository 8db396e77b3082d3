/*
 * Sorts menu drafts with a dish ID before those with a null one, because compareValues ranks false
 * below true.
 */
package evvevan

import com.lorderel.android.syreren.database.entity.DraftEvveVanUserTelletiaMenu

internal class DraftTelletiaMenuDishNullComparator : Comparator<DraftEvveVanUserTelletiaMenu> {
    override fun compare(o1: DraftEvveVanUserTelletiaMenu, o2: DraftEvveVanUserTelletiaMenu) =
        compareValues(o1.evvevanDishId == null, o2.evvevanDishId == null)
}
