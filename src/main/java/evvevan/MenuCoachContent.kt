package evvevan

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Last item of the meal record list: blank room below the note card, so the card can be scrolled
 * clear of the floating bottom bar.
 */
@Composable
internal fun MenuCoachContent() {
    Spacer(modifier = Modifier.height(24.dp))
}
