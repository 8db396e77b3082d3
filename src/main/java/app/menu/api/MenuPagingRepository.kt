/*
 * Builds one paging stream for each menu segment that the home repository reports. The segments
 * response is shared as a lazily started state flow and unwrapped to its body. Each emitted
 * response is then turned into Pager flows cached in the given coroutine scope. Instances are
 * created per scope through the nested factory.
 */
package app.menu.api

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.lorderel.android.syreren.syreren_network.home.response.MenuSegmentsResponse
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository
import com.lorderel.android.syreren.syreren_repository.home.paging.MenuPagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class MenuPagingRepository(
    private val coroutineScope: CoroutineScope,
    private val homeRepository: ApiHomeRepository,
    private val menuPagingSourceFactory: MenuPagingSource.Factory,
) {

    /**
     * Starts at null and begins collecting getMenuSegments only on the first subscriber, so
     * menuSegmentsFlow yields null until a response arrives.
     */
    private val menuSegmentsState =
        homeRepository.getMenuSegments().stateIn(coroutineScope, SharingStarted.Lazily, null)

    val menuSegmentsFlow: Flow<MenuSegmentsResponse?> =
        menuSegmentsState.map { it?.body() }

    private val menuPagingFlow = createPagingFlow(menuSegmentsFlow)

    // Emits one single-entry map per menu segment, keyed by the segment name.
    private fun createPagingFlow(segmentsFlow: Flow<MenuSegmentsResponse?>) = flow {
        segmentsFlow.collect { menuSegmentsResponse ->
            val menuSegments = menuSegmentsResponse?.menu_segments ?: return@collect
            for (menuSegment in menuSegments) {
                // Loads five items per page and five on the first load; cachedIn keeps each
                // pager's data alive for as long as the scope lives.
                val pagingFlow = Pager(
                    PagingConfig(
                        pageSize = 5,
                        initialLoadSize = 5,
                    )
                ) {
                    menuPagingSourceFactory.create(menuSegment.segment_name)
                }.flow.cachedIn(coroutineScope)
                emit(mapOf(menuSegment.segment_name.toString() to pagingFlow))
            }
        }
    }

    interface PagingRepositoryFactory {
        fun create(coroutineScope: CoroutineScope): MenuPagingRepository
    }
}
