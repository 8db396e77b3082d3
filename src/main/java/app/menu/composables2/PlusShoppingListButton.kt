/*
 * Wraps the shared primary button, adds a 43dp minimum height to the caller's modifier, and passes
 * the click callback straight through.
 */
package app.menu.composables2

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common2.PrimaryButton

@Composable
fun PlusShoppingListButton(modifier: Modifier = Modifier, onClick: () -> Unit) {

    PrimaryButton(
        modifier = modifier.heightIn(min = 43.dp),
        onClick = onClick,
        content = PlusShoppingListButtonLambdas.content
    )
}
