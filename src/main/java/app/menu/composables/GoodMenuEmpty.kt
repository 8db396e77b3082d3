/*
 * Draws an empty square placeholder tile. It is a full-width box filled with the surface colour
 * and outlined by a 1 dp border, both using the same 4 dp rounded shape.
 */
package app.menu.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme2.SyrerenColors

@Composable
public fun GoodMenuEmptyContent(modifier: Modifier = Modifier) {
  // aspectRatio(1f) after fillMaxWidth makes the height follow the width, so a tile 120 dp wide is
  // 120 dp tall.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .aspectRatio(1f)
      .background(
        SyrerenColors.colors.surface, RoundedCornerShape(4.dp)
      )
      .border(
        1.dp, SyrerenColors.colors.border, RoundedCornerShape(4.dp)
      )
  )
}
