/*
 * Returns a composable lambda drawing a black AppBar titled by AppIcons.cameraTitle(), with a back
 * button tinted SyrerenColors.colors.swatchh that calls onBackClick; it takes no padding
 * parameter.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.qrcode

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.common2.AppBar
import app.ui.common2.BackIconButton
import theme2.SyrerenColors

internal fun CameraViewContent(
    onBackClick: () -> Unit
): @Composable () -> Unit = {
    AppBar(
        title = AppIcons.cameraTitle(),
        backgroundColor = Color.Black,
        navigationIcon = {
            BackIconButton(
                color = SyrerenColors.colors.swatchh,
                onClick = onBackClick
            )
        }
    )
}
