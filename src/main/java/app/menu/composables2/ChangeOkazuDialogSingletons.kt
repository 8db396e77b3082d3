/*
 * Keeps the text pieces and padded content of the change-okazu dialog as lambdas stored once in an
 * object, each resolving its string resource only when composed.
 */
package app.menu.composables2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import theme2.AppTypography
import res.AppStrings as ActionStrings
import res.AppStrings

object ChangeOkazuDialogSingletons {
  val bodyLambda:@Composable () -> Unit = {
    Text(stringResource(AppStrings.changeOkazuMessage), style = AppTypography.typography().body2)
  }/*end body*/
  
  /**
   * Takes a RowScope receiver, so it can only be invoked inside a Row-based slot; dismissLambda
   * below has the same shape.
   */
  val titleLambda:@Composable RowScope.() -> Unit = {
    Text(stringResource(AppStrings.changeOkazuConfirm))
  }/*end title*/
  
  val dismissLambda:@Composable RowScope.() -> Unit = {
    Text(stringResource(ActionStrings.dismissLabel))
  }/*end dismiss*/
  
  val headerLambda:@Composable () -> Unit = {
    Text(
      text = stringResource(AppStrings.changeOkazuTitle),
      style = AppTypography.typography().h3
    )
  }/*end header*/
  
  /**
   * Forwards the incoming padding to ChangeOkazuDialog and passes empty lambdas for its two other
   * arguments.
   */
  val paddedLambda:@Composable (PaddingValues) -> Unit = {
    ChangeOkazuDialog(modifier = Modifier.padding(it),{},{})
  }/*end content*/
}/*end ChangeOkazuDialogSingletons*/
