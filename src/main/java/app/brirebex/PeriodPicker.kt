/*
 * Draws a one-row period selector with a back arrow, a bold centred label built from the UI state,
 * and a forward arrow shown only while the state is valid. It keeps no state: taps go straight to
 * the callbacks, and the caller must pass a new uiState for the label or arrows to change.
 */
package app.brirebex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.common2.LeftArrowIcon
import app.ui.common2.RightArrowIcon
import period.PeriodPickerUiState
import res.AppStrings
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun PeriodPicker(
  uiState: PeriodPickerUiState,
  modifier: Modifier = Modifier,
  onClickPrevious: () -> Unit,
  onClickNext: () -> Unit
) {
  Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {

    // The back arrow has no condition, so it is always shown and clickable.
    LeftArrowIcon(
      tint = SyrerenColors.colors.swatchL,
      contentDescription = stringResource(AppStrings.previousDescription),
      onClick = onClickPrevious
    )

    // labelArgs are spread as varargs into labelRes, so args of 3 and 2024 fill its first and
    // second placeholders. weight(1f) gives the label all width left after the side items.
    Text(
      text = stringResource(uiState.labelRes, *uiState.labelArgs),
      modifier = Modifier.weight(1f),
      fontWeight = FontWeight.Bold,
      textAlign = TextAlign.Center,
      style = AppTypography.typography().h4
    )

    // When valid is false the arrow is not composed at all, so onClickNext cannot fire.
    if (uiState.valid) {
      RightArrowIcon(
        tint = SyrerenColors.colors.swatchL,
        contentDescription = stringResource(AppStrings.nextDescription),
        onClick = onClickNext
      )
    } else {
      // The 32dp spacer keeps a right-hand item, so the weighted label does not grow into that
      // slot.
      Spacer(modifier = Modifier.size(32.dp))
    }
  }
}
