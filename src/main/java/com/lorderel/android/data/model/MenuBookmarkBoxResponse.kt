/*
 * Wraps the single folder Moshi reads from the menu_bookmark_folder JSON key.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class MenuBookmarkBoxResponse(
    @Json(name = "menu_bookmark_folder") val menuBookmarkFolder: BookmarkBox.MenuBookmarkBox
)
