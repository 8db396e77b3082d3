package evvevan

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.meal.NutritionUiState
import app.meal.RecordGroupingMode
import evvevan.ui.toEvvevan
import evvevan.ui.EvveVanUiState

internal class EvveVanSummaryItem(
    private val uiState: EvveVanUiState,
    private val onClick: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The draft is mapped to a evvevan on every call, so the nutrition view reflects unsaved
        // edits. Grouping here is always by provider.
        EvveVanNutrition(
            uiState = NutritionUiState(
                evvevan = uiState.draftEvveVanWithDishes.toEvvevan(),
                nutritionStandard = uiState.nutritionStandard,
                groupingMode = RecordGroupingMode.BY_PROVIDER,
            ),
            onClick = onClick,
        )
    }
}
