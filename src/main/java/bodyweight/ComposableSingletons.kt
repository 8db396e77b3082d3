/*
 * Holds composable content lambdas as single shared instances. Three of them take a LazyItemScope
 * receiver for use as lazy list items: a padded header, a full-width list header and a full-width
 * spacer, the last two drawn on the same background swatch.
 */
package bodyweight

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme2.SyrerenColors

internal object ComposableSingletons {
  /**
   * Draws nothing, because its body is empty.
   */
  val lambda1: @Composable () -> Unit = {
  }
  val lambda2: @Composable LazyItemScope.() -> Unit = {
    Header(
      modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp)
    )
  }
  /**
   * The background is applied before the padding, so the colored area also covers the padded space
   * across the full width.
   */
  val lambda3: @Composable LazyItemScope.() -> Unit = {
    BodyWeightListHeader(
      modifier = Modifier
        .background(SyrerenColors.colors.swatchh)
        .fillMaxWidth()
        .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 8.dp)
    )
  }
  /**
   * Fills a 24 dp tall, full-width strip in the same swatch as the list header.
   */
  val lambda4: @Composable LazyItemScope.() -> Unit = {
    Spacer(
      modifier = Modifier
        .background(SyrerenColors.colors.swatchh)
        .fillMaxWidth()
        .height(24.dp)
    )
  }
}
