/*
 * Draws a full-width 10dp bar in SyrerenColors.colors.dividerBackground. The caller's modifier
 * comes first, so any padding it adds narrows the bar.
 */
package menu.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme2.SyrerenColors

@Composable
fun MenuDivider(modifier: Modifier = Modifier) {
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(10.dp)
            .background(SyrerenColors.colors.dividerBackground),
    )
}
