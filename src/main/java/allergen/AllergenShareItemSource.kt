package allergen

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Holds the allergens picked on the body profile (id to display name), the latest replayed to new
 * collectors.
 */
class AllergenShareItemSource {
    private val selectedAllergensState = MutableSharedFlow<List<Pair<Int, String>>>(replay = 1)
    val selectedAllergens: SharedFlow<List<Pair<Int, String>>> = selectedAllergensState

    suspend fun updateSelectedAllergens(allergens: List<Pair<Int, String>>) = selectedAllergensState.emit(allergens)
}
