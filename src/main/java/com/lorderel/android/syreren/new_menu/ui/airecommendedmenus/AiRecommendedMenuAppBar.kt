/*
 * Draws the header strip of a sheet: a 56dp full-width row, rounded only at its top corners, whose
 * single child is a close button at the trailing edge that calls onClickClose.
 */
package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import theme2.SyrerenColors
import app.ui.common2.CloseIconButton

private val HEIGHT = 56.dp

@Composable
fun AiRecommendedMenuAppBar(modifier: Modifier = Modifier, onClickClose: () -> Unit) {
    // clip comes before background so the fill takes the rounded shape, and padding comes after it
    // so the 8dp side inset sits inside the colored area; reordering these changes what is drawn.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(HEIGHT)
            .clip(
                shape = RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp,
                )
            )
            .background(SyrerenColors.colors.swatchh)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Arrangement.End pushes this only child to the trailing edge.
        CloseIconButton(
            color = SyrerenColors.colors.swatche,
            size = 14.dp,
            padding = 8.dp,
            onClick = onClickClose,
        )
    }
}
