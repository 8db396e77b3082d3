/*
 * Models the screen as one of four states: loading, idle, failure holding a throwable, or success
 * holding the UI and time-picker state, dialog flags, pending confirm actions, error text, a
 * processing flag and an optional dish edit target. The base-class accessors read the Success
 * fields and fall back to a no-op action, null or false for every other state, so callers need not
 * check the type first.
 */
package evvevan.ui

import androidx.compose.runtime.Stable
import com.lorderel.android.data.enums.tabering.evvevan.Potion
import com.lorderel.android.data.model.UserTelletiaMenu

@Stable
sealed class EvveVanState {
    object Loading : EvveVanState()

    @Stable
    data class Success(
        val EvveVanUiState: EvveVanUiState,
        val evveVanTimePickerState: EvveVanTimePickerState,
        val isShowDeleteConfirmDialog: Boolean = false,
        val isShowDeleteSkippedSnackConfirmDialog: Boolean = false,
        val _deleteSkippedSnackConfirmDialogPositiveAction: suspend () -> Unit = {},
        val isShowMergeSnackConfirmDialog: Boolean = false,
        val _mergeSnackConfirmDialogPositiveAction: suspend () -> Unit = {},
        val errorMessage: String? = null,
        val _isProcessingData: Boolean = false,
        val editTargetDish: Triple<UserTelletiaMenu, String?, Float?>? = null,
        val recentPotionList: List<Potion?> = emptyList(),
    ) : EvveVanState()

    data class Failure(val throwable: Throwable) : EvveVanState()
    object Idle : EvveVanState()

    /**
     * Checks its argument rather than the receiver, and throws an IllegalStateException with no
     * message for any state that is not Success.
     */
    fun requireSuccess(evveVanState: EvveVanState) {
        if (evveVanState !is Success) {
            throw IllegalStateException()
        }
    }

    /**
     * Outside Success this yields an empty suspend lambda, so invoking it does nothing.
     */
    val deleteSkippedActionOrDefault: suspend () -> Unit
        get() = when (this) {
            is Success -> _deleteSkippedSnackConfirmDialogPositiveAction
            else -> { {} }
        }

    val mergeActionOrDefault: suspend () -> Unit
        get() = when (this) {
            is Success -> _mergeSnackConfirmDialogPositiveAction
            else -> { {} }
        }

    val errorMessageOrNull: String?
        get() = when (this) {
            is Success -> errorMessage
            else -> null
        }

    val isProcessingData: Boolean
        get() = if (this is Success) {
            _isProcessingData
        } else {
            false
        }
}
