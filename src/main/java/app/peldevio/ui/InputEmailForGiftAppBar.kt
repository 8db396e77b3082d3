/*
 * Builds the gift-email screen's top bar, passing the back button and support action clicks
 * straight to the caller's callbacks.
 */
package app.peldevio.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.coupon.ui.SupportRequestOnToolbar
import app.ui.common2.AppBar
import app.ui.common2.BackIconButton

@Composable
fun InputEmailForGiftAppBar(
    modifier: Modifier = Modifier,
    onBackIconClicked: () -> Unit,
    onSupportRequestClicked: () -> Unit,
) {
  // The title slot gets the shared empty lambda, so the bar draws no title text.
  AppBar(
      modifier = modifier,
      title = AppBarSingletons.appBarLambda,
      navigationIcon = { BackIconButton(onClick = onBackIconClicked) },
      actions = { SupportRequestOnToolbar(onSupportRequestClicked = onSupportRequestClicked) },
  )
}
