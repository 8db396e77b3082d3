package util

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries the error messages a view model emits to the screen that shows them (the nutrition
 * standard's snackbar). A message emitted while no screen collects is kept until one does.
 */
class ErrorHandler @Inject constructor() {

    private val messages = MutableSharedFlow<String?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun emitMessage(message: String?) {
        messages.tryEmit(message)
    }

    fun errorMessageFlow(): Flow<String?> = messages
}
