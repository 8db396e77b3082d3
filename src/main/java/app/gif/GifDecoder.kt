package app.gif

import alphaState.ExtrasUtils
import alphaState.FetchOptions
import android.graphics.Bitmap
import android.graphics.Movie
import app.drawable.MovieDrawable
import app.image.FetchChain
import app.request.ImageRequestParams
import app.runtime.BitmapUtils
import app.util.Coroutines
import okio.buffer

/**
 * An [ImageDecoder2] that decodes animated GIFs with [android.graphics.Movie].
 */
class GifDecoder(
    private val source: ImageSource,
    private val options: FetchOptions,
    private val bufferSource: Boolean,
) : ImageDecoder2 {

    /**
     * The source is always closed by `use` once Movie has read it, whether or not decoding
     * succeeds.
     */
    override suspend fun decode() = Coroutines.runInterruptible {
        val bufferedSource = if (bufferSource) {
            BufferedSourceWrapper(source.source()).buffer()
        } else {
            source.source()
        }
        val movie = bufferedSource.use { Movie.decodeStream(it.inputStream()) }
        // A null Movie or one with zero width or height fails the decode with an
        // IllegalStateException.
        check(movie != null && movie.width() > 0 && movie.height() > 0) { "Failed to decode GIF." }

        // An opaque GIF may use RGB_565 when allowed. A hardware config becomes ARGB_8888 because
        // hardware bitmaps are immutable.
        val config = when {
            movie.isOpaque && options.allowRgb565() -> Bitmap.Config.RGB_565
            BitmapUtils.isHardware(options.config()) -> Bitmap.Config.ARGB_8888
            else -> options.config()
        }
        val drawable = MovieDrawable(movie, config, options.premultipliedAlpha())
        // -1 when no repeat count is given
        drawable.loopCount = ExtrasUtils.repeatCount(options.extras()) ?: -1

        val onStart = ExtrasUtils.onStart(options.extras())
        val onEnd = ExtrasUtils.onEnd(options.extras())
        // The listener is attached only when at least one of the two callbacks is set.
        if (onStart != null || onEnd != null) {
            drawable.setAnimationListener(BitmapUtils.listener(onStart, onEnd))
        }
        ExtrasUtils.checkExtras(options.extras())

        drawable.setTransformation(null)

        // Movie decodes at full size, so the result is never sampled.
        DecodeResult(drawable, isSampled = false)
    }

    class Factory(private val enabled: Boolean = true) : ImageDecoder2.Factory {

        override fun create(
            chain: FetchChain,
            options: FetchOptions,
            params: ImageRequestParams,
        ): ImageDecoder2? {
            // Returning null leaves data that is not GIF to other factories.
            if (!ImageDecoderHelper.isGif(chain.source().source())) return null
            return GifDecoder(
                source = chain.source(),
                options = options,
                bufferSource = enabled,
            )
        }

        /**
         * All factories compare equal whatever their enabled flag, and hashCode uses only the
         * class to match.
         */
        override fun equals(other: Any?) = other is Factory
        override fun hashCode() = javaClass.hashCode()
    }

    companion object
}
