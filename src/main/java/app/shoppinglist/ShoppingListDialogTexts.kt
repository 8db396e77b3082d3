/*
 * Three holder objects supply the button and message lambdas for the shopping list's finish, reset
 * and remove-item dialogs. FinishDialogSingletons exposes its lambdas as public vals, while the
 * other two keep theirs private behind functions that return the same stored lambda on every call.
 * Every message is drawn in body2 of the app typography, and every dismiss button reads the shared
 * cancel string.
 */
package app.shoppinglist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorderel.android.syreren.R
import res.AppStrings
import theme2.AppTypography

/**
 * Texts of the current shopping list's dialogs (finish, reset, remove an item), held in objects so
 * each lambda is created once and the same instance is passed on every recomposition.
 */
internal object FinishDialogSingletons {
    val confirmButtonContent: @Composable (RowScope.() -> Unit) = { Text(stringResource(AppStrings.finishButtonLabel)) }

    val dismissButtonContent: @Composable (RowScope.() -> Unit) = { Text(stringResource(AppStrings.cancel)) }

    val dialogTextContent: @Composable (() -> Unit) = {
        Text(stringResource(R.string.finishShoppingListMessage), style = AppTypography.typography().body2)
    }
}

/**
 * MenuCoachContent holds the reset dialog's texts: the reset button, cancel and the reset-list
 * message.
 */
internal object MenuCoachContent {
    private val confirm: @Composable (RowScope.() -> Unit) = { Text(stringResource(AppStrings.reset)) }
    private val dismiss: @Composable (RowScope.() -> Unit) = { Text(stringResource(AppStrings.cancel)) }
    private val message: @Composable (() -> Unit) = {
        Text(stringResource(R.string.resetShoppingListMessage), style = AppTypography.typography().body2)
    }

    /**
     * Returns the stored lambda rather than building a new one.
     */
    fun confirmText() = confirm

    fun dismissText() = dismiss

    fun messageText() = message
}

/**
 * The confirm button of the remove-item dialog reads the generic delete string.
 */
internal object RemoveItemDialogTexts {
    private val confirm: @Composable (RowScope.() -> Unit) = { Text(stringResource(AppStrings.delete)) }
    private val dismiss: @Composable (RowScope.() -> Unit) = { Text(stringResource(AppStrings.cancel)) }
    private val message: @Composable (() -> Unit) = {
        Text(stringResource(R.string.removeShoppingListItemMessage), style = AppTypography.typography().body2)
    }

    fun confirmText() = confirm

    fun dismissText() = dismiss

    fun messageText() = message
}
