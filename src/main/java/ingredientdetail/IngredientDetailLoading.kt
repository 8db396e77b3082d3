/*
 * Shows a loading spinner centred in a full-width box with 60dp of padding above and below, tinted
 * with the theme's swatchL colour; the caller's modifier is applied before the width and padding.
 */
package ingredientdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme2.SyrerenColors

@Composable
fun IngredientDetailLoading(modifier: Modifier = Modifier) {
    Box(
        modifier.fillMaxWidth().padding(vertical = 60.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = SyrerenColors.swatchL
        )
    }
}
