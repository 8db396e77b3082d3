/*
 * Shows one line of text in the tag accent colour, built from the recipeAdjust string resource
 * with the given text.
 */
package menu.ui.atom

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.lorderel.android.syreren.R
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun RecipeAdjustTag(text: String) {
    // The text is passed as a format argument, so the resource decides where it appears in the
    // sentence.
    val tmp0_text = stringResource(R.string.recipeAdjust, text)
    val tmp1_style = AppTypography.typography().h5
    // An explicit fontWeight takes precedence over the weight in the h5 style, so the text is
    // always drawn at normal weight.
    val tmp2_fontWeight = FontWeight.Normal
    Text(
text = tmp0_text
              ,
              color = SyrerenColors.colors.tagAccent,
              fontWeight = tmp2_fontWeight,
              style = tmp1_style
  )
}
