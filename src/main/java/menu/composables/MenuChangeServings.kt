/*
 * Stacks a top-aligned column with a 24dp gap, then the ChangeServings control, then a second 24dp
 * gap, then a full-width h4 heading from StringIds.menuServingsTitle. The caller's modifier goes
 * only to the Column; each child builds its own Modifier chain.
 */
package menu.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.menu.composables2.ChangeServings
import app.ui.StringIds
import theme2.AppTypography

@Composable
fun MenuChangeServings(
    modifier: Modifier = Modifier,
    servings: Int,
    servingSize: Int,
    onClickServingDec: () -> Unit,
    onClickServingInc: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A transparent background draws nothing, so this spacer adds only its 24dp height.
        val color = Color.Transparent
        Spacer(
            modifier = Modifier
                .height(24.dp)
                .background(color),
        )
        // servingSize is passed on as ingredientsCount. The value shown changes only when the
        // caller recomposes with new servings after a dec or inc callback.
        ChangeServings(
            modifier = Modifier.padding(horizontal = 16.dp),
            ingredientsCount = servingSize,
            servings = servings,
            onClickServingDec = onClickServingDec,
            onClickServingInc = onClickServingInc,
        )
        // This equals the first spacer, so the two add 48dp of vertical gap in total.
        Spacer(
            modifier = Modifier
                .height(24.dp)
                .background(Color.Transparent),
        )
        // Padding before fillMaxWidth keeps the heading 16dp in from each edge, and it fills the
        // rest of the width.
        Text(
            text = stringResource(StringIds.menuServingsTitle),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            style = AppTypography.typography().h4,
        )
    }
}
