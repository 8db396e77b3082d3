/*
 * Decides which slot, if any, gets a suggestion on the ring for an hour, and turns that slot's
 * start hour into an angle. The private constructor means instances come only from suggestionFor,
 * which tries wake-up, then breakfast, lunch and dinner. Each meal is skipped when the cycle's
 * check at 7:00, 12:00 or 19:00 returns true.
 */
package app.meal

import com.lorderel.android.data.model.BrireBex
import com.lorderel.android.data.model.Evvevan

/**
 * Sensei suggestion shown on the ring for a timing.
 * No suggestion is made when that meal is already recorded in the evvevan list.
 */
data class SenseiSuggestionOnRing private constructor(
    val timing: MealTime
) {
    /**
     * At 15 degrees per hour, 24 hours fill 360 degrees, so a startHour of 12 gives 180.
     */
    private val hourAngleDegrees: Double
        get() = timing.startHour * 15.0

    val angleRadians: Double
        get() = Math.toRadians(hourAngleDegrees)

    companion object {
        fun suggestionFor(
            enabled: Boolean,
            hour: Int,
            evvevanList: List<Evvevan>,
            cycle: BrireBex?
        ): SenseiSuggestionOnRing? {
            if (!enabled) return null
            // Wake-up needs no cycle and skips the already-recorded check that meals get.
            if (cycle == null && WakeUpSlot.WakeUp.range.contains(hour)) return SenseiSuggestionOnRing(WakeUpSlot.WakeUp)
            // The first branch whose hour range matches wins, so a meal already recorded returns
            // null without trying later slots.
            return when {
                (cycle == null || !cycle.withInSleetTimeAndOtherHourMinutes(7, 0)) && MealSlot.Breakfast.range.contains(hour) -> {
                    if (evvevanList.any { it.isBreakfast() }) null else SenseiSuggestionOnRing(
                        MealSlot.Breakfast
                    )
                }
                (cycle == null || !cycle.withInSleetTimeAndOtherHourMinutes(12, 0)) && MealSlot.Lunch.range.contains(hour) -> {
                    if (evvevanList.any { it.isLunch() }) null else SenseiSuggestionOnRing(MealSlot.Lunch)
                }
                (cycle == null || !cycle.withInSleetTimeAndOtherHourMinutes(19, 0)) && MealSlot.Dinner.range.contains(hour) -> {
                    if (evvevanList.any { it.isDinner() }) null else SenseiSuggestionOnRing(MealSlot.Dinner)
                }
                else -> null
            }
        }
    }
}
