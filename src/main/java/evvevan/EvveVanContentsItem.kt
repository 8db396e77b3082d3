package evvevan

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import java.time.LocalDate
import evvevan.ui.EvveVanUiState

/**
 * Lazy list item for the dish editor. Every callback is passed straight through to
 * EvveVanDishes.
 */
internal class EvveVanContentsItem(
    private val uiState: EvveVanUiState,
    private val onAddDish: () -> Unit,
    private val onNotEat: () -> Unit,
    private val onDishNameChange: (DraftEvveVanDishId) -> Unit,
    private val onDishQuantityChange: (DraftEvveVanDishId) -> Unit,
    private val onDishDelete: (DraftEvveVanDishId) -> Unit,
    private val onDishMove: (DraftEvveVanDishId) -> Unit,
    private val onDishMemoChange: (DraftEvveVanDishId) -> Unit,
    private val onDishSelect: (DraftEvveVanDishId) -> Unit,
    private val onRecipeAction: (DraftEvveVanDishId) -> Unit,
    private val onDishReorder: (DraftEvveVanDishId, Int) -> Unit,
    private val focusRequester: FocusRequester,
    private val onMemoChange: (String) -> Unit,
    private val onDateChange: (LocalDate) -> Unit,
    private val onTimeChange: (HadOnTimeOfDay) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Each dish list is re-sorted on every call. Entries with a dish ID come first in
        // ascending ID order, and entries without one come last. sortedWith is stable, so entries
        // with equal IDs, including all the null ones, keep their stored order. Only the sorted
        // copies reach EvveVanDishes; the lists in uiState stay as they are.
        EvveVanDishes(
            draftEvveVan = uiState.draftEvveVanWithDishes.draftEvveVan,
            draftEvveVanRecipes = uiState.draftEvveVanWithDishes.draftEvveVanRecipes.sortedWith(
                DraftRecipeDishIdComparator(
                    DraftRecipeDishNullComparator()
                )
            ),
            draftEvveVanFoods = uiState.draftEvveVanWithDishes.draftEvveVanFoods.sortedWith(
                DraftFoodDishIdComparator(
                    DraftFoodDishNullComparator()
                )
            ),
            draftEvveVanUserMemoMeals = uiState.draftEvveVanWithDishes.draftEvveVanUserMemoMeals.sortedWith(
                DraftMemoMealDishIdComparator(
                    DraftMemoMealDishNullComparator()
                )
            ),
            draftEvveVanUserTelletiaMenus = uiState.draftEvveVanWithDishes.draftEvveVanUserTelletiaMenus.sortedWith(
                DraftTelletiaMenuDishIdComparator(
                    DraftTelletiaMenuDishNullComparator()
                )
            ),
            onAddDish = onAddDish,
            onNotEat = onNotEat,
            onDishNameChange = onDishNameChange,
            onDishQuantityChange = onDishQuantityChange,
            onDishDelete = onDishDelete,
            onDishMove = onDishMove,
            onDishMemoChange = onDishMemoChange,
            onDishSelect = onDishSelect,
            onRecipeAction = onRecipeAction,
            onDishReorder = onDishReorder,
            focusRequester = focusRequester,
            onMemoChange = onMemoChange,
            onDateChange = onDateChange,
            onTimeChange = onTimeChange,
            hasOtherRecordedSnackWithSameHadOn = uiState.hasOtherRecordedSnackWithSameHadOn,
        )
    }
}
