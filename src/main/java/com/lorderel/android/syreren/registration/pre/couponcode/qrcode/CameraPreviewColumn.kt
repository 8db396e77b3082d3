/*
 * Returns a content lambda that takes PaddingValues from its caller and hosts an existing CameraX
 * PreviewView inside a full-size Column, centred vertically and start-aligned.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.qrcode

import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

internal fun CameraPreviewColumn(
    previewView: PreviewView
): @Composable (PaddingValues) -> Unit = { padding ->
    Column(
        Modifier
            .fillMaxSize()
            .padding(padding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The factory hands back the same PreviewView passed in rather than creating one, so the
        // caller owns that view and whatever feeds it frames; with no update block, recomposition
        // leaves the view untouched.
        AndroidView({ previewView })
    }
}
