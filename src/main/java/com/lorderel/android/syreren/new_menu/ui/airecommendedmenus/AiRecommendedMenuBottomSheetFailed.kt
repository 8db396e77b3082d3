/*
 * Draws the failure state of the same bottom sheet: a full-width column, rounded at the top,
 * holding the app bar, then ErrorAndRetryView, then a 50dp bottom gap. It keeps no state. The
 * close callback goes to the app bar and the retry callback is passed straight to the error view.
 */
package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common2.ErrorAndRetryView
import theme2.SyrerenColors

@Composable
fun AiRecommendedMenuBottomSheetFailed(
    modifier: Modifier = Modifier,
    onClickCloseBottomSheetButton: () -> Unit,
    onClickRetry: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                SyrerenColors.swatchh,
                RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AiRecommendedMenuAppBar(
            onClickClose = onClickCloseBottomSheetButton
        )
        // The error view gets a plain Modifier rather than the caller's, so the caller's modifier
        // affects only the outer column.
        ErrorAndRetryView(
            modifier = Modifier,
            color = SyrerenColors.swatchL,
            iconTint = SyrerenColors.swatchL,
            onClickRetry = onClickRetry
        )
        Spacer(modifier = Modifier.height(50.dp))
    }
}
