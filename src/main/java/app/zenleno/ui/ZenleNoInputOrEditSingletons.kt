/*
 * Gathers the two button label lambdas under one object, so callers reach both labels through one
 * name.
 */
package app.zenleno.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ZenleNoInputOrEditSingletons {
    /**
     * Refers to the same lambda instance as PrimaryButtonLabel.content.
     */
    val primaryButtonLabel: @Composable RowScope.() -> Unit = PrimaryButtonLabel.content

    val textButtonLabel: @Composable RowScope.() -> Unit = TextButtonLabel.content
}
