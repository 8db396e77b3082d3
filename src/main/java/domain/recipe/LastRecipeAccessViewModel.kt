/*
 * Loads one page of last recipe access times for the given geometries and exposes the list as
 * LiveData, which holds null until a response is posted. startLoading launches the load in the
 * supplied scope, and cancelLoad cancels the job it stored.
 */
package domain.recipe

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class LastRecipeAccessViewModel(
    private val coroutineScope: CoroutineScope,
    private val geometries: List<KinuPhotoGeometryParameter>,
    private val homeRepository: ApiHomeRepository,
) {
    private val lastRecipeAccessTimes = homeRepository.getLastRecipeAccessTimes(
        geometries = geometries,
        page = 1,
        perPage = 20
    ).map { it?.body() }

    private val liveData = MutableLiveData<List<*>?>(null)

    private var loadJob: Job? = null

    fun cancelLoad() {
        loadJob?.cancel()
    }

    fun startLoading() {
        loadJob = coroutineScope.launch {
            try {
                // Only the first emission is taken
                lastRecipeAccessTimes.first { response ->
                    liveData.postValue(response?.lastRecipeAccessTimes)
                    // Returning true accepts the first emission, so collection stops right after
                    // posting; a null response posts null.
                    true
                }
            } catch (e: Exception) {
                // Errors are only logged, including first throwing on a flow that ends without
                // emitting.
                timber.log.Timber.d(e)
            }
        }
    }

    fun getLiveData(): LiveData<List<*>?> = liveData

    companion object {
        const val MAX_ITEMS = 8
    }
}
