/*
 * Lays out one chip per LabelValuePair in a wrapping row with 16.dp spacing and reports each tap
 * to onChanged.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common2.ChipFlowRow

/**
 * The enabled flag applies to every chip in the group at once.
 */
@Composable
fun AiSettingsChipGroup(
    modifier: Modifier = Modifier,
    items: List<LabelValuePair>,
    selected: LabelValuePair?,
    enabled: Boolean = true,
    onChanged: (LabelValuePair) -> Unit
) {
    ChipFlowRow(
        modifier = modifier,
        horizontalSpacing = 16.dp,
        verticalSpacing = 16.dp,
    ) {
        // A chip counts as selected when its value equals the selected item's value; labels are
        // not compared. Items that share a value are therefore all highlighted together. Tapping
        // the already selected chip calls onChanged with the same item again, because deselection
        // is not handled here.
        items.forEach { item ->
            AiSettingsChip(
                label = item.label,
                selected = item.value == selected?.value,
                enabled = enabled,
                onClick = {
                    onChanged(item)
                }
            )
        }
    }
}
