/*
 * Broadcasts Boolean events with no replay or buffer: a value emitted with no collector is lost,
 * and emit suspends for slow collectors.
 */
package playback

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class BooleanEmitter {
    private val events = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 0,
    )
    fun getEvents(): SharedFlow<Boolean> = events
    suspend fun emit(event: Boolean) = events.emit(event)
}
