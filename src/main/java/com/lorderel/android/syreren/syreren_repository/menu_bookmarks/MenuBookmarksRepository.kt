/*
 * Contract for paged bookmark menus. It exposes a Flow of pages filtered by query, geometries and
 * order, a StateFlow with a total count, and an Int StateFlow tied to refreshBookmarkMenus.
 */
package com.lorderel.android.syreren.syreren_repository.menu_bookmarks

import androidx.paging.PagingData
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface MenuBookmarksRepository {
    val shouldRefreshBookmarkMenus: StateFlow<Int>
    val menuBookmarksTotalCount: StateFlow<Int>
    fun menuBookmarksPagingData(q: String, geometries: List<KinuPhotoGeometryParameter>, order: SortOrderType): Flow<PagingData<Menu>>

    fun refreshBookmarkMenus()
}
