/*
 * Shows a group heading for a menu's ingredients as bold text in the h4 style, shrunk to 16sp.
 */
package menu.ui.atom

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme2.AppTypography

@Composable
fun MenuIngredientsGroupLabel(modifier: Modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), name: String) {
    Text(
        text = name,
        modifier = modifier,
        fontWeight = FontWeight.Bold,
        style = AppTypography.typography().h4.copy(fontSize = 16.sp),
    )
}
