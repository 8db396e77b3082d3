/*
 * Keeps the pending screen events as one list in a StateFlow; setEvents replaces the whole list.
 */
package app.ui.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class EventQueue {
    private val _events = MutableStateFlow<List<ScreenEvent>>(listOf())
    private val events: StateFlow<List<ScreenEvent>> = _events.asStateFlow()

    fun getEvents(): StateFlow<List<ScreenEvent>> = events

    fun setEvents(events: List<ScreenEvent>) {
        _events.update { events }
    }

    /**
     * Drops every entry equal to the given event, not just the first.
     */
    fun removeEvent(event: ScreenEvent) {
        val remaining = events.value.filterNot { it == event }
        _events.update { remaining }
    }
}
