/*
 * Draws a centered column that fills the space it is given, with 32 dp of padding on each side.
 * The caller supplies all the texts, the icon and the click action, so the same layout can serve
 * any case where the camera view is missing.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.qrcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme2.SyrerenColors

/**
 * What the scanner shows in place of the camera (the camera is not allowed): an icon, the message, a tip and the
 * button that leads on.
 */
@Composable
internal fun EmptyContents(
    buttonText: String,
    tips: String,
    onButtonClick: () -> Unit,
    text: String,
    imageVector: ImageVector,
) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so screen readers skip the icon and rely on the text below
        // it.
        Icon(imageVector = imageVector, contentDescription = null, modifier = Modifier.size(48.dp), tint = SyrerenColors.textPrimary)
        // Gaps of 16, 8 and 32 dp set the icon apart from the message, keep the tip close to it
        // and leave room before the button.
        Spacer(Modifier.height(16.dp))
        Text(text = text, color = SyrerenColors.textPrimary, textAlign = TextAlign.Center)
        Spacer(Modifier.height(8.dp))
        Text(text = tips, color = SyrerenColors.textPrimary, textAlign = TextAlign.Center)
        Spacer(Modifier.height(32.dp))
        // The click only calls onButtonClick; where it leads is decided by the caller.
        Button(onClick = onButtonClick) {
            Text(text = buttonText)
        }
    }
}
