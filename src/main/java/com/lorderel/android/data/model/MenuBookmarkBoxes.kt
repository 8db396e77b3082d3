package com.lorderel.android.data.model

import com.squareup.moshi.Json

/**
 * ブックマークボックスの一覧
 */
data class MenuBookmarkBoxes(
    val pagination: Pagination,
    @Json(name = "menu_bookmark_folders") val menuBookmarkBoxes: List<BookmarkBox.MenuBookmarkBox>
)
