/*
 * Pairs a page of bookmarked menus with pagination; the menu_bookmarks JSON key fills
 * bookmarkMenus.
 */
package com.lorderel.android.syreren.syreren_network.menu.response

import com.lorderel.android.data.model.Pagination
import com.squareup.moshi.Json

data class BookmarkMenusResponse(
    val pagination: Pagination,
    @Json(name = "menu_bookmarks") val bookmarkMenus: List<MenuWithBookmarkId>
)
