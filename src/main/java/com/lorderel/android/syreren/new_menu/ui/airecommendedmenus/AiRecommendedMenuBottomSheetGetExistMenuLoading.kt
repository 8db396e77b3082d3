/*
 * Shows a loading state for the AI-recommended menu bottom sheet: the sheet's app bar, then a
 * centered spinner with fixed space above and below it.
 */
package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme2.SyrerenColors

@Composable
fun AiRecommendedMenuBottomSheetGetExistMenuLoading(modifier: Modifier = Modifier, onClickCloseBottomSheetButton: () -> Unit,
) {
    val colors = SyrerenColors.colors

    // Only the top corners are rounded, so the sheet's bottom edge meets the screen edge squarely.
    Column(
        modifier = modifier
            .background(
                colors.swatchh,
                RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The close callback is passed to the app bar, so the sheet can still be dismissed while
        // loading.
        AiRecommendedMenuAppBar(onClickClose = onClickCloseBottomSheetButton)

        Spacer(modifier = Modifier.height(24.dp))

        // The spinner has no progress value, so it keeps spinning until this composable leaves the
        // composition.
        CircularProgressIndicator(color = colors.swatchM)

        Spacer(modifier = Modifier.height(50.dp))
    }
}
