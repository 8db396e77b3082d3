package com.lorderel.android.syreren.registration.pre.couponcode.qrcode

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The QR scanner's icons (of the material icon set it is handed) and the round shape of its icon buttons.
 */
internal class AppIcons(@Suppress("UNUSED_PARAMETER") icons: Icons) {
    val close: ImageVector get() = Icons.Filled.Close
    val circleExclamation: ImageVector get() = Icons.Filled.Info

    companion object {
        fun shape(): Shape = CircleShape
    }
}
