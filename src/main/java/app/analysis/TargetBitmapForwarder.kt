/*
 * Wraps a target-and-bitmap callback as a function object that passes both arguments through
 * unchanged, including a null bitmap.
 */
package app.analysis

import android.graphics.Bitmap

private class TargetBitmapForwarder(
    private val onForward: (AnalyzedTargetNumber, Bitmap?) -> Unit
) : Function2<AnalyzedTargetNumber, Bitmap?, Unit> {
    override fun invoke(target: AnalyzedTargetNumber, bitmap: Bitmap?) {
        onForward(target, bitmap)
    }
}
