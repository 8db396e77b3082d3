/*
 * Holds at most one ExoPlayer at a time and turns a URI into an HLS or progressive media source
 * that reads through the DataSourceProvider's factory. Attaching to a plain or full-screen view
 * stores the PlaybackListener, releases any earlier player, builds a new one and sets whether
 * playback starts by itself. One inner listener maps playback state numbers to PlaybackListener
 * callbacks. release tears the player down and clears every held reference, so a new attach is
 * needed before further use.
 */
package app.video.player

import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.MediaItem
import com.lorderel.android.media.video.VideoFullScreenView
import res.ViewIds as VideoViewIds
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.Util

class VideoPlayerManager(
    private val context: Context,
    private val dataSourceFactory: DataSourceProvider,
) {

    private var player: SimpleExoPlayer? = null
    private var playerView: PlayerView? = null
    private var mediaSource: MediaSource? = null

    private val cacheFactory by lazy { com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory() }
    private val cacheManager by lazy { DefaultTrackSelector(context) }

    private val playerStateListener = PlayerStateListener()

    val playerListener: Player.Listener
        get() = playerStateListener

    /**
     * The second parameter goes to inferContentType as its extension override. Type 2 gives an HLS
     * source, type 4 a progressive one and any other type throws. The result is also kept in
     * mediaSource.
     */
    fun createMediaSource(uri: Uri, context: String?): MediaSource {
        val mediaItem = MediaItem.Builder().setUri(uri).build()
        // Content type is inferred from the URI and the optional extension override
        return when (val type = Util.inferContentType(uri, context)) {
            2 -> HlsMediaSource.Factory(dataSourceFactory.dataSourceFactory).createMediaSource(mediaItem)
            4 -> ProgressiveMediaSource.Factory(dataSourceFactory.dataSourceFactory).createMediaSource(mediaItem)
            else -> throw IllegalStateException("Unsupported type: $type")
        }.also {
            mediaSource = it
        }
    }

    fun attachPlayer(
        playerView: PlayerView,
        playWhenReady: Boolean,
        listener: PlaybackListener,
    ): ExoPlayer {
        return buildPlayer(playerView, playWhenReady, listener, isFullScreen = true)
    }

    fun attachFullScreenPlayer(
        videoFullScreenView: VideoFullScreenView,
        playWhenReady: Boolean,
        listener: PlaybackListener,
    ): ExoPlayer {
        val fullscreenPlayerView = videoFullScreenView.findViewById<PlayerView>(VideoViewIds.playerView)
        // The PlayerView is looked up by id inside the full-screen view. The still image is hidden
        // and the sound button bound only after the player exists.
        val player = buildPlayer(fullscreenPlayerView, playWhenReady, listener, isFullScreen = false)
        videoFullScreenView.hideStillImage()
        setFullScreenMode(videoFullScreenView, true)
        return player
    }

    private fun buildPlayer(
        playerView: PlayerView,
        playWhenReady: Boolean,
        listener: PlaybackListener,
        isFullScreen: Boolean,
    ): ExoPlayer {
        // The listener is stored before the player is built so that state callbacks find it set.
        // The old player is released before it is replaced, so only one stays live.
        playerStateListener.listener = listener
        this.playerView = playerView
        this.player?.release()
        val player = SimpleExoPlayer.Builder(context).build()
        this.player = player
        player.setPlayWhenReady(playWhenReady)
        return player
    }

    private fun setFullScreenMode(fullScreenView: VideoFullScreenView, isFullScreenMode: Boolean) {
        // The click only acts when the view's player is a SimpleExoPlayer; any other value is ignored.
        fullScreenView.bindSoundButton(isFullScreenMode) {
            when (val sound = fullScreenView.player) {
                is SimpleExoPlayer -> {
                    toggleMute(sound)
                }
            }
        }
    }

    // Switches the volume between silent and full
    private fun toggleMute(sound: SimpleExoPlayer) {
        val value = sound.getVolume()
        // Only an exact 0 or 1 is switched, so a volume such as 0.5 matches neither branch and
        // stays unchanged.
        if (value == 0f) sound.setVolume(1f) else if (value == 1f) sound.setVolume(0f)
    }

    fun pausePlayer() {
        player?.setPlayWhenReady(false)
    }

    /**
     * The listener is removed before stop and release so that teardown sends no callbacks to it.
     * Every call is a no-op on a null player, so calling release twice does nothing more.
     */
    fun release() {
        player?.removeListener(playerStateListener)
        player?.setPlayWhenReady(false)
        player?.stop()
        player?.release()
        player = null
        playerView = null
        mediaSource = null
    }

    private inner class PlayerStateListener : Player.Listener {

        /**
         * buildPlayer sets this, and a state change delivered before any attach throws
         * UninitializedPropertyAccessException.
         */
        lateinit var listener: PlaybackListener
        private var firstReady = true

        // Playback states: 2 buffering, 3 ready, 4 ended
        override fun onPlaybackStateChanged(playbackState: Int) {
            Log.d("playerEventListener", playbackState.toString())
            // Any state other than 2, 3 and 4 also reports onReady.
            when (playbackState) {
                2 -> listener.onBuffering()
                3 -> {
                    // firstReady is never reset, not even by release, so onFirstReady fires only
                    // for the first ready state this manager sees.
                    if (firstReady) {
                        listener.onFirstReady()
                        firstReady = false
                    }
                    listener.onReady()
                }
                4 -> {
                    pausePlayer()
                    listener.onEnded()
                }
                else -> listener.onReady()
            }
        }
    }

    /**
     * Implemented by callers of attach; on the first ready state, onFirstReady runs before
     * onReady.
     */
    interface PlaybackListener {

        fun onReady()

        fun onBuffering()

        fun onEnded()

        fun onFirstReady()
    }

    companion object
}
