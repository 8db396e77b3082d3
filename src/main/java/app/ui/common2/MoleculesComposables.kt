/*
 * Holds ready-made composable lambdas for column and row slots, all kept inside one private
 * object. The FAQ card builds one annotated string from three string resources, and only the
 * middle part is bold. The floating bottom bar shows a full-width accent button whose label and
 * click handler come from private members of the same object. Two private getters hand out the
 * stored label and navigation lambdas, so callers always get the same instances.
 */
package app.ui.common2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import res.AppStrings as ActionStrings
import res.DimenIds
import res.DrawableIds
import theme2.AppTypography
import theme2.SyrerenColors

private object MoleculesComposables {

  /**
   * This is only called when a lambda runs, and by then the object is fully initialized, so the
   * field it reads is ready even though it is declared below.
   */
  private fun getSyrerenButtonLabelLambda(): @Composable RowScope.() -> Unit =
    syrerenButtonLabelLambda

  private val syrerenButtonLabelLambda: @Composable RowScope.() -> Unit =
    {
      Text(
        text = "button",
        color = SyrerenColors.colors.onAccent,
        fontWeight = FontWeight.Black,
        style = AppTypography.typography().h3,
      )
    }

  private fun getNavigationIconLambda(): @Composable () -> Unit =
    navigationIconLambda

  private val navigationIconLambda: @Composable () -> Unit =
    {
      Icon(
        painter = painterResource(id = DrawableIds.icNavigation),
        contentDescription = "navigation",
      )
    }

  val faqCardLambda: @Composable ColumnScope.() -> Unit =
    {
      val fontStyle: FontStyle? = AppTypography.typography().h4.fontStyle
      val actionStringA: String = stringResource(ActionStrings.faqCardTextStart)
      val actionStringB: String = stringResource(ActionStrings.faqCardTextBold)
      val actionStringC: String = stringResource(ActionStrings.faqCardTextEnd)

      Text(
        text = buildAnnotatedString {
          // All three spans share the same font style, so the text reads start, then bold, then
          // end as one paragraph with no style jumps apart from the weight.
          withStyle(style = SpanStyle(fontStyle = fontStyle)) {
            append(actionStringA)
          }
          withStyle(
            style = SpanStyle(
              fontWeight = FontWeight.Bold,
              fontStyle = fontStyle)) {
            append(actionStringB)
          }
          withStyle(style = SpanStyle(fontStyle = fontStyle)) {
            append(actionStringC)
          }
        }
      )
    }

  /**
   * Draws nothing, so any ColumnScope slot can be filled without adding content.
   */
  val emptyColumnLambda: @Composable ColumnScope.() -> Unit =
    {
    }

  val spacerColumnLambda: @Composable ColumnScope.() -> Unit =
    {
      Spacer(modifier = Modifier.height(56.dp))
    }

  val floatingBottomBarLambda: @Composable ColumnScope.() -> Unit =
    {
      SyrerenButton(
      onClick = FloatingBottomBarNoOpAction, // no-op
      containerColor = SyrerenColors.colors.accent,
      modifier = Modifier
        .fillMaxWidth()
        .padding(start = dimensionResource(DimenIds.horizontalMargin),
                 end = dimensionResource(DimenIds.horizontalMargin),
                 top = 0.dp,
                 bottom = 0.dp),
      content = getSyrerenButtonLabelLambda())
    }

  /**
   * Its singleton instance gives the button one callback object across recompositions, and
   * invoking it returns Unit without doing anything.
   */
  private object FloatingBottomBarNoOpAction : () -> Unit {
    override fun invoke() = Unit
  }
}
