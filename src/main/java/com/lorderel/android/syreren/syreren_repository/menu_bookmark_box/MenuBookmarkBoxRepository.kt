/*
 * Declares the data operations for menu bookmark boxes. These include paged lists of boxes, of the
 * bookmarks inside a box, and of the bookmarks that can be added to a box. It also covers
 * creating, editing and deleting boxes, checking a name for duplicates, and adding or removing
 * bookmarks by id list. The mutating calls are suspend functions that return a BookmarkBox. Two
 * Int StateFlows, each paired with a refresh method, let observers learn when the box list or a
 * box's menus should be reloaded. A further StateFlow carries the total bookmark count of a box.
 */
package com.lorderel.android.syreren.syreren_repository.menu_bookmark_box

import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.BookmarkBox
import com.lorderel.android.data.model.BookmarkBoxColor
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_network.menu.response.MenuWithBookmarkId
import androidx.paging.PagingData
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

/**
 * メニューブックマークボックスに関する repositoryInterface
 */
interface MenuBookmarkBoxRepository {

    /**
     * メニューブックマークボックス一覧取得
     */
    fun menuBookmarkBoxPagingData(): Flow<PagingData<BookmarkBox.MenuBookmarkBox>>

    /**
     * メニューブックマークボックスを新規作成する
     */
    suspend fun createMenuBookmarkBox(
        name: String, color: BookmarkBoxColor,
    ): com.lorderel.android.data.model.BookmarkBox

    /**
     * メニューブックマークボックス名が重複しないか確認する
     */
    suspend fun checkDuplicateMenuBookmarkBoxName(
        name: String,
    ): Boolean

    /**
     * メニューブックマークボックスに登録済みのメニューブックマーク情報一覧を取得する
     */
    suspend fun menuBoxBookmarksPagingData(
        bookmarkBoxId: Int,
        q: String,
        menuGeometries: List<KinuPhotoGeometryParameter>,
        order: SortOrderType
    ): Flow<PagingData<MenuWithBookmarkId>>

    /**
     * メニューボックスのメニューブックマーク総数
     */
    val menuBoxBookmarksTotalCount: StateFlow<Int>

    /**
     * メニューブックマークボックス一覧を更新すべきかどうか
     */
    val shouldRefreshMenuBookmarkBoxes: StateFlow<Int>

    /**
     * Paired with shouldRefreshMenuBookmarkBoxes; call it after boxes change so that observers of
     * that flow can reload the box list.
     */
    fun refreshMenuBookmarkBoxes()

    /**
     * メニューブックマークボックスにメニューブックマークを追加する
     */
    suspend fun addMenuBookmarkToMenuBox(bookmarkBoxId: Int, menuBookmarkIds: List<Int>): BookmarkBox

    /**
     * メニューブックマークボックスからメニューブックマークを削除する
     */
    suspend fun removeMenuBookmarkFromMenuBox(
        bookmarkBoxId: Int,
        menuBookmarkIds: List<Int>,
    ): BookmarkBox

    /**
     * メニューブックマークボックスを編集する
     */
    suspend fun editMenuBookmarkBox(
        originalBookmarkBoxId: Int,
        name: String,
        color: BookmarkBoxColor,
    ): BookmarkBox


    /**
     * メニューブックマークボックスを削除する
     */
    suspend fun deleteMenuBookmarkBox(id: Int): BookmarkBox


    /**
     * メニューブックマークボックスに追加できるメニューブックマーク一覧情報を取得する
     */
    fun addableMenuBookmarksPagingData(
        bookmarkBoxId: Int,
        q: String,
        menuGeometries: List<KinuPhotoGeometryParameter>,
        order: SortOrderType
    ): Flow<PagingData<MenuWithBookmarkId>>

    /**
     * ブックマークボックス内のメニュー一覧を更新すべきかどうか
     */
    val shouldRefreshBookmarkBoxMenus: StateFlow<Int>

    /**
     * Paired with shouldRefreshBookmarkBoxMenus; call it after a box's bookmarks change so that
     * observers of that flow can reload the box's menu list.
     */
    fun refreshBookmarkBoxMenus()
}
