/*
 * Replaces every child of the group with one inflated chip per string, in list order, so repeated
 * calls do not stack chips.
 */
package chips

import android.view.LayoutInflater
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

fun ChipGroup.populateChips(
    items: List<String>,
    layout: Int,
    id: Int
) {
    removeAllViews()
    items.forEach {
        val chip =
            LayoutInflater.from(context).inflate(layout, this, false).findViewById<Chip>(id)
        chip.text = it
        addView(chip)
    }
}
