/*
 * Builds an HLS media source from a formatted description URI and plays it in an ExoPlayer exposed
 * through LiveData. Playback errors become either a retry signal or a user-facing message. Callers
 * supply a source through prepareSource or setMediaSource before calling preparePlayer, which does
 * nothing without one. Clearing the ViewModel releases the player.
 */
package com.lorderel.android.syreren.registration.pre

import android.content.Context
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datetime.ErrorChannels
import app.datetime.ResourceHelper
import app.datetime.SectionFormatter
import app.datetime.SectionType
import app.ui.models.StringIds
import app.video.player.DataSourceProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Plays the HLS description movie, muted until setVolume enables sound, pausing and resuming with
 * the observed lifecycle, and allows one automatic retry per failure run.
 */
class ServiceDescriptionMovieViewModel(
    private val dataSourceFactory: DataSourceProvider,
    val analytics: FirebaseAnalyticsHelper,
    val errorHandler: ErrorChannels,
    private val resourceUtil: ResourceHelper
) : ViewModel(), DefaultLifecycleObserver {

    val retryState = MutableLiveData(false)

    private val playerLiveData = MutableLiveData<ExoPlayer?>(null)

    val player: LiveData<ExoPlayer?>
        get() = playerLiveData

    private val maxRetryCount = 1

    /**
     * Counts failures since the last STATE_READY. With maxRetryCount at 1, the first error raises
     * retryFlow, and a second error in a row emits the load-error message instead.
     */
    private var retryCount = 0

    private val fullVolume = 1.0f
    private var mutedVolume = 0.0f
    private var volumeEnabled = false

    private var mediaSource: MediaSource? = null

    /**
     * The listener raises this to request a retry and clears it when playback reaches STATE_READY.
     */
    val retryFlow = MutableStateFlow(false)

    private val playerListener = object : Player.Listener {

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            // Reaching ready starts playback and restores the retry budget, so a later failure
            // gets its own retry.
            if (playbackState == Player.STATE_READY) {
                playerLiveData.value?.playWhenReady = true
                retryCount = 0
                retryFlow.value = false
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            analytics.sendExceptionNonFatal(error)

            Logger.log("error retryCount = $retryCount, retry = ${retryFlow.value}")
            // Clearing mediaSource makes the next prepareSource call build a fresh HLS source
            // instead of reusing the one that failed.
            if (retryCount < maxRetryCount) {
                retryFlow.value = true
                retryCount++
                mediaSource = null
            } else {
                // This runs in viewModelScope, so the string lookup and the emission are cancelled
                // if the ViewModel is cleared first.
                viewModelScope.launch {
                    val errorMessage =
                        resourceUtil.getString(StringIds.movieLoadError)
                    errorHandler.emitMessage(errorMessage)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        releasePlayer()
    }

    /**
     * Detaches the listener before release so the discarded player stops touching retry state,
     * then nulls the LiveData for observers.
     */
    private fun releasePlayer() {
        playerLiveData.value?.playWhenReady = false
        playerLiveData.value?.removeListener(playerListener)
        playerLiveData.value?.release()
        playerLiveData.value = null
    }

    fun prepareSource(getResource: SectionFormatter) {
        // Builds a source only when none is held, so repeated calls keep the same source until an
        // error or setMediaSource(null) clears it.
        if (mediaSource == null) {
            val uri = Uri.parse(
                getResource.format(SectionType.DESCRIPTION)
            )

            mediaSource = HlsMediaSource.Factory(dataSourceFactory.dataSourceFactory)
                .createMediaSource(
                    MediaItem.Builder().setUri(uri).build()
                )
        }
    }

    fun setMediaSource(source: MediaSource?) {
        mediaSource = source
    }

    /**
     * Remembers the choice so that a player built later starts at the same volume, and applies it
     * at once to any existing player.
     */
    fun setVolume(enabled: Boolean) {
        volumeEnabled = enabled
        playerLiveData.value?.let {
            it.volume = if (enabled) {
                fullVolume
            } else {
                mutedVolume
            }
        }
    }

    fun preparePlayer(context: Context) {
        if (mediaSource == null) return

        // Elvis binds tighter than ==, so a missing player counts as idle. An existing player is
        // rebuilt only when idle, as ExoPlayer is after an error.
        if (playerLiveData.value?.playbackState ?: Player.STATE_IDLE == Player.STATE_IDLE) {
            releasePlayer()
            val player = ExoPlayer.Builder(context)
                .build()
                .apply {
                    addListener(playerListener)
                    setMediaSource(mediaSource!!)
                    // Playback starts muted unless setVolume enabled sound. setVolume switches
                    // between full and muted.
                    volume = if (volumeEnabled) fullVolume else mutedVolume
                    prepare()
                }
            playerLiveData.value = player
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        playerLiveData.value?.playWhenReady = false
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        playerLiveData.value?.playWhenReady = true
    }
}
