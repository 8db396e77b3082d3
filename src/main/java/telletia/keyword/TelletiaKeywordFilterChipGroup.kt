/*
 * Shows a centred row of filter chips, one per given type, highlighting every chip whose type
 * equals selected; a null selected highlights none. A click only reports the chip's type to
 * onClick, so the caller must pass the new selected value back for the highlight to move.
 */
package telletia.keyword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme2.AppTypography
import theme2.SyrerenColors

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TelletiaKeywordFilterChipGroup(
    filterChipGroup: Array<TelletiaKeywordFilterChipType>,
    selected: TelletiaKeywordFilterChipType?,
    modifier: Modifier = Modifier,
    onClick: (TelletiaKeywordFilterChipType) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        filterChipGroup.forEach { filterState ->
            val colors = ChipDefaults.filterChipColors(
                backgroundColor = SyrerenColors.colors.chipBackground,
                contentColor = SyrerenColors.colors.chipContent,
                selectedBackgroundColor = SyrerenColors.colors.chipSelectedBackground,
                selectedContentColor = SyrerenColors.colors.chipSelectedContent
            )

            FilterChip(
                selected = filterState == selected,
                onClick = { onClick(filterState) },
                modifier = modifier.padding(horizontal = 8.dp),
                colors = colors
            ) {
                Text(
                    text = stringResource(filterState.labelResId),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = AppTypography.typography().h6.copy(color = Color.Unspecified)
                )
            }
        }
    }
}
