/*
 * Holds the three dialog content lambdas as single shared instances.
 */
package dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The explicit types pin each lambda to the receiver its slot expects.
 */
internal object NotificationPermissionSingletons {
    val confirmLabel: @Composable RowScope.() -> Unit = ConfirmButtonLabel

    val bodyText: @Composable RowScope.() -> Unit = DialogBodyText

    val titleText: @Composable () -> Unit = DialogTitleText
}
