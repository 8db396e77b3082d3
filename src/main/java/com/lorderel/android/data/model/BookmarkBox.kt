/*
 * Shared shape of recipe and menu bookmark boxes. Each type turns its raw color string into a
 * BookmarkBoxColor once, when it is built.
 */
package com.lorderel.android.data.model

interface BookmarkBox {
    val id : Int
    val title : String
    val bookmark_count : Int

    val boxColor : BookmarkBoxColor

    data class RecipeBookmarkBox (
        override val id: Int,
        override val title: String,
        override val bookmark_count: Int,
        private val color: String
    ) : BookmarkBox {
        /**
         * An unknown or differently cased color string falls back to RED.
         */
        override val boxColor: BookmarkBoxColor = BookmarkBoxColor.entries
            .firstOrNull { it.nameString == color } ?: BookmarkBoxColor.RED
    }

    data class MenuBookmarkBox(
        override val id: Int,
        override val title: String,
        override val bookmark_count: Int,
        private val color: String
    ) : BookmarkBox {
        /**
         * Uses the same RED fallback as the recipe box.
         */
        override val boxColor: BookmarkBoxColor = BookmarkBoxColor.entries
            .firstOrNull { it.nameString == color } ?: BookmarkBoxColor.RED
    }
}
