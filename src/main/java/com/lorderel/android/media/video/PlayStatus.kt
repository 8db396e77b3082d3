package com.lorderel.android.media.video

/**
 * Play state of the video views (VideoExpandedView, VideoFullScreenView).
 */
enum class PlayStatus {
    UNDEFINED,
    PLAYING,
    STOP,
    END
}
