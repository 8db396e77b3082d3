/*
 * Draws a menu's images inside a rounded, bordered tile. When a count is passed, it also darkens
 * the tile and prints that count centred on top. The tile's proportions come from aspect, its
 * pictures from ImageBunchEvenly, and the count overlay from a second Box drawn over them.
 */
package app.menu.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.binding5.StringIds
import app.datetime.isNullOrZero
import app.ui.common2.ImageBunchEvenly
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import theme2.SyrerenColors

@Composable
public fun GoodMenuImageContent(
  menu: Menu,
  geometry: KinuPhotoGeometry,
  modifier: Modifier = Modifier,
  aspect: Float = 1f,
  count: Int = 0,
) {
  // clip comes before background and border, so the images drawn inside are cut to the same 4 dp
  // corners as the frame.
  Box(
    modifier = modifier
      .aspectRatio(aspect)
      .clip(RoundedCornerShape(4.dp))
      .background(
        SyrerenColors.colors.surface, RoundedCornerShape(4.dp)
      )
      .border(
        1.dp, SyrerenColors.colors.border, RoundedCornerShape(4.dp)
      )
  ) {
    ImageBunchEvenly(menu = menu, geometry = geometry)
    // With the default count of 0, no overlay is drawn. A Box stacks its children in order, so
    // this half-transparent layer covers the images drawn above it.
    if (isNullOrZero(count).not()) {
      Box(
        modifier = modifier
          .background(SyrerenColors.colors.overlay.copy(alpha = 0.5f))
          .fillMaxSize()
      ) {
        Text(
          text = stringResource(StringIds.menuCountOverlay, count),
          modifier = Modifier.align(Alignment.Center),
          fontSize = 14.sp,
          fontWeight = FontWeight.Bold,
          color = SyrerenColors.colors.surface
        )
      }
    }
  }
}
