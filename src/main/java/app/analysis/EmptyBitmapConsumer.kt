/*
 * Supplies a bitmap callback that ignores the bitmap it receives.
 */
package app.analysis

import android.graphics.Bitmap

private object EmptyBitmapConsumer : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) = Unit
}
