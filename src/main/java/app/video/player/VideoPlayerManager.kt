package app.video.player

import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.android.exoplayer2.k1_2
import com.google.android.exoplayer2.k_2
import com.google.android.exoplayer2.p1_2
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.p
import com.google.android.exoplayer2.source.y_2
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.x0_2
import com.lorderel.android.media.video.VideoFullScreenView
import media.VideoViewIds
import r8.m_2
import u8.o0_2

class VideoPlayerManager(
    private val context: Context,
    private val dataSourceFactory: DataSourceProvider,
) {

    private var player: p1_2? = null
    private var playerView: PlayerView? = null
    private var mediaSource: p? = null

    private val cacheFactory by lazy { r8.a_2.b_2() }
    private val cacheManager by lazy { m_2(context) }

    private val playerStateListener = PlayerStateListener()

    val playerListener: k1_2.d_2
        get() = playerStateListener

    fun createMediaSource(uri: Uri, context: String?): p {
        val mediaItem = x0_2.c_2().g(uri).a()
        // Content type is inferred from the URI and the optional extension override
        return when (val type = o0_2.n0(uri, context)) {
            // Only types 2 and 4 are built; any other value throws and leaves the previous
            // mediaSource in place.
            2 -> HlsMediaSource.Factory(dataSourceFactory.dataSourceFactory).a(mediaItem)
            4 -> y_2.b_2(dataSourceFactory.dataSourceFactory).a(mediaItem)
            else -> throw IllegalStateException("Unsupported type: $type")
        }.also {
            mediaSource = it
        }
    }

    fun attachPlayer(
        playerView: PlayerView,
        playWhenReady: Boolean,
        listener: PlaybackListener,
    ): k_2 {
        return buildPlayer(playerView, playWhenReady, listener, isFullScreen = true)
    }

    fun attachFullScreenPlayer(
        videoFullScreenView: VideoFullScreenView,
        playWhenReady: Boolean,
        listener: PlaybackListener,
    ): k_2 {
        // If the view has no child with this id, passing the result on fails with a
        // NullPointerException.
        val fullscreenPlayerView = videoFullScreenView.findViewById<PlayerView>(VideoViewIds.playerView)
        val player = buildPlayer(fullscreenPlayerView, playWhenReady, listener, isFullScreen = false)
        // The player is built before the still image is hidden and the sound button is bound.
        videoFullScreenView.hideStillImage()
        setFullScreenMode(videoFullScreenView, true)
        return player
    }

    private fun buildPlayer(
        playerView: PlayerView,
        playWhenReady: Boolean,
        listener: PlaybackListener,
        isFullScreen: Boolean,
    ): k_2 {
        // One listener object is shared, so each attach replaces the callback target set by the
        // previous one.
        playerStateListener.listener = listener
        this.playerView = playerView
        val player = k_2.b_2(context).e()
        player.p(playWhenReady)
        return player
    }

    private fun setFullScreenMode(fullScreenView: VideoFullScreenView, isFullScreenMode: Boolean) {
        // The click only acts when the view's player is a p1_2; any other value is ignored.
        fullScreenView.bindSoundButton(isFullScreenMode) {
            when (val sound = fullScreenView.player) {
                is p1_2 -> {
                    toggleMute(sound)
                }
            }
        }
    }

    // Switches the volume between silent and full
    private fun toggleMute(sound: p1_2) {
        val value = sound.J()
        // A value other than exactly 0 or 1 is left unchanged.
        if (value == 0f) sound.f(1f) else if (value == 1f) sound.f(0f)
    }

    fun pausePlayer() {
        player?.p(false)
    }

    fun release() {
        player?.k(playerStateListener)
        player?.p(false)
        player?.q0()
        player?.release()
        player = null
        playerView = null
        mediaSource = null
    }

    private inner class PlayerStateListener : k1_2.d_2 {

        /**
         * A state callback arriving before any attach throws, since this is still unset.
         */
        lateinit var listener: PlaybackListener
        /**
         * Reset nowhere, so onFirstReady fires once per manager, even across release and
         * re-attach.
         */
        private var firstReady = true

        // Playback states: 2 buffering, 3 ready, 4 ended
        override fun H(playbackState: Int) {
            Log.d("playerEventListener", playbackState.toString())
            // States other than 2, 3 and 4 are also reported as onReady.
            when (playbackState) {
                2 -> listener.onBuffering()
                3 -> {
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

    interface PlaybackListener {

        fun onReady()

        fun onBuffering()

        fun onEnded()

        fun onFirstReady()
    }

    companion object
}
