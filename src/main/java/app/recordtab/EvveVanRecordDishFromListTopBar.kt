/*
 * Draws a top app bar that shows the given title as text and a back button that calls
 * onClickBackIcon; the caller's modifier goes to the AppBar.
 */
package app.recordtab

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common2.AppBar
import app.ui.common2.BackIconButton

@Composable
fun EvveVanRecordDishFromListTopBar(
    title: String,
    onClickBackIcon: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppBar(
        modifier = modifier,
        title = { Text(text = title) },
        navigationIcon = { BackIconButton(onClick = onClickBackIcon) },
    )
}
