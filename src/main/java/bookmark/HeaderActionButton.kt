/*
 * Renders a compact text button for a header, with a 14 dp icon, a 2 dp gap and bold h5 text. The
 * caller supplies the icon resource, the label and the click handler, and the colors come from the
 * app theme, with the icon tinted separately from the label.
 */
package bookmark

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun HeaderActionButton(
  @DrawableRes iconRes: Int,
  text: String,
  onClick: () -> Unit,
) {
  // Only the content color is overridden, so the label takes it while the icon sets its own tint
  // below.
  val colors = ButtonDefaults.textButtonColors(
    contentColor = SyrerenColors.colors.headerActionText
  )
  TextButton(
    onClick = onClick,
    modifier = Modifier.padding(horizontal = 8.dp),
    colors = colors,
  ) {
    Icon(
      painter = painterResource(id = iconRes),
      contentDescription = null,
      modifier = Modifier.size(14.dp),
      tint = SyrerenColors.colors.headerActionIcon
    )
    Spacer(Modifier.width(2.dp))
    Text(
      text = text,
      style = AppTypography.typography().h5.copy(fontWeight = FontWeight.Bold)
    )
  }
}
