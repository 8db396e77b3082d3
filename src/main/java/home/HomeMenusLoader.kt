/*
 * Keeps a growing list of queued menus, fetched one page at a time from the home repository on the
 * given scope. load and clear share nextPage and job, so a load can never run twice at once, and
 * clear resets the loader to page 1 with an empty list.
 */
package home

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Loads the home's queued menus page by page into [menus]; each load() appends the next page and
 * clear() starts again from the first page.
 */
class HomeMenusLoader(
    private val scope: CoroutineScope,
    private val geometries: List<KinuPhotoGeometryParameter>,
    private val homeRepository: ApiHomeRepository,
) {
    private val _menus = MutableStateFlow<List<Menu>>(emptyList())
    val menus: StateFlow<List<Menu>> = _menus.asStateFlow()

    /**
     * Becomes null after the last page, and load() then returns at once until clear() sets it back
     * to 1.
     */
    private var nextPage: Int? = 1
    private var job: Job? = null

    fun clear() {
        job?.cancel()
        nextPage = 1
        _menus.value = emptyList()
    }

    fun load() {
        val page = nextPage ?: return
        // While a load is running, further calls do nothing, so repeated triggers never request
        // the same page twice at the same time.
        if (job?.isActive == true) return
        job = scope.launch {
            try {
                // Only the first value the repository flow emits is used.
                val response = homeRepository.getQueuedMenus(page, PER_PAGE, geometries).first()
                _menus.update { it + response.menus }
                nextPage = response.pagination.next_page
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    companion object {
        private const val PER_PAGE = 10
    }
}
