/*
 * A custom image view that loads a photo from a URL into itself with Glide, center-cropped, and
 * ignores a null URL so the current image stays. The styled attribute is only read from XML, so
 * the image changes solely through setPhotoUrl.
 */
package com.lorderel.android.media.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lorderel.android.syreren.R

class GlideImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AppCompatImageView (context, attrs) {
    init {
        readAttributes(attrs)
    }
    private fun readAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.GlideImageView, 0, 0).apply {
            // The attribute is read, but its value is not used
            getString(R.styleable.GlideImageView_photoUrl)
            // After recycle the typed array must not be used again.
            recycle()
        }
    }
    fun setPhotoUrl(photoUrl: String?) {
        if (null == photoUrl) return

        Glide.with(this)
            .load(photoUrl)
            .apply(RequestOptions().centerCrop())
            .into(this)
    }
}
