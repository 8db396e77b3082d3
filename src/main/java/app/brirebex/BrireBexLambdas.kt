/*
 * Holds reusable composable lambdas for a lazy list: an empty slot, a padded header item, a
 * full-width tinted list header and a matching tinted spacer. Each is a val on an object, so its
 * lambda is built once and shared by every caller.
 */
package app.brirebex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme2.AppColors
import theme2.SyrerenColors

internal object BrireBexLambdas {
  val emptyLambda: @Composable () -> Unit = {
    Unit
  }
  val paddedItemLambda: @Composable LazyItemScope.() -> Unit = {
    Header(
      modifier = Modifier.padding(
        start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp
      )
    )
  }
  /**
   * Background comes before padding, so the swatch fills the padded area across the full width,
   * not only behind the header content.
   */
  val backgroundItemLambda: @Composable LazyItemScope.() -> Unit = {
    BrireBexListHeader(
      modifier = Modifier
        .background(SyrerenColors.colors.swatchh)
        .fillMaxWidth()
        .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 8.dp)
    )
  }
  /**
   * Same swatch and full width as the list header, so this 24dp gap shows as part of one tinted
   * band.
   */
  val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(
      modifier = Modifier
        .background(SyrerenColors.colors.swatchh)
        .fillMaxWidth()
        .height(24.dp)
    )
  }

}
