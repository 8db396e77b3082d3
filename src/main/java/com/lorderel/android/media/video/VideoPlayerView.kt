/*
 * A data-bound video row that inflates its layout into itself and loads a video's photo into the
 * binding's photo view with Glide, center-cropped. A null video is ignored, so the previous image
 * stays. setLifecycleOwner hands the owner to the binding.
 */
package com.lorderel.android.media.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.lorderel.android.data.model.Video
import com.bumptech.glide.request.RequestOptions
import res.LayoutIds as VideoLayoutIds
import mediabindings.VideoPlayerBinding

class VideoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet)
    : ConstraintLayout (context, attrs) {
    /**
     * Declared before binding because property initializers run in order and the binding inflation
     * needs it.
     */
    private val layoutInflater: LayoutInflater
            = this.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val binding: VideoPlayerBinding = DataBindingUtil
        .inflate(
            layoutInflater,
            VideoLayoutIds.VIDEO_PLAYER,
            this,
            true)

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifecycleOwner
    }

    fun setVideo(video: Video?) {
        if (null == video) return
        Glide.with(this)
            .load(video.photo_urls.m)
            .apply(RequestOptions().centerCrop())
            .into(binding.photo)
    }
}
