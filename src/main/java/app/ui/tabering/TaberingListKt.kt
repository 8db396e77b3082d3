/*
 * Adds the meal section to a lazy list: one row of four meal slots, followed by a fixed gap.
 * Breakfast, lunch and dinner pass their clicks straight through, while the snack slot picks its
 * callback from its own state. The private values below build one sample state per slot, covering
 * the Default, NotEat and Eat variants.
 */
package app.ui.tabering

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.meal.MealSlotUiState
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls

fun LazyListScope.taberingList(
    breakfast: MealSlotUiState,
    lunch: MealSlotUiState,
    dinner: MealSlotUiState,
    snack: MealSlotUiState,
    onClickItem: (index: Int) -> Unit,
    onClickSnackWithRecorded: () -> Unit,
    onClickEatButton: (timing: EvveVanTiming) -> Unit
) {
    item {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            listOf(breakfast, lunch, dinner).forEach {
                TaberingListItem(
                    uiState = it,
                    onClickItem = onClickItem,
                    onClickEatButton = onClickEatButton
                )
            }
            // Snack is placed apart from the other three because its click depends on its state.
            // Only a Default snack forwards the index to onClickItem; any other variant calls
            // onClickSnackWithRecorded and drops the index.
            TaberingListItem(
                uiState = snack,
                onClickItem = {
                    if (snack is MealSlotUiState.Default) onClickItem(it)
                    else onClickSnackWithRecorded()
                },
                onClickEatButton = onClickEatButton
            )
        }
    }
    // A second list item after the row, leaving 78 dp of empty space below the slots.
    item {
        Spacer(modifier = Modifier.height(78.dp))
    }
}

private val breakfast: MealSlotUiState.Default = MealSlotUiState.Default(
    timing = EvveVanTiming.Breakfast,
)

private val lunch: MealSlotUiState.NotEat = MealSlotUiState.NotEat(
    id = 20,
    timing = EvveVanTiming.Lunch
)

private val dinner: MealSlotUiState.Eat = MealSlotUiState.Eat(
    id = 30,
    timing = EvveVanTiming.Dinner,
    images = (1..5).map {
        PhotoUrls(
            mapOf(
                "m" to "https://img.dev.recipes.example/images/outside_recipes/m=true/17850.jpg",
            )
        ) to KinuPhotoGeometry.Builder().medium(true).build()
    },
    havingAt = "2023-08-01T17:23:04.000+09:00",
)

/**
 * Copies dinner, so it keeps id 30 and the same eating time. Only the timing and the image list
 * are replaced, and the list holds a single pair.
 */
private val snack: MealSlotUiState.Eat = dinner.copy(
    timing = EvveVanTiming.Snack,
    images = listOf(
        PhotoUrls(
            mapOf(
                "m" to "https://img.dev.recipes.example/images/outside_recipes/m=true/17850.jpg",
            )
        ) to KinuPhotoGeometry.Builder().medium(true).build()
    ),
)
