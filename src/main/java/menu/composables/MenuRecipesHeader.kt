/*
 * Shows the localized recipes section title as bold h2 text.
 */
package menu.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.StringIds
import theme2.AppTypography

@Composable
fun MenuRecipesHeader(
    modifier: Modifier = Modifier
) {
    // The text is inset 16dp on both sides and 24dp from above, with no bottom padding, so the
    // space below it depends on the next item.
    Text(
        stringResource(StringIds.menuRecipesHeader),
        fontWeight = FontWeight.Bold,
        style = AppTypography.typography().h2,
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(top = 24.dp)
    )
}
