/*
 * Fades a full-width row with 12dp padding, holding CoachOneRightCardContent, in and out as
 * `visible` changes. Once the fade-out ends, AnimatedVisibility drops the row from composition.
 */
package app.menu.composables2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun MenuSwipeableCoach(visible: Boolean) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            CoachOneRightCardContent()
        }
    }
}
