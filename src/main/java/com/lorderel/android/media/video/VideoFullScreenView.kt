/*
 * A full-screen video view that wraps a PlayerView whose Player is supplied later through
 * setPlayer. Still artwork and a reload icon overlay the player: showEndState reveals them and
 * pauses, while resumePlayback, playFromStill and restartPlayback hide them and set the player to
 * play when ready. A sound button swaps two icons and then calls the caller's callback, so the
 * visible icon is the only sound state kept here. status changes only in showEndState (END) and
 * pausePlayback (STOP); it starts as PLAYING.
 */
package com.lorderel.android.media.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.lorderel.android.media.video.PlayStatus
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.lorderel.android.data.model.Konafuuni
import com.lorderel.android.media.image.GlideImageView
import com.lorderel.android.syreren.R
import res.LayoutIds as VideoLayoutIds
import com.lorderel.android.syreren.R as PlayerUiR

class VideoFullScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Each getter runs findViewById on every access, so it is valid only after init has inflated
     * the layout.
     */
    private val fullscreenPlayerView: PlayerView
        get() = findViewById(R.id.fullscreenPlayerView)
    private val fullscreenStillArtwork: GlideImageView
        get() = findViewById(R.id.fullscreenStillArtwork)
    private val fullscreenProgressBar: ProgressBar
        get() = findViewById(R.id.fullscreenProgressBar)
    private val fullscreenReloadIcon: ImageView
        get() = findViewById(R.id.fullscreenReloadIcon)
    private val exoSoundButton: FrameLayout
        get() = findViewById(R.id.exoSoundButton)
    private val exoSoundOffIcon: ImageView
        get() = findViewById(R.id.exoSoundOffIcon)
    private val exoSoundOnIcon: ImageView
        get() = findViewById(R.id.exoSoundOnIcon)
    var status = PlayStatus.PLAYING
    private lateinit var photoUrl: String
    init {
        // Inflation must come first because every lookup below depends on the inflated children.
        LayoutInflater
            .from(context)
            .inflate(VideoLayoutIds.VIDEO_FULL_SCREEN, this)
        val fullscreenText = findViewById<AppCompatTextView>(PlayerUiR.id.fullscreenText)
        fullscreenText
            .setTextColor(
                ContextCompat.getColor(context, R.color.fullscreenText))
        fullscreenPlayerView.resizeMode = 1
        // The controller does not appear on its own; showEndState repeats this setting.
        fullscreenPlayerView.controllerAutoShow = false
        fullscreenReloadIcon.setOnClickListener (::onReloadClicked)
    }
    private fun onReloadClicked(view: View) {
        restartPlayback()
    }
    private fun onSoundButtonClicked(soundButtonClicked: () -> Unit, view: View) {
        // If the on icon is visible the off icon is shown, and otherwise the reverse; the callback
        // runs after the icons flip.
        setSoundVisibility(exoSoundOnIcon.visibility != VISIBLE)
        soundButtonClicked()
    }
    private fun setSoundVisibility(state: Boolean) {
        if (state) {
            exoSoundOnIcon.visibility = VISIBLE
            exoSoundOffIcon.visibility = GONE
        } else {
            exoSoundOnIcon.visibility = GONE
            exoSoundOffIcon.visibility = VISIBLE
        }
    }
    private fun restartPlayback() {
        // With no player attached the seek is skipped, and resumePlayback then does nothing
        // either.
        fullscreenPlayerView.player?.seekTo(0)
        resumePlayback()
    }
    fun hideProgressBar() { fullscreenProgressBar.visibility = GONE }
    fun hideStillImage() {
        fullscreenStillArtwork.visibility = GONE
        fullscreenReloadIcon.visibility = GONE
    }
    private fun setMainStillImage(url: String?) {
        if (null == url) return
        // photoUrl is assigned only here and only for a non-null URL, so a previous still is kept
        // otherwise.
        photoUrl = url
        fullscreenStillArtwork
            .setPhotoUrl(photoUrl)
    }
    fun bindSoundButton(soundEnabled: Boolean, soundButtonClicked: () -> Unit) {
        exoSoundButton.apply {
            setSoundVisibility(soundEnabled)
            // Calling bindSoundButton again resets the icons and replaces the earlier click
            // listener.
            setOnClickListener { view -> onSoundButtonClicked(soundButtonClicked, view) }
        }
    }
    val player: Player?
        get() = fullscreenPlayerView.player
    fun showEndState() {
        fullscreenPlayerView.controllerAutoShow = false
        fullscreenPlayerView.player?.setPlayWhenReady(false)
        // The still takes the player's current height so it covers the video; before the player
        // view is laid out that height is 0.
        fullscreenStillArtwork.layoutParams.height = fullscreenPlayerView.height
        fullscreenStillArtwork.visibility = VISIBLE
        fullscreenReloadIcon.visibility = VISIBLE
        status = PlayStatus.END
    }
    fun resumePlayback() {
        if (null != fullscreenPlayerView.player) {
            fullscreenStillArtwork.visibility = GONE
            fullscreenReloadIcon.visibility = GONE
            // The null check above guards this call; each access re-reads the player through
            // findViewById.
            fullscreenPlayerView.player!!.setPlayWhenReady(true)
        }
    }
    fun pausePlayback() {
        fullscreenPlayerView.player?.setPlayWhenReady(false)
        status = PlayStatus.STOP
    }
    fun playFromStill() {
        fullscreenStillArtwork.visibility = GONE
        fullscreenReloadIcon.visibility = GONE
        fullscreenPlayerView.player?.setPlayWhenReady(true)
    }
    fun showProgressBar() {
        fullscreenProgressBar.visibility = VISIBLE
    }
    /**
     * An empty still-image list, like a null URL, keeps the current still.
     */
    fun setData(konafuuni: Konafuuni) {
        val stillImagesArray = konafuuni.konafuuni_still_images
        // Only the first still is used; a null photo_urls or m also leaves the current still
        // unchanged.
        setMainStillImage(stillImagesArray.firstOrNull()?.photo_urls?.m)
    }
    fun setPlayer(player: Player) {
        fullscreenPlayerView.player = player
    }
}
