package bookmark

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import res.AppStrings

/**
 * Composable lambdas of RemoveBookmarkWithBoxDialog that capture nothing: the button labels and
 * the message.
 */
object MenuCoachContent {
    fun confirmContent(): @Composable RowScope.() -> Unit = { Text(stringResource(AppStrings.delete)) }

    fun dismissContent(): @Composable RowScope.() -> Unit = { Text(stringResource(AppStrings.cancel)) }

    fun dialogText(): @Composable () -> Unit = { Text(stringResource(AppStrings.removeBookmarkWithBoxMessage)) }
}
