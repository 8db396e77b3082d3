/*
 * Shows a circular progress spinner in the primary theme color, centered in whatever area the
 * caller's modifier gives the surrounding box.
 */
package app.ui.common2

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun LoadingView(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The spinner aligns itself to Center, overriding the box's TopStart default for this
        // child.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = SyrerenColors.primary
        )
    }
}
