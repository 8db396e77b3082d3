/*
 * Draws the gift-email screen's bottom bar: one full-width primary button between two 8 dp
 * spacers, calling onClick when pressed.
 */
package app.peldevio.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.common2.FloatingBottomBar
import app.ui.common2.PrimaryButton
import res.AppStrings
import theme2.SyrerenColors

@Composable
fun InputEmailForGiftBottomBar(modifier: Modifier = Modifier, onClick: () -> Unit) {
  // The background is chained after the caller's modifier, so any padding the caller passes lies
  // outside the coloured area.
  FloatingBottomBar(
      modifier = modifier.background(color = SyrerenColors.colors.swatchh),
  ) {
    Spacer(modifier = Modifier.height(8.dp))
    // Padding comes before height, so the button's modifier takes 16 + 45 + 16 = 77 dp vertically.
    PrimaryButton(
        text = stringResource(AppStrings.inputEmailForGiftButton),
        modifier = Modifier.fillMaxWidth().padding(16.dp).height(45.dp),
        onClick = onClick,
    )
    Spacer(modifier = Modifier.height(8.dp))
  }
}
