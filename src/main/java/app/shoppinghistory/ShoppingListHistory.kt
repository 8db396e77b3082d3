/*
 * Holds one past shopping list: its fixed_at text, id, photo URLs, state and title.
 */
package app.shoppinghistory

/**
 * The printed text includes the private state.
 */
data class ShoppingListHistory(
    val fixed_at: String,
    val id: Int,
    val photo_urls: List<String>,
    private val state: String,
    val title: String
) {
    /**
     * Fields appear in constructor order.
     */
    override fun toString(): String =
        "ShoppingListHistory(fixed_at=$fixed_at, id=$id, photo_urls=$photo_urls, state=$state, title=$title)"
}
