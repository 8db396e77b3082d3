package playback

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class PlaybackController {
    private val muteChannel = Channel<Boolean>(Channel.BUFFERED)
    val muteFlow = muteChannel.receiveAsFlow()

    private val pauseChannel = Channel<Boolean>(Channel.BUFFERED)
    val pauseFlow = pauseChannel.receiveAsFlow()

    private val commandChannel = Channel<PlaybackCommand>(Channel.BUFFERED)
    private val commandFlow = commandChannel.receiveAsFlow()

    /**
     * Starts muted until an UNMUTE command is sent.
     */
    private var muted = true
    val isMuted: Boolean
        get() = muted

    /**
     * The muted state changes before the send, so isMuted is current even when the send is dropped
     * on a full buffer.
     */
    suspend fun sendCommand(command: PlaybackCommand) {
        when (command) {
            PlaybackCommand.MUTE -> muted = true
            PlaybackCommand.UNMUTE -> muted = false
            else -> {}
        }
        commandChannel.trySend(command)
    }

    /**
     * Does not change the muted state; only sendCommand does.
     */
    suspend fun sendMute(isMuted: Boolean) {
        muteChannel.send(isMuted)
    }

    suspend fun sendPause(isPause: Boolean) {
        pauseChannel.send(isPause)
    }
}
