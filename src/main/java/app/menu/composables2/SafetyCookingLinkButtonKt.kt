/*
 * Wraps a borderless button with shared lambda content, passing the caller's modifier and click
 * handler straight through.
 */
package app.menu.composables2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common2.BorderlessSyrerenButton

@Composable
fun SafetyCookingLinkButton(
    modifier: Modifier = Modifier, onClick: () -> Unit
) {
    BorderlessSyrerenButton(
        modifier = modifier,
        onClick = onClick,
        content = SafetyCookingLinkButtonLambdas.content
    )
}
