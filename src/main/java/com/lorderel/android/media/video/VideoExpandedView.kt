/*
 * A compound video card that inflates its data-bound layout into itself and tracks playback in
 * playStatus. Callers drive it through startPlayback, stopPlayback and endPlayback, which toggle
 * the mask and still artwork overlays; any status but PLAYING or END can start, and only PLAYING
 * can stop or end, so END stays until playStatus is set from outside. Clicks are not handled by
 * the base view: key and touch events with action 1 are forwarded to the stored listener. setData
 * and setLifecycleOwner pass the model and owner to the binding.
 */
package com.lorderel.android.media.video

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.lorderel.android.media.video.PlayStatus
import com.lorderel.android.data.model.Konafuuni
import com.lorderel.android.media.image.GlideImageView
import com.lorderel.android.syreren.R
import res.LayoutIds as VideoLayoutIds
import mediabindings.VideoExpandedBinding

class VideoExpandedView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout (context, attrs) {
    private var clickListener: View.OnClickListener? = null
    /**
     * These getters call findViewById on every access, so they only resolve after the binding
     * below has inflated the layout into this view.
     */
    private val maskExpandPlay: LinearLayout
        get() = findViewById(R.id.maskExpandPlay)
    private val stillArtwork: GlideImageView
        get() = findViewById(R.id.stillArtwork)
    private val playerProgressWrapper: LinearLayout
        get() = findViewById(R.id.playerProgressWrapper)
    /**
     * Declared before binding because property initializers run in order and binding needs this
     * inflater.
     */
    private val layoutInflater: LayoutInflater
        = this.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * attachToRoot is true, so the inflated layout's views become children of this view and the
     * lookups above can find them.
     */
    private val binding: VideoExpandedBinding
        = DataBindingUtil.inflate(
            layoutInflater,
            VideoLayoutIds.VIDEO_EXPANDED,
            this,
            true)
    var playStatus = PlayStatus.UNDEFINED
    init {
        applyStyledAttributes(attrs, 0)
    }

    private fun applyStyledAttributes(attrs: AttributeSet, defStyle: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.VideoExpandedView, defStyle, 0).apply {
            recycle()
        }
    }

    fun startPlayback() {
        // A PLAYING call is a no-op, and END blocks restarting, so ending is final until
        // playStatus is changed directly.
        if (PlayStatus.PLAYING != playStatus && PlayStatus.END != playStatus) {
            maskExpandPlay.visibility = GONE
            stillArtwork.visibility = GONE
            playStatus = PlayStatus.PLAYING
        }
    }

    fun stopPlayback() {
        if (PlayStatus.PLAYING == playStatus) {
            stillArtwork.visibility = VISIBLE
            // The mask is set GONE here as well, so a stopped card shows only the still artwork.
            maskExpandPlay.visibility = GONE
            playStatus = PlayStatus.STOP
        }
    }

    fun showProgress() {
        playerProgressWrapper.visibility = VISIBLE
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The listener runs before normal dispatch, and the result of super is returned unchanged,
        // so a click never consumes the event for children.
        if (event.action == 1) {
            when (event.keyCode) {
                23, 66 -> clickListener?.onClick(this)
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == 1) {
            clickListener?.onClick(this)
        }
        return super.dispatchTouchEvent(event)
    }

    fun setData(konafuuni: Konafuuni) {
        binding.data = konafuuni
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifecycleOwner
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is kept here and not handed to the base view, so it is only called from the
        // two dispatch overrides above.
        clickListener = l!!
    }

    fun hideProgress() {
        playerProgressWrapper.visibility = GONE
    }

    fun endPlayback() {
        if (PlayStatus.PLAYING == playStatus) {
            maskExpandPlay.visibility = VISIBLE
            stillArtwork.visibility = VISIBLE
            playStatus = PlayStatus.END
        }
    }
}
