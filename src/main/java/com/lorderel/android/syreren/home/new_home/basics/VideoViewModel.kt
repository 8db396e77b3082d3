/*
 * Owns one lazily built ExoPlayer and turns its state changes into view visibility values. The
 * player reports each state through the listener callback into playbackState, and four LiveData
 * map that state to VISIBLE or INVISIBLE. pausePlayback stores the position in lastPosition, and
 * updatePlayback seeks back to it, so a pause then resume continues from the same place. The
 * player is released in onCleared.
 */
package com.lorderel.android.syreren.home.new_home.basics

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.lorderel.android.data.model.Konafuuni
import app.video.player.DataSourceProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class VideoViewModel(
    private val context: Context,
    private val dataSourceFactory: DataSourceProvider
) : ViewModel(), Player.Listener {
    companion object

    /**
     * Created on first access and registers this view model as its listener, so state changes
     * reach playbackState.
     */
    val player by lazy {
        val exoPlayer = ExoPlayer.Builder(context).build()
        exoPlayer.addListener(this)
        exoPlayer
    }
    private var lastPosition = 0L
    private val playbackState = MutableStateFlow(ExoPlayer.STATE_IDLE)

    /**
     * readyState and notReadyState are complementary: in STATE_READY the first is VISIBLE and the
     * second INVISIBLE, otherwise the reverse.
     */
    val readyState: LiveData<Int> = playbackState.map {
        if (it == ExoPlayer.STATE_READY) View.VISIBLE else View.INVISIBLE
    }.asLiveData()

    val notReadyState: LiveData<Int> = playbackState.map {
        if (it == ExoPlayer.STATE_READY) View.INVISIBLE else View.VISIBLE
    }.asLiveData()

    val bufferingState: LiveData<Int> = playbackState.map {
        if (it == ExoPlayer.STATE_BUFFERING) View.VISIBLE else View.INVISIBLE
    }.asLiveData()

    val endedState: LiveData<Int> = playbackState.map {
        if (it == ExoPlayer.STATE_ENDED) View.VISIBLE else View.INVISIBLE
    }.asLiveData()

    private fun createMediaSource(konafuuni: Konafuuni): HlsMediaSource {
        return HlsMediaSource.Factory(dataSourceFactory.dataSourceFactory)
            .createMediaSource(MediaItem.Builder().setUri(Uri.parse(konafuuni.video.video_urls.hls)).build())
    }

    private fun isEnded(): Boolean {
        return playbackState.value == ExoPlayer.STATE_ENDED
    }

    /**
     * Reads the player itself rather than playbackState. Returns true only when the player is
     * ready and set to play.
     */
    private fun isPlayingNow(): Boolean {
        return player.playbackState == ExoPlayer.STATE_READY && player.playWhenReady
    }

    override fun onCleared() {
        super.onCleared()
        player.release()
    }

    fun updatePlayback(force: Boolean = false, mute: Boolean = true) {
        // Once ended, only a forced call such as restart starts playback again; a normal resume
        // keeps the ended state.
        if (!force && isEnded()) {
            return
        }
        if (mute){
            player.volume = 0f
        }

        // If already playing, skips the seek so the position is not pulled back to lastPosition.
        if (isPlayingNow()) {
            return
        }
        player.seekTo(lastPosition)
        player.playWhenReady = true
    }

    fun restart() {
        lastPosition = 0
        updatePlayback(force = true, mute = false)
    }

    fun loadVideo(konafuuni: Konafuuni){
        val source = this.createMediaSource(konafuuni)
        // Prepares the source without resetting position or state.
        player.prepare(source, false, false)
    }

    fun pausePlayback() {
        lastPosition = player.currentPosition
        player.playWhenReady = false
    }

    fun toggleMute(): Float {
        val volume = player.volume
        // Only volumes of exactly 0 or 1 are flipped; a volume of 0.5 is left as is and returned
        // as 0.5.
        when (volume) {
            0f -> player.volume = 1f
            1f -> player.volume = 0f
        }
        return player.volume
    }

    // Player.Listener
    override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
        super.onPlayerStateChanged(playWhenReady, state)
        // Pushes every state change to the flow behind the visibility LiveData.
        playbackState.value = state
    }

}
