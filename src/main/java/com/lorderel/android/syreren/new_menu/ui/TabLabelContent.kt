/*
 * Draws one bold tab label whose color depends on whether its tab is selected.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import theme2.SyrerenColors

/** Tab label text that changes color when selected. */
internal class TabLabelContent(
  private val selected: Boolean,
  private val label: String,
) {
  @Composable
  operator fun invoke() {
    // A selected tab uses SyrerenColors.swatchh, and any other tab uses swatche. The weight stays
    // bold in both cases.
    Text(
      text = label,
      color = if (selected) SyrerenColors.swatchh else SyrerenColors.swatche,
      fontWeight = FontWeight.Bold,
    )
  }
}
