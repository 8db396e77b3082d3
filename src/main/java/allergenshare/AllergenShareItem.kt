package allergenshare

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Passes the allergens picked on the avoid-ingredients screen (id to name pairs) to the screens
 * collecting them at that moment, like StateChannel does for search segments.
 */
class AllergenShareItem {
    private val channel = MutableSharedFlow<List<Pair<Int, String>>>(0, 0, BufferOverflow.SUSPEND)

    val stream: SharedFlow<List<Pair<Int, String>>> = channel

    suspend fun share(allergens: List<Pair<Int, String>>) {
        channel.emit(allergens)
    }

    fun flow(): Flow<List<Pair<Int, String>>> = stream
}
