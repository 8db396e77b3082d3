/*
 * Supplies a DisposableEffect block as a class wrapping an ML Kit BarcodeScanner: invoke does no
 * setup, ignores its scope and returns a result whose dispose() calls close(), so the scanner is
 * unusable once disposal has run.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.qrcode

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.google.mlkit.vision.barcode.BarcodeScanner

// Closes the scanner when the effect leaves the composition.
internal class DisposableEffectBlock(
    private val closeable: BarcodeScanner
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffect: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            closeable.close()
        }
    }
}
