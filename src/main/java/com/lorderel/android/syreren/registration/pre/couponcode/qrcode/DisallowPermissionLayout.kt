/*
 * Returns a padding-aware content lambda: a full-size, vertically centred Column showing the
 * AppStrings.disallowPermissionMessage text above an outlined button labelled by
 * AppIcons.disallowPermissionButtonLabel() that runs onClick.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.qrcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.common2.PrimaryOutlinedButton
import res.AppStrings
import theme2.AppTypography

internal fun DisallowPermissionLayout(
    onClick: () -> Unit
): @Composable (PaddingValues) -> Unit = { padding ->
    Column(
        Modifier
            .fillMaxSize()
            .padding(padding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The message is a string resource, so it is resolved for the current locale on each
        // composition; the 32.dp horizontal inset and centred text keep it off the screen edges.
        Text(
            stringResource(AppStrings.disallowPermissionMessage),
            modifier = Modifier
                .padding(horizontal = 32.dp),
            style = AppTypography.typography().body1,
            textAlign = TextAlign.Center
        )
        // A fixed 32.dp gap separates message and button, and because the Column centres
        // vertically, the pair stays together in the middle.
        Spacer(Modifier.height(32.dp))
        // The button repeats the text's 32.dp horizontal padding so both line up against the start
        // edge of the start-aligned Column.
        PrimaryOutlinedButton(
            Modifier
                .padding(horizontal = 32.dp),
            onClick = onClick,
            text = AppIcons.disallowPermissionButtonLabel()
        )
    }
}
