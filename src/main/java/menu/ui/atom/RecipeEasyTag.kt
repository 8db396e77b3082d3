/*
 * Renders the given text as an outlined tag: a 0.5 dp border in the tag accent colour with 4 dp
 * rounded corners. The text is padded 8 dp horizontally and 4 dp vertically and drawn in the h5
 * style at normal weight.
 */
package menu.ui.atom

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun RecipeEasyTag(text: String) {
    val tmp0_text = text
    // The border comes before the padding, so the outline wraps the padded area and the padding
    // becomes space between the outline and the text. Reversing the order would draw the border
    // tight against the glyphs.
    val tmp1_modifier = Modifier.border(
            width = 0.5.dp
          , 
            color = SyrerenColors.colors.tagAccent
          , 
            shape = RoundedCornerShape(4.dp)
          ).padding(
            horizontal = 8.dp
          ,
            vertical = 4.dp
          )
    val tmp2_style = AppTypography.typography().h5
    val tmp3_fontWeight = FontWeight.Normal
    // The text uses the same accent colour as the border, so the outline and label match.
    Text(
text = tmp0_text
              ,
              modifier = tmp1_modifier
              ,
              color = SyrerenColors.colors.tagAccent
              ,
              fontWeight = tmp3_fontWeight
              ,
              style = tmp2_style
  )
}
