/*
 * Debounces a shown/hidden flag for the UI through a small state machine. A show request waits
 * showDelayMs before showing. A hide request keeps the flag shown until hideDelayMs have passed
 * since showing began. Each request runs in its own coroutine in the given scope, so after every
 * delay the code rechecks state before acting. State changes reach visibilityState through the
 * observable visibility property, which pushes only real changes.
 */
package app.datetime

import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DelayedVisibilityController(
    private val viewModelScope: CoroutineScope,
    private val showDelayMs: Long = 750,
    private val hideDelayMs: Long = 500,
    private val currentTimeProvider: () -> Long = { System.currentTimeMillis() },
) {
    private val visibilityMutable = MutableStateFlow(false)
    val visibilityState: StateFlow<Boolean> = visibilityMutable

    // Starts at null, and a null value is never pushed, so the flow keeps its initial false until
    // a state assignment first sets a value.
    private var visibility: Boolean? by
    Delegates.observable<Boolean?>(
        initialValue = null,
        onChange = { _, oldValue, newValue ->
            if (oldValue != newValue && newValue != null) {
                visibilityMutable.value = newValue
            }
        },
    )

    // Identifies the latest show request that entered PendingState.
    private var pendingRequestId = 0L

    // Every assignment sets visibility from the new state's isShown before storing it, so the flow
    // follows each transition.
    private var state: VisibilityState = IdleState
        set(value) {
            visibility = value.isShown
            field = value
        }

    fun requestVisibility(visible: Boolean) {
        viewModelScope.launch {
            handleVisibilityRequest(visible)
        }
    }

    /**
     * 表示要求を現在の状態に応じて処理する。
     * 表示要求時は showDelayMs 待ってから表示し、非表示要求時は表示開始から hideDelayMs 経過するまで表示を保つ。
     */
    suspend fun handleVisibilityRequest(visible: Boolean) {
        when (val currentState = state) {
            IdleState -> {
                if (visible) {
                    // Numbers this show request. Example: show (id 1), hide, show (id 2). When
                    // request 1's delay ends the state is Pending again, but 1 differs from 2, so
                    // only request 2 shows.
                    val requestId = ++pendingRequestId
                    state = PendingState
                    delay(showDelayMs)
                    if (state == PendingState && requestId == pendingRequestId) {
                        state = CountdownState(currentTimeProvider())
                    }
                }
            }

            // A hide during the show delay cancels it before anything is shown. Another show here
            // is ignored.
            PendingState -> {
                if (!visible) {
                    state = IdleState
                }
            }

            is CountdownState -> {
                if (!visible) {
                    // durationMs holds the time showing began. Shown at 1000 and hidden at 1200
                    // with hideDelayMs 500 gives elapsed 200 and a 300 ms wait. Hidden at 1700,
                    // there is no wait.
                    val elapsed = currentTimeProvider() - currentState.durationMs
                    val remainingDelay = hideDelayMs - elapsed
                    val shouldDelay = remainingDelay > 0

                    // VisibleState keeps the flag shown during the wait. A show request arriving
                    // meanwhile moves to CountdownState, so the check below then skips hiding.
                    state = VisibleState
                    if (shouldDelay) {
                        delay(remainingDelay)
                    }
                    if (state == VisibleState) {
                        state = IdleState
                    }
                }
            }

            // A show while waiting to hide restarts the countdown with a new start time.
            VisibleState -> if (visible) {
                state = CountdownState(currentTimeProvider())
            }
        }
    }

    private sealed class VisibilityState(val isShown: Boolean)

    private class CountdownState(val durationMs: Long) : VisibilityState(isShown = true)

    private object IdleState : VisibilityState(isShown = false)

    private object VisibleState : VisibilityState(isShown = true)

    private object PendingState : VisibilityState(isShown = false)
}
