/*
 * Draws a bold 20sp section heading with 16dp of inset at the start, top and end, and none below.
 */
package menu.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun menuTitle(
    modifier: Modifier = Modifier,
    title: String) {
    // The padding is chained onto the caller's modifier, so anything the caller passes sits
    // outside this inset.
    Text(
        text = title,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        modifier = modifier.padding(
            start = 16.dp,
            top = 12.dp,
            end = 16.dp,
            bottom = 0.dp))
}
