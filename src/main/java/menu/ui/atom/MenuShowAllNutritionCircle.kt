/*
 * Draws a tappable 85 dp circle with a centred label from R.string.ingredients, and calls onClick
 * when the circle is tapped. The modifier is built one step at a time, and each value wraps the
 * one before it. Padding therefore sits outside the circle, then the size, clip, background and
 * click handling are applied in that order. The Column centres the text inside the finished
 * circle.
 */
@file:Suppress("DEPRECATION_ERROR")

package menu.ui.atom

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorderel.android.syreren.R
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun MenuShowAllNutritionCircle(onClick: Function0<Unit>) {
  val tmp0_modifier = Modifier
  // Padding comes before size, so the gaps sit outside the circle instead of shrinking it. The
  // full footprint is 101 dp wide (8 + 85 + 8) and 119 dp tall (34 + 85).
  val tmp1_padding = tmp0_modifier.then(Modifier.padding(
    start = 8.dp,
    top = 34.dp,
    end = 8.dp,
  )
  )
  val tmp2_size = tmp1_padding.then(Modifier.size(85.dp))
  // The clip comes before background and clickable, so both the fill and the bounded ripple stay
  // inside the circle rather than a square.
  val tmp3_clip = tmp2_size.then(Modifier.clip(CircleShape))
  val tmp4_background = tmp3_clip.then(Modifier.background(SyrerenColors.colors.circleBackground))
  // Remembering the interaction source keeps the same instance across recompositions, so a press
  // in progress keeps its state.
  val tmp5_run = tmp4_background.then(Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() }
      ,
        indication = rememberRipple(
          bounded = true,
        )
      ,
        onClick = { onClick() }
      )
  )
  Column(
    modifier = tmp5_run,
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Text(
text = stringResource(R.string.ingredients)
              ,
              style = AppTypography.typography().body1,
              textAlign = TextAlign.Center
  )
  }
}
