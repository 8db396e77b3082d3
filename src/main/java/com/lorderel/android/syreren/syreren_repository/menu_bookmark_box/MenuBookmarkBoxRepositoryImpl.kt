/*
 * Serves menu bookmark boxes by forwarding create, edit, delete, name-check and add/remove calls
 * to the bookmarks API service, returning the folder object unwrapped from each response. List
 * screens get Paging flows built from three paging sources, each fetching 10 items per page. Two
 * counter StateFlows act as refresh signals: callers bump them, and observers reload when a new
 * value arrives. The box-bookmarks source reports its total count into a third StateFlow.
 */
package com.lorderel.android.syreren.syreren_repository.menu_bookmark_box

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.BookmarkBox
import com.lorderel.android.data.model.BookmarkBoxColor
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_network.menu.response.MenuWithBookmarkId
import com.lorderel.android.syreren.syreren_network.menu_bookmarks.ApiMenuBookmarksService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MenuBookmarkBoxRepositoryImpl(
    private val apiMenuBookmarksService: ApiMenuBookmarksService,
) : MenuBookmarkBoxRepository {
    /**
     * Counts up from 0 rather than toggling, because StateFlow drops a value equal to the current
     * one; each increment is distinct, so every refresh call reaches collectors.
     */
    private val _shouldRefreshMenuBookmarkBoxes = MutableStateFlow(0)
    override val shouldRefreshMenuBookmarkBoxes = _shouldRefreshMenuBookmarkBoxes.asStateFlow()

    override fun refreshMenuBookmarkBoxes() {
        _shouldRefreshMenuBookmarkBoxes.value += 1
    }

    /**
     * Separate counter for the menus inside a box, so refreshing them does not reload the box
     * list, and the reverse.
     */
    private val _shouldRefreshBookmarkBoxMenus = MutableStateFlow(0)
    override val shouldRefreshBookmarkBoxMenus = _shouldRefreshBookmarkBoxMenus.asStateFlow()

    override fun refreshBookmarkBoxMenus() {
        _shouldRefreshBookmarkBoxMenus.value += 1
    }

    // Updated by the paging source with the total number of bookmarks in the box
    private val _menuBoxBookmarksPagingSourceTotalCount = MutableStateFlow(0)
    /**
     * Every pager built by menuBoxBookmarksPagingData writes here, so it holds the count from
     * whichever source reported last, or 0 before any report.
     */
    override val menuBoxBookmarksTotalCount = _menuBoxBookmarksPagingSourceTotalCount.asStateFlow()

    override fun menuBookmarkBoxPagingData(): Flow<PagingData<BookmarkBox.MenuBookmarkBox>> {
        // The same value sets the Pager page size and is passed to the source, so both use a page
        // of 10.
        val perPage = 10
        // The factory builds a new source each time paging is invalidated, since a Paging source
        // cannot be reused after invalidation.
        return Pager(
            config = PagingConfig(perPage),
            pagingSourceFactory = {
                MenuBookmarkBoxesPagingSource(
                    apiMenuBookmarksService = apiMenuBookmarksService,
                    perPage = perPage,
                )
            }
        ).flow
    }

    /**
     * True when a box with this name already exists on the server.
     */
    override suspend fun checkDuplicateMenuBookmarkBoxName(name: String): Boolean =
        apiMenuBookmarksService.checkDuplicateMenuBookmarkBoxName(name).isTitleExisting

    /**
     * The color is sent as its nameString, not as the enum itself.
     */
    override suspend fun createMenuBookmarkBox(
        name: String,
        color: BookmarkBoxColor
    ): BookmarkBox.MenuBookmarkBox =
        apiMenuBookmarksService.createMenuBookmarkBox(name, color.nameString).menuBookmarkFolder

    override suspend fun deleteMenuBookmarkBox(id: Int): BookmarkBox =
        apiMenuBookmarksService.deleteMenuBookmarkBox(id).menuBookmarkFolder

    override suspend fun editMenuBookmarkBox(
        originalBookmarkBoxId: Int,
        name: String,
        color: BookmarkBoxColor
    ): BookmarkBox.MenuBookmarkBox =
        apiMenuBookmarksService.editMenuBookmarkBox(
            originalBookmarkBoxId,
            name,
            color.nameString
        ).menuBookmarkFolder

    /**
     * The query is lowercased before it reaches the source, so "Pasta" and "pasta" send the same
     * request.
     */
    override suspend fun menuBoxBookmarksPagingData(
        bookmarkBoxId: Int,
        q: String,
        menuGeometries: List<KinuPhotoGeometryParameter>,
        order: SortOrderType
    ): Flow<PagingData<MenuWithBookmarkId>> {
        val perPage = 10
        return Pager(
            config = PagingConfig(perPage),
            pagingSourceFactory = {
                MenuBoxBookmarksPagingSource(
                    apiMenuBookmarksService = apiMenuBookmarksService,
                    boxId = bookmarkBoxId,
                    q = q.lowercase(),
                    geometries = menuGeometries,
                    perPage = perPage,
                    order = order,
                ) {
                    // The source calls this with the total it reads, e.g. 23, publishing it even
                    // though only 10 items are loaded.
                    _menuBoxBookmarksPagingSourceTotalCount.value = it
                }
            }
        ).flow
    }

    /**
     * Same setup as menuBoxBookmarksPagingData, but its source reports no total count.
     */
    override fun addableMenuBookmarksPagingData(
        bookmarkBoxId: Int,
        q: String,
        menuGeometries: List<KinuPhotoGeometryParameter>,
        order: SortOrderType
    ): Flow<PagingData<MenuWithBookmarkId>> {
        val perPage = 10
        return Pager(
            config = PagingConfig(perPage),
            pagingSourceFactory = {
                BoxAddableBookmarkMenusPagingSource(
                    apiMenuBookmarksService = apiMenuBookmarksService,
                    boxId = bookmarkBoxId,
                    q = q.lowercase(),
                    geometries = menuGeometries,
                    perPage = perPage,
                    order = order,
                )
            }
        ).flow
    }

    /**
     * All ids go in one request, and the updated folder from the response is returned.
     */
    override suspend fun addMenuBookmarkToMenuBox(
        bookmarkBoxId: Int,
        menuBookmarkIds: List<Int>,
    ): BookmarkBox =
        apiMenuBookmarksService.addMenuBookmarkToMenuBox(
            bookmarkBoxId,
            menuBookmarkIds
        ).menuBookmarkFolder

    override suspend fun removeMenuBookmarkFromMenuBox(
        bookmarkBoxId: Int,
        menuBookmarkIds: List<Int>
    ): BookmarkBox =
        apiMenuBookmarksService.removeMenuBookmarkFromMenuBox(
            bookmarkBoxId,
            menuBookmarkIds
        ).menuBookmarkFolder
}
