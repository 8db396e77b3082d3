/*
 * Holds the app's search query, history and token streams that producers write to and collectors
 * observe.
 */
package app.datetime

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class SearchEventHub {

    /**
     * Replay of 1 gives each new collector the last emitted query, and repeated equal values are
     * emitted again.
     */
    private val _queryEvents = MutableSharedFlow<String?>(replay = 1)
    /**
     * A StateFlow starts at null and skips setting an equal token, unlike the shared flows.
     */
    private val _tokenState: MutableStateFlow<String?> = MutableStateFlow(null)
    private val _historyEvents = MutableSharedFlow<String?>(replay = 1)
    val tokenState : StateFlow<String?> = _tokenState
    val queryEvents: SharedFlow<String?> = _queryEvents
    val historyEvents: SharedFlow<String?> = _historyEvents

    suspend fun emitQuery(query: String?) {
        _queryEvents.emit(query)
    }

    suspend fun emitHistory(history: String?) {
        _historyEvents.emit(history)
    }

    fun setToken(token: String) {
        _tokenState.value = token
    }

    companion object

}
