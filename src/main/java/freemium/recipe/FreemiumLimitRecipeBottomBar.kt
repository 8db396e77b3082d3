/*
 * Draws a full-width floating bottom bar on the swatchN background whose only child is the
 * membership button; taps on that button go to the caller's onClick.
 */
package freemium.recipe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common2.FloatingBottomBar
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun FreemiumLimitRecipeBottomBar(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val overridableColors = SyrerenColors.colors
    FloatingBottomBar(
        modifier
            .fillMaxWidth()
            .background(overridableColors.swatchN)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Gets a fresh Modifier, so the caller's modifier styles only the bar; the button adds
            // its own 16dp padding to this column's, giving 40dp side and 32dp top and bottom
            // insets.
            FreemiumLimitRecipeMembershipButton(modifier = Modifier, onClick = onClick)
        }
    }
}
