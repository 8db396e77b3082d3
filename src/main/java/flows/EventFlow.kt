/*
 * Passes allergen lists to the collectors of readOnlyFlow and replays the latest list to each new
 * collector. Once a list is buffered, emit suspends until every slower collector has taken it.
 * updateAllergens simply calls emitEvents.
 */
package flows

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import model.items.Allergen

class EventFlow {

    private val flow = MutableSharedFlow<List<Allergen>>(1, 0, BufferOverflow.SUSPEND)

    /**
     * Same object as flow, exposed only through the read-only type.
     */
    val readOnlyFlow: SharedFlow<List<Allergen>> = flow

    suspend fun emitEvents(events: List<Allergen>) {
        flow.emit(events)
    }

    suspend fun updateAllergens(allergens: List<Allergen>) = emitEvents(allergens)
}
