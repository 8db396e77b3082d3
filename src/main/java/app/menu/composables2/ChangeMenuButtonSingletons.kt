/*
 * Holds a single composable row-content lambda that shows the change-menu resource through
 * SyrerenFont beside a bold h4 label, both drawn in SyrerenColors.swatchL.
 */
package app.menu.composables2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.StringIds
import app.ui.common2.SyrerenFont
import theme2.AppTypography
import theme2.SyrerenColors
import res.DrawableIds as IconIds

object ChangeMenuButtonSingletons {
  /**
   * Built once when the object is first accessed, so every caller reads the same lambda instance;
   * the 10 dp start padding separates the label from the SyrerenFont glyph.
   */
  val primaryButtonContent:@Composable RowScope.() -> Unit = {
    SyrerenFont(
      textResId = IconIds.changeMenu,
      fontSize = 24.sp,
      color = SyrerenColors.swatchL
    )
    Text(
      text = stringResource(StringIds.changeMenuLabel),
      color = SyrerenColors.swatchL,
      style = AppTypography.typography().h4,
      fontWeight = FontWeight.Bold,
      modifier = Modifier.padding(start = 10.dp)
    )
  }/*end primaryButtonContent*/
}/*end ChangeMenuButtonSingletons*/
