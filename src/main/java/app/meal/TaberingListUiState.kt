package app.meal

import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.data.model.Evvevan

data class TaberingListUiState(
    val tabesheets: List<Evvevan>
){
    /**
     * find keeps the first evvevan per timing, and later ones with the same timing are ignored.
     */
    private val snackEvvevan: Evvevan? = tabesheets
        .find { it.timing == EvveVanTiming.Snack }

    /**
     * Computed once, at construction.
     */
    val breakfastState: MealSlotUiState = createSlotState(
        EvveVanTiming.Breakfast,
        tabesheets.find { it.timing == EvveVanTiming.Breakfast }
    )

    val lunchState: MealSlotUiState = createSlotState(
        EvveVanTiming.Lunch,
        tabesheets.find { it.timing == EvveVanTiming.Lunch }
    )

    val dinnerState: MealSlotUiState = createSlotState(
        EvveVanTiming.Dinner,
        tabesheets.find { it.timing == EvveVanTiming.Dinner }
    )

    val snackState: MealSlotUiState = createSlotState(
        EvveVanTiming.Snack,
        snackEvvevan
    )

    fun findEvvevanById(id: Int): Evvevan? {
        // Null when no id matches. The first match wins on duplicates.
        return tabesheets.find { it.id == id }
    }

    // Maps the evvevan of a timing to its slot state
    private fun createSlotState(
        timing: EvveVanTiming,
        evvevan: Evvevan?
    ): MealSlotUiState {
        // Order matters here. Skipped is checked before photos, so a skipped evvevan with photos
        // is still NotEat.
        return when {
            evvevan == null -> MealSlotUiState.Default(timing)
            evvevan.skipped -> MealSlotUiState.NotEat(evvevan.id, timing)
            evvevan.getPhotoUrlsList().isEmpty() -> MealSlotUiState.EatNoImage.create(evvevan)
            else -> MealSlotUiState.Eat.create(evvevan)
        }
    }

}
