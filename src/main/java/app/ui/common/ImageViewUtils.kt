/*
 * Small view helpers: the set… extensions write layout-param sizes, and the load… functions build
 * Glide requests into an ImageView. loadPhoto picks the URL matching a requested geometry, chooses
 * scaling and corner options, then loads the URL, falls back to a placeholder drawable, or clears
 * the view and logs which geometries were on offer.
 */
package app.ui.common

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import logging.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lorderel.android.data.enums.ImageScaleType
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * toInt truncates, so 12.7f sets a height of 12 pixels.
 */
fun View.setHeightFloat(height: Float) {
    layoutParams.height = height.toInt()
}

fun loadImage(imageView: ImageView, url: String?) {
    // A null url starts no request, so whatever the view already shows stays.
    url?.let {
        Glide.with(imageView.context)
            .load(it)
            .apply(RequestOptions().centerCrop())
            .into(imageView)
    }
}

fun View.setHeightPixels(height: Int) {
    layoutParams.height = height
}

fun View.setWidthPixels(width: Int) {
    layoutParams.width = width
}

/**
 * @param urls: The urls of the images.
 * @param geometry: The image parameters you want.
 * @param imageIDPlaceHolder: The image you want to have, if the urls here don't provide the requested geometry.
 * @param imageScaleType: How the image is scaled.
 */
fun loadPhoto(
    imageView: ImageView,
    urls: PhotoUrls?,
    geometry: KinuPhotoGeometry,
    imageIDPlaceHolder: Drawable?,
    useRoundedCorners: Boolean?,
    borderWidth: Float?,
    imageScaleType: ImageScaleType?
) {
    // Only GONE skips the work; an INVISIBLE view still loads.
    if (imageView.visibility == View.GONE) return

    // url is null when urls is null or when the lookup for this geometry yields null.
    val url = urls?.let { it[geometry] }

    // Anything other than CENTER_INSIDE, null and FIT_START included, gets CenterCrop.
    val scaleTransformation: BitmapTransformation = when {
        imageScaleType == ImageScaleType.CENTER_INSIDE -> CenterInside()
        else -> CenterCrop()
    }

    // Only an explicit true takes this branch, and here scaleTransformation is not used; a missing
    // geometry width or height is passed to the crop as 0.
    val requestOptions = if (useRoundedCorners == true) {
        val transformations = arrayListOf(
            BlurTransformation(20),
            CropTransformation(
                geometry.width?.toInt() ?: 0,
                geometry.height?.toInt() ?: 0,
                CropTransformation.CropType.CENTER
            )
        )
        // The corner radius is borderWidth truncated, so 8.9f gives 8; zero, negative or null adds
        // no rounding.
        if (borderWidth != null && borderWidth > 0f) {
            transformations.add(RoundedCornersTransformation(borderWidth.toInt(), 0))
        }
        RequestOptions.bitmapTransform(MultiTransformation(transformations))
    } else {
        when {
            borderWidth != null && borderWidth > 0f -> {
                RequestOptions().transform(scaleTransformation, RoundedCorners(borderWidth.toInt()))
            }
            else -> RequestOptions().transform(scaleTransformation)
        }
    }

    when {
        // Precedence is URL first, then the placeholder with the same options, then an empty view.
        url != null -> Glide.with(imageView.context)
            .load(url)
            .apply(requestOptions)
            .into(imageView)
        imageIDPlaceHolder != null -> Glide.with(imageView.context)
            .load(imageIDPlaceHolder)
            .apply(requestOptions)
            .into(imageView)
        else -> {
            imageView.setImageBitmap(null)
            // Logs only when URLs existed but held no entry for this geometry, listing the keys
            // that were present.
            if (urls != null) {
                Logger.log("Geometry requested `${geometry.parameterString}` for `${urls.modelName}`. But available geometries are (${urls.map.keys.map { "`$it`" }.joinToString(", ")})")
            }
        }
    }
}

fun loadDrawableWithScale(imageView: ImageView, drawable: Drawable?, scaleType: ImageScaleType) {
    // With no drawable the view keeps its current image.
    if (drawable == null) {
        return
    }

    // This when has no else, so it compiles only while it names every ImageScaleType constant, and
    // a new constant forces a case here. FIT_START adds no transform.
    val requestOptions = when (scaleType) {
        ImageScaleType.CENTER_INSIDE -> RequestOptions().centerInside()
        ImageScaleType.CENTER_CROP -> RequestOptions().centerCrop()
        ImageScaleType.FIT_START -> RequestOptions()
    }

    Glide.with(imageView.context)
        .load(drawable)
        .apply(requestOptions)
        .into(imageView)
}
