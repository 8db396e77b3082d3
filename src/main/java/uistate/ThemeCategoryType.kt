package uistate

import com.lorderel.android.syreren.R

/**
 * The kind of a head-theme category, found from the category's label: it gives the icon beside the category's title
 * and the background colour (ARGB) of its themes. The tree names no kinds, so every label is the default kind.
 */
enum class ThemeCategoryType(val drawableId: Int, val color: Long) {
    DEFAULT(R.drawable.ic_head_theme_title, 0xFFF5F5F5);

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun fromLabel(label: String): ThemeCategoryType = DEFAULT
    }
}
