/*
 * Backs MenuBookmarksRepository with a Pager over MenuBookmarksPagingSource. Each paging source
 * pushes its total count into a shared StateFlow. refreshBookmarkMenus only bumps a counter
 * StateFlow, and it leaves invalidating the Pager to whoever observes that counter.
 */
package com.lorderel.android.syreren.syreren_repository.menu_bookmarks

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MenuBookmarksRepositoryImpl(private val apiSyrerenService: ApiSyrerenService) : MenuBookmarksRepository {
    private val _shouldRefreshBookmarkMenus = MutableStateFlow(0)
    override val shouldRefreshBookmarkMenus = _shouldRefreshBookmarkMenus.asStateFlow()

    private val _menuBookmarksPagingSourceTotalCount = MutableStateFlow(0)
    override val menuBookmarksTotalCount = _menuBookmarksPagingSourceTotalCount.asStateFlow()

    /**
     * Each source from the factory gets the query lowercased and perPage 6. The source ignores
     * Paging's loadSize, so every request asks for 6 items even though pageSize is 10. Every
     * successful load overwrites the shared total count.
     */
    override fun menuBookmarksPagingData(
        q: String,
        geometries: List<KinuPhotoGeometryParameter>,
        order: SortOrderType
    ): Flow<PagingData<Menu>> =
        Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = {
                MenuBookmarksPagingSource(
                    apiSyrerenService,
                    q.lowercase(),
                    geometries,
                    perPage = 6,
                    order,
                    onTotalCountLoaded = { count -> _menuBookmarksPagingSourceTotalCount.value = count }
                )
            }
        ).flow

    override fun refreshBookmarkMenus() {
        // Incrementing gives each call a new value. A StateFlow ignores an assignment equal to its
        // current value, so repeated identical values would go unnoticed.
        _shouldRefreshBookmarkMenus.value++
    }
}
