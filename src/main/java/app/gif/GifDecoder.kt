/*
 * Decodes GIF data into an animated MovieDrawable. The nested Factory returns a GifDecoder only
 * when ImageDecoderHelper.isGif accepts the fetched source, and null otherwise. decode runs the
 * blocking Movie parse inside runInterruptible, picks a bitmap config from the request options,
 * then copies repeat count, animation callbacks and transformation from the request parameters
 * onto the drawable.
 */
package app.gif

import coil.request.animatedTransformation
import coil.request.animationEndCallback
import coil.request.animationStartCallback
import coil.request.repeatCount
import coil.request.Options
import android.graphics.Bitmap
import android.graphics.Movie
import coil.drawable.MovieDrawable
import coil.fetch.SourceResult
import coil.ImageLoader
import app.runtime.BitmapUtils
import kotlinx.coroutines.runInterruptible
import okio.buffer

/**
 * An [ImageDecoder2] that decodes animated GIFs with [android.graphics.Movie].
 */
class GifDecoder(
    private val source: ImageSource,
    private val options: Options,
    private val bufferSource: Boolean,
) : ImageDecoder2 {

    override suspend fun decode() = runInterruptible {
        // The Factory's enabled flag decides this: true wraps the raw source in
        // BufferedSourceWrapper and an okio buffer.
        val bufferedSource = if (bufferSource) {
            BufferedSourceWrapper(source.source()).buffer()
        } else {
            source.source()
        }
        // use closes the source after parsing, and Movie.decodeStream returns null for unparseable
        // data, which the check below turns into an IllegalStateException.
        val movie = bufferedSource.use { Movie.decodeStream(it.inputStream()) }
        check(movie != null && movie.width() > 0 && movie.height() > 0) { "Failed to decode GIF." }

        // Opaque GIFs drop to RGB_565 when allowed, and a config that BitmapUtils.isHardware flags
        // becomes ARGB_8888.
        val config = when {
            movie.isOpaque && options.allowRgb565() -> Bitmap.Config.RGB_565
            BitmapUtils.isHardware(options.config()) -> Bitmap.Config.ARGB_8888
            else -> options.config()
        }
        val drawable = MovieDrawable(movie, config, options.premultipliedAlpha())
        // -1 when no repeat count is given
        drawable.loopCount = options.parameters.repeatCount() ?: -1

        val onStart = options.parameters.animationStartCallback()
        val onEnd = options.parameters.animationEndCallback()
        if (onStart != null || onEnd != null) {
            drawable.setAnimationListener(BitmapUtils.listener(onStart, onEnd))
        }
        val transformation = options.parameters.animatedTransformation()

        drawable.setTransformation(transformation)

        DecodeResult(drawable, isSampled = false)
    }

    class Factory(private val enabled: Boolean = true) : ImageDecoder2.Factory {

        override fun create(
            chain: SourceResult,
            options: Options,
            params: ImageLoader,
        ): ImageDecoder2? {
            if (!ImageDecoderHelper.isGif(chain.source().source())) return null
            return GifDecoder(
                source = chain.source(),
                options = options,
                bufferSource = enabled,
            )
        }

        /**
         * Every Factory compares equal regardless of enabled.
         */
        override fun equals(other: Any?) = other is Factory
        override fun hashCode() = javaClass.hashCode()
    }

    companion object
}
