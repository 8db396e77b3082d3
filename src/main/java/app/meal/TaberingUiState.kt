/*
 * Holds one day's evvevan sheets and those on the ring, and derives the ring's visuals from them:
 * a photo or fallback icon per ring sheet, how far the arc reaches, and whether breakfast is
 * missing.
 */
package app.meal

import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Evvevan
import res.DrawableIds

data class TaberingUiState(
    val tabesheetsForOneDay: List<Evvevan>,
    val tabesheetsOnRing: List<Evvevan>,
    val senseiSuggestionOnRing: SenseiSuggestionOnRing?,
    val brireBexUiState: BrireBexUiState? = null,
    val stepCount: Int?,
) {
    class EvvevanTimingComparator : Comparator<Evvevan> {
        override fun compare(left: Evvevan, right: Evvevan): Int {
            // Ascending by timing position, so after sorting the last sheet is the one with the
            // highest position.
            return compareValues(left.timing.position, right.timing.position)
        }
    }

    /**
     * One entry per ring evvevan, same order: a drawable id for skipped or photo-less sheets,
     * else the first photo at medium size.
     */
    val photoUrlsOnRing: List<Any> = tabesheetsOnRing.map { evvevan ->
        if (evvevan.skipped) {
            DrawableIds.ic_cap_v
        } else {
            evvevan.getPhotoUrlsList().firstOrNull()?.get(KinuPhotoGeometry.Builder().medium(true).build())
                ?: DrawableIds.ic_cap_u
        }
    }


    companion object {
        fun empty(): TaberingUiState = TaberingUiState(
            tabesheetsForOneDay = emptyList(),
            tabesheetsOnRing = emptyList(),
            senseiSuggestionOnRing = null,
            brireBexUiState = null,
            stepCount = null
        )
    }

    fun getRingArc(): ArcAngle {
        // Snacks are dropped before counting, so the arc reflects main meals only.
        val snackFiltered = tabesheetsOnRing.filter { it.timing != EvveVanTiming.Snack }
        val sorted = snackFiltered.sortedWith(EvvevanTimingComparator())

        // Three main meals close the ring at 360 degrees; one, two, or more than three end at the
        // angle of the sheet with the highest position, and none gives an empty arc.
        return when (sorted.size) {
            0 -> ArcAngle(0f, 0f)
            1, 2 -> ArcAngle(
                0f,
                sorted.last().getAngleInDegrees().toFloat()
            )

            3 -> ArcAngle(0f, 360f)
            else -> ArcAngle(0f, sorted.last().getAngleInDegrees().toFloat())
        }
    }

    // True when no evvevan on the ring is a breakfast.
    fun isAllBreakfast(): Boolean {
        return tabesheetsOnRing.none {
            it.timing == EvveVanTiming.Breakfast
        }
    }
}
