/*
 * Lists recipe segment kinds, each pairing a lookup key with an optional string resource, a
 * drawable icon and a highlight flag. fromKey turns a raw segment type string into one of these
 * entries.
 */
package uistate

import androidx.annotation.DrawableRes
import app.binding5.DrawableIds
import app.binding5.StringIds

enum class RecipeSegmentType(
    val key: String,
    val textRes: Int?,
    @param:DrawableRes val iconRes: Int,
    val highlighted: Boolean = false,
) {
    RECENTLY_PUBLISHED(
        key = "recently_published",
        textRes = StringIds.stringIdRecentlyPublished,
        iconRes = DrawableIds.drawableRecentlyPublished
    ),
    /**
     * Only RANKING and CONTENTS_SUPER_EASY set highlighted; the other entries keep the default
     * false.
     */
    RANKING(
        key = "ranking",
        textRes = null,
        iconRes = res.DrawableIds.drawableRanking,
        highlighted = true
    ),
    HEAD_THEMES(
        key = "head_themes",
        textRes = null,
        iconRes = res.DrawableIds.drawableHeadThemes
    ),
    CONTENTS_SUPER_EASY(
        key = "contents_super_easy",
        textRes = null,
        iconRes = res.DrawableIds.drawableContentsSuperEasy,
        highlighted = true
    ),
    AUTHORS(
        key = "authors",
        textRes = null,
        iconRes = DrawableIds.drawableAuthors
    ),
    CONTENTS_ILL(
        key = "contents_ill",
        textRes = null,
        iconRes = res.DrawableIds.drawableContentsIll
    ),
    UNSPECIFIED(
        key = "",
        textRes = null,
        iconRes = res.DrawableIds.drawableUnspecified
    );

    companion object {
        fun fromKey(key: String?): RecipeSegmentType {
            if (key == null) return UNSPECIFIED
            // Entries are matched by substring and checked in declaration order, so the first
            // entry whose key appears anywhere in the input wins. For example, "ranking_weekly"
            // resolves to RANKING.
            return RecipeSegmentType.entries
                .firstOrNull {
                    key.contains(it.key)
                }
                ?: UNSPECIFIED
        }
    }
}
