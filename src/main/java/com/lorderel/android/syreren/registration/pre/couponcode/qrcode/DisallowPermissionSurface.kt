/*
 * Returns a top-bar lambda: an AppBar titled by AppIcons.disallowPermissionTitle() with a back
 * button tinted SyrerenColors.colors.swatchc that calls onBackClick; unlike the camera bar, it
 * sets no background colour.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.qrcode

import androidx.compose.runtime.Composable
import app.ui.common2.AppBar
import app.ui.common2.BackIconButton
import theme2.SyrerenColors

internal fun DisallowPermissionSurface(
    onBackClick: () -> Unit
): @Composable () -> Unit = {
    AppBar(
        title = AppIcons.disallowPermissionTitle(),
        navigationIcon = {
            BackIconButton(
                color = SyrerenColors.colors.swatchc,
                onClick = onBackClick
            )
        }
    )
}
