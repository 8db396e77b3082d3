/*
 * Broadcasts Boolean events and replays the latest one, so a new collector immediately receives
 * the most recent value.
 */
package playback

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class SingleBooleanEmitter {
    private val events = MutableSharedFlow<Boolean>(
        replay = 1,
        extraBufferCapacity = 0,
    )
    fun getEvents(): SharedFlow<Boolean> = events
    suspend fun emit(event: Boolean) = events.emit(event)
}
