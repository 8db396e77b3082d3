/*
 * Holds two shared composable lambdas used on the tabering screen. The first draws only a 20dp
 * plus icon. The second places bold accent text, a 6dp gap and the same 20dp plus icon in a row.
 * Each public getter returns its single instance.
 */
package app.ui.tabering

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import res.AppStrings
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

public object TaberingSingletons {
  /**
   * This lambda has no receiver, so it can go into any composable slot. The row variant below
   * needs a RowScope.
   */
  private val plusIcon: @Composable () -> Unit = @Composable
      {
        app.ui.common2.PlusApricotIcon(Modifier.size(20.dp))
      }

  private val plusButtonContent: @Composable RowScope.() -> Unit =
      @Composable
      {
        // The merge keeps every caption field except fontSize and fontWeight, which are replaced
        // by 12sp and Bold.
        Text(text = stringResource(id = AppStrings.taberingPlusButton), color = SyrerenColors.accent,
            style = AppTypography.typography().caption.merge(TextStyle(fontSize = 12.sp, fontWeight =
            FontWeight.Bold)))
        Spacer(modifier = Modifier.width(6.dp))
        app.ui.common2.PlusApricotIcon(Modifier.size(20.dp))
      }

  /**
   * The JvmName fixes the JVM getter name for this backtick-quoted property.
   */
  public val `lambda-1`: @Composable () -> Unit
    @JvmName("getLambda-1")
  get() = plusIcon

  public val `lambda-2`: @Composable RowScope.() -> Unit
    @JvmName("getLambda-2")
  get() = plusButtonContent
}
