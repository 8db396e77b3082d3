/*
 * The renewal message as a full-width list item at 13sp, overriding the body2 size.
 */
package dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import res.AppStrings as ActionStrings
import theme2.AppTypography

/**
 * fillMaxWidth comes before the padding, so the text is inset 24dp from each side. On a 360dp row,
 * that leaves 312dp of text, with 8dp above.
 */
internal val RenewalBodyItem: @Composable LazyItemScope.() -> Unit = {
  Text(
    text = stringResource(ActionStrings.renewalMessage),
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 24.dp)
      .padding(top = 8.dp),
    style = AppTypography.typography().body2,
    fontSize = 13.sp,
  )
}
