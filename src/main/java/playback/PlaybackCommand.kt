/*
 * Lists the playback commands that PlaybackController accepts through sendCommand.
 */
package playback

enum class PlaybackCommand {
    START,
    STOP,
    MUTE,
    UNMUTE,
    PAUSE,
    UNPAUSE,
    RELEASE,
    PREPARE;

    companion object
}
