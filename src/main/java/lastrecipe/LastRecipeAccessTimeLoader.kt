/*
 * Runs the repository's last-recipe flow for the held geometries in the given scope. Each
 * successful response's list is published to a LiveData that callers observe through
 * getLastRecipeAccessTimes. start() replaces any running collection and stop() cancels it. A
 * failed response leaves the last published value in place.
 */
package lastrecipe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_network.home.response.LastRecipeAccessTime
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Loads the recently seen recipes into a LiveData while started; stop() cancels a load in flight.
 */
class LastRecipeAccessTimeLoader(
    private val scope: CoroutineScope,
    private val geometries: List<KinuPhotoGeometryParameter>,
    private val homeRepository: ApiHomeRepository,
) {
    private val lastRecipeAccessTimes = MutableLiveData<List<LastRecipeAccessTime>>()
    private var job: Job? = null

    fun start() {
        // Cancelling first keeps a second start() from leaving two collections writing to the same
        // LiveData.
        job?.cancel()
        job = homeRepository.getLastRecipeAccessTimes(geometries)
            .onEach { response ->
                if (response.isSuccessful) {
                    // The value is set directly, so the scope must collect on the main thread, as
                    // LiveData.setValue requires. A successful response with a null body publishes
                    // null.
                    lastRecipeAccessTimes.value = response.body()?.lastRecipeAccessTimes
                }
            }
            .launchIn(scope)
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    fun getLastRecipeAccessTimes(): LiveData<List<LastRecipeAccessTime>> = lastRecipeAccessTimes
}
