/*
 * Shows the retry view for a failed detail load, centred in a full-width box with 60dp of padding
 * above and below.
 */
package ingredientdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common2.ErrorAndRetryView

@Composable
fun IngredientDetailFailure(
    modifier: Modifier = Modifier,
    onClickRetry: () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxWidth().padding(vertical = 60.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Retry taps go straight to the caller's callback; this view keeps no retry state.
        ErrorAndRetryView(
            modifier = Modifier.align(Alignment.Center),
            onClickRetry = onClickRetry,
        )
    }
}
