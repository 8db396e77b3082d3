/*
 * Draws one full-width header row with the target date text at the start and, when the draft has a
 * timing, that timing's icon and short label at the end. Every value is read from the passed
 * EvveVanUiState, and nothing is stored or changed here, so the row only redraws when a new state
 * is passed in.
 */
package evvevan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.tabering.EvvevanTimingIcon
import evvevan.ui.EvveVanUiState
import theme2.AppTypography
import theme2.SyrerenColors

@Composable
fun EvveVanDateAndTiming(modifier: Modifier = Modifier, uiState: EvveVanUiState) {
   Row(
      modifier = modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
   ) {
      /* Row 1: Date and Timing indication */
      Text(
         text = uiState.getDisplayTargetOn(),
         style = AppTypography.typography().h2.merge(TextStyle(fontWeight = FontWeight.Bold)),
         color = SyrerenColors.colors.swatchc,
      )
      // With no timing set, only the date is drawn, and SpaceBetween leaves it alone at the start
      // of the row.
      uiState.draftEvveVanWithDishes.draftEvveVan.timing?.let { timing ->
         Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
         ) {
            /* Add timing icon */
            EvvevanTimingIcon(
               timing = timing,
               active = true,
               modifier = Modifier.size(32.dp)
            )
            // A fixed 8dp gap keeps the label from touching the 32dp icon.
            Spacer(modifier = Modifier.width(8.dp))
            // The label is looked up from the timing's string resource id, so it comes from the
            // app's resources rather than from the state object.
            Text(
               text = stringResource(timing.shortStringRedId),
               style = AppTypography.typography().h3.merge(TextStyle(fontWeight = FontWeight.Bold)),
               color = SyrerenColors.colors.swatchc
            )
         }
      }
   }
}
