/*
 * Returns a lambda drawing a full-width BorderlessSyrerenButton with 16.dp bottom padding, whose
 * text comes from AppIcons.errorDialogIcon() and whose click runs onClick; it draws nothing else.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.qrcode

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common2.BorderlessSyrerenButton

internal fun ErrorDialogButton(
    onClick: () -> Unit
): @Composable () -> Unit = {
    BorderlessSyrerenButton(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        onClick = onClick,
        text = AppIcons.errorDialogIcon()
    )
}
