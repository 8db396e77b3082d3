/*
 * Data-binding adapters that load images with Glide, set view height and margins, and style text.
 * The PhotoUrls image adapters share one flow: skip views that are GONE, pick a URL and load it
 * center-cropped, else reload a fallback drawable, else clear the image. Data binding chooses
 * between the two single-attribute "photo_urls" adapters by the type of the bound value. The
 * geometry variants log the requested and available geometries when a PhotoUrls object yields no
 * URL.
 */
package com.lorderel.android.data.util

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import logging.Logger
import res.DimenIds

@BindingAdapter("photo_urls")
fun setPhotoUrl(imageView: ImageView, url: String?) {
    // A null URL starts no request and leaves whatever image is already shown.
    if (url != null) {
        Glide.with(imageView)
            .load(url)
            .apply(RequestOptions().centerCrop())
            .into(imageView)
    }
}

@BindingAdapter("photo_urls")
fun ImageView.setPhotoUrls(urls: PhotoUrls?) {
    // Views marked GONE are skipped, so no image request starts for them.
    if (visibility == View.GONE) return
    // Takes the URL stored under the map's last key, if the map has any.
    val url = urls?.map?.let { map -> map.keys.lastOrNull()?.let { map[it] } }
    val requestOptions = RequestOptions().centerCrop()
    if (url != null) {
        Glide.with(context)
            .load(url)
            .apply(requestOptions)
            .into(this)
    } else if (drawable != null) {
        Glide.with(context)
            .load(drawable)
            .apply(requestOptions)
            .into(this)
    } else setImageBitmap(null)
}

@BindingAdapter("photo_urls", "geometry", "drawable", requireAll = true)
fun ImageView.setPhotoUrls(urls: PhotoUrls?, geometry: KinuPhotoGeometry, drawable: Drawable?) {
    if (visibility == View.GONE) return
    val url = urls?.get(geometry)
    val requestOptions = RequestOptions().centerCrop()
    if (url != null) {
        Glide.with(context)
            .load(url)
            .apply(requestOptions)
            .into(this)
    } else if (drawable != null) {
        Glide.with(context)
            .load(drawable)
            .apply(requestOptions)
            .into(this)
    } else {
        setImageBitmap(null)
        // The log is written only when a PhotoUrls object was given. It lists every key in its
        // map, each in backticks.
        if (urls != null) {
            Logger.log(
                "Geometry requested `${geometry.parameterString}` for `${urls.modelName}`. " + "But available geometries are (${urls.map.keys.joinToString {
                    "`$it`"
                }})"
            )
        }
    }
}

@BindingAdapter("height")
fun View.setHeight(height: Float) {
    // The params are reassigned so the view requests a new layout. The float is truncated, so 48.7
    // becomes 48 pixels.
    val layoutParams = layoutParams
    layoutParams.height = height.toInt()
    this.layoutParams = layoutParams
}

@BindingAdapter("addMargin")
fun View.addMargin(withMargin: Boolean) {
    // The cast requires margin-capable layout params and throws ClassCastException otherwise.
    val layoutParams1 = layoutParams as ViewGroup.MarginLayoutParams
    if (!withMargin) {
        layoutParams1.setMargins(0, 0, 0, 0)
    } else {
        // The same horizontal margin goes on the left and right, truncated to whole pixels. Top
        // and bottom stay 0.
        layoutParams1.setMargins(context.resources.getDimension(DimenIds.horizontalMargin).toInt(), 0, context.resources.getDimension(
            DimenIds.horizontalMargin).toInt(), 0)
    }
    layoutParams = layoutParams1
}

@BindingAdapter("photoUrls", "geometry", requireAll = true)
fun ImageView.setPhotoUrls(urls: PhotoUrls?, geometry: KinuPhotoGeometry) {
    if (visibility == View.GONE) return
    // This adapter follows the same flow as the three-attribute one, but its fallback is the
    // drawable the view currently shows.
    val url = urls?.get(geometry)
    val requestOptions = RequestOptions().centerCrop()
    if (url != null) {
        Glide.with(context)
            .load(url)
            .apply(requestOptions)
            .into(this)
    } else if (drawable != null) {
        Glide.with(context)
            .load(drawable)
            .apply(requestOptions)
            .into(this)
    } else {
        setImageBitmap(null)
        if (urls != null) {
            Logger.log(
                "Geometry requested `${geometry.parameterString}` for `${urls.modelName}`. " +
                        "But available geometries are (${
                            urls.map.keys.joinToString {
                                "`$it`"
                            }
                        })"
            )
        }
    }
}

@BindingAdapter("style", "textColor")
fun TextView.setTextStyle(style: Int, color: Int) {
    // With a null typeface, TextView uses the default typeface for the given style, such as bold
    // or italic.
    setTypeface(null, style)
    setTextColor(color)
}
