package allergenshare

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Holds the allergens picked on the avoid-ingredients screen (id to name pairs), the body profile's as loaded
 * or as last picked, the latest replayed to new collectors; the body profile's save reads them.
 */
class AllergenShareItem {
    private val channel = MutableSharedFlow<List<Pair<Int, String>>>(1, 0, BufferOverflow.SUSPEND)

    val stream: SharedFlow<List<Pair<Int, String>>> = channel
    val selectedAllergens: SharedFlow<List<Pair<Int, String>>> = channel

    suspend fun share(allergens: List<Pair<Int, String>>) {
        channel.emit(allergens)
    }

    suspend fun updateSelectedAllergens(allergens: List<Pair<Int, String>>) = share(allergens)

    fun flow(): Flow<List<Pair<Int, String>>> = stream
}
