/*
 * Maps a dietary-concern key to a route whose string form is the shared base URL from
 * LinkTarget.applicationInfo followed by a fixed path.
 */
package app.links

enum class AboutRecipeSuggestSystemRoute(
    private val path: String
): LinkTarget {

    TOUNYOU( "/about_recipe_suggest_system_tounyou"),
    NINSHINCHU_EARLY( "/about_recipe_suggest_system_ninshinchu_early"),
    ;

    override fun toString(): String {
        return LinkTarget.applicationInfo.katgutUrl + path
    }

    companion object DietaryConcernLookup {
        /**
         * Keys match exactly and case-sensitively; any other key, including an empty one, yields
         * null.
         */
        fun fromKey(dietaryConcern: String): AboutRecipeSuggestSystemRoute? =
            when(dietaryConcern){
                "tounyou" -> TOUNYOU
                "ninshinchu_early" -> NINSHINCHU_EARLY
                else -> null
            }

    }
}
