/*
 * Routes a memo result: a saved result only sets the shared saved flag, while an unsaved one hands
 * the draft to onSave.
 */
package evvevan

import androidx.compose.runtime.MutableState
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal

internal class MemoSaveLambda(
    private val savedState: MutableState<Boolean>,
    private val onSave: (DraftEvveVanUserMemoMeal) -> Unit,
) : (Boolean, DraftEvveVanUserMemoMeal) -> Unit {

    private fun handleMemoResult(
        isSaved: Boolean,
        userMemoMeal: DraftEvveVanUserMemoMeal
    ) {
        // Only true is ever written to savedState here; for example, (false, draft) calls
        // onSave(draft) and leaves savedState as it was.
        if (isSaved) {
            savedState.value = isSaved
        } else {
            onSave(userMemoMeal)
        }
    }

    override operator fun invoke(
        isSaved: Boolean,
        userMemoMeal: DraftEvveVanUserMemoMeal
    ) {
        handleMemoResult(isSaved, userMemoMeal)
    }
}
