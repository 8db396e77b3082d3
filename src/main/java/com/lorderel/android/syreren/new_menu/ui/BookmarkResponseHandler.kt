/*
 * Treats every bookmark response as success, returning true without reading it.
 */
package com.lorderel.android.syreren.new_menu.ui

import com.lorderel.android.data.model.RecipeBookmarkResponse

class BookmarkResponseHandler {
    suspend fun invoke(response: RecipeBookmarkResponse): Boolean {
        return true
    }
}
