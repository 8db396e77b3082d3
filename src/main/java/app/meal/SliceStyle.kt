package app.meal

import androidx.compose.ui.graphics.Color

interface SliceStyle {
  /**
   * The color is packed into a long, as Compose colors are.
   */
  val color: Color
  val proportion: Float
}
