package toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.common2.BackIconButton

/**
 * The recipe screen's top bar: back on the left, share on the right. Once the header is shown the
 * bar gets a white background.
 */
@Composable
fun BackIconHolder(
    onBack: () -> Unit,
    onShare: () -> Unit,
    isHeaderShown: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isHeaderShown) Color.White else Color.Transparent),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BackIconButton(onClick = onBack)
        IconButton(onClick = onShare) {
            Icon(Icons.Filled.Share, contentDescription = null)
        }
    }
}
