/*
 * Shows a single row with a 24 dp logo, a 4 dp gap and the recipe supervision label. The items are
 * packed at the start of the row and centered vertically, so the icon and the text line up
 * whatever the text height is.
 */
package recipe.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import res.AppStrings
import res.DrawableIds
import theme2.AppTypography

@Composable
fun RecipeSupervision() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(DrawableIds.supervisionLogo),
            modifier = Modifier.size(24.dp),
            contentDescription = "mascot_logo",
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The explicit FontWeight.Normal overrides any weight set by the h6 style, because direct
        // Text parameters take precedence over the style.
        Text(
            text = stringResource(AppStrings.recipeSupervision),
            fontWeight = FontWeight.Normal,
            style = AppTypography.typography().h6,
        )
    }
}
