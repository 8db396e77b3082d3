/*
 * Holds one shared composable item lambda that fills a lazy list with an empty-state message. The
 * object creates it once, and the public getter returns that same instance on every read.
 */
package app.ui.tabering

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import res.AppStrings
import theme2.AppTypography

public object AllNutritionBottomSheetSingletons {
  /**
   * The Box is at least 200dp tall, so the message gets a visible area even when nothing else is
   * in the list. The Text's own align modifier centers it inside that area, overriding the Box's
   * TopStart default for this child.
   */
  private val emptyMessageItem: @Composable LazyItemScope.() -> Unit =
      {
        Box(modifier = Modifier.fillMaxWidth().heightIn(min=200.dp,),
            contentAlignment = Alignment.TopStart) {
          Text(text = stringResource(id = AppStrings.allNutritionEmpty), style = AppTypography.typography().h6,
              textAlign=TextAlign.Center, modifier=Modifier.align(Alignment.Center))
        }
      }

  public val lambda: @Composable LazyItemScope.() -> Unit
    @JvmName("getLambda")
  get() = emptyMessageItem
}
