/*
 * Shows an accent-colored spinner inside a full-width box that is at least 170dp tall, used while
 * bookmark content loads.
 */
package bookmark

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun BookmarkLoading(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 170.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Centered explicitly, overriding the box's TopStart default alignment.
        CircularProgressIndicator(
            Modifier.align(Alignment.Center), color = SyrerenColors.colors.accent
        )
    }

}
