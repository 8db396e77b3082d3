/*
 * Draws a Material divider in the swatchz colour, with a 10dp height added to the caller's
 * modifier.
 */
package app.ui.recipe

import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme2.SyrerenColors

@Composable
fun RecipeDivider(
  modifier: Modifier = Modifier
) {
  Divider(
    modifier = modifier.height(10.dp),
    color = SyrerenColors.colors.swatchz
  )
}
