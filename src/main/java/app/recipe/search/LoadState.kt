/*
 * Lists load states; the lookup compares each lowercased name to the string, so "loading" matches
 * but "Loading" does not.
 */
package app.recipe.search

enum class LoadState {
    Initialize,
    Loading,
    Failed,
    ;

    companion object LoadStateLookup {
        fun findByState(state: String): LoadState? {
            return values().find {
                it.name.lowercase() == state
            }
        }
    }

}
