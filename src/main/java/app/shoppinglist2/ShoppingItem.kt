/*
 * Turns a shopping list history record into either a recipe item or a menu item, and each kind
 * exposes its photos paired with one shared geometry. The Factory checks the recordable's
 * recipe_id first and its menu_id second. create wraps the building step, so a missing field ends
 * in a logged null rather than a crash.
 */
package app.shoppinglist2

import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history.AssortShoppingListHistory
import logging.Logger

sealed class ShoppingItem(
    private val historyId: Int,
    val title: String,
    val personNum: Int,
) {
    /**
     * Each pair is one photo with the geometry used to draw it. A recipe always yields one pair,
     * and a menu yields one pair per entry in menu_recipes.
     */
    abstract val items: List<Pair<PhotoUrls, KinuPhotoGeometry>>

    class RecipeShoppingItem(
        historyId: Int,
        title: String,
        personNum: Int,
        val recipeId: Int,
        private val photoUrls: PhotoUrls,
        private val geometry: KinuPhotoGeometry,
    ) : ShoppingItem(
        historyId,
        title,
        personNum,
    ) {
        override val items: List<Pair<PhotoUrls, KinuPhotoGeometry>> = listOf(Pair(photoUrls, geometry))
    }

    class MenuShoppingItem(
        historyId: Int,
        title: String,
        personNum: Int,
        val menuId: Int,
        private val photoUrls: List<PhotoUrls>,
        private val geometry: KinuPhotoGeometry,
    ) : ShoppingItem(
        historyId = historyId,
        title = title,
        personNum = personNum,
    ) {
        /**
         * Every photo reuses the same geometry. A menu with three recipes gives three pairs, and
         * an empty menu_recipes list gives an empty items list.
         */
        override val items: List<Pair<PhotoUrls, KinuPhotoGeometry>> = photoUrls.map { Pair(it, geometry) }
    }

    companion object Factory {
        private fun createThrowing(history: AssortShoppingListHistory, geometry: KinuPhotoGeometry): ShoppingItem? {
            val recipeId = history.shopping_list_recordable?.recipe_id
            val menuId = history.shopping_list_recordable?.menu_id

            // recipe_id takes priority: a history that carries both ids becomes a
            // RecipeShoppingItem, and its menu fields are never read.
            return if (recipeId != null) {
                RecipeShoppingItem(
                    historyId = history.id,
                    title = history.shopping_list_recordable?.recipe?.title!!,
                    personNum = history.shopping_list_recordable?.person_num!!,
                    recipeId = recipeId,
                    photoUrls = history.shopping_list_recordable?.recipe?.photo_urls!!,
                    geometry = geometry,
                )
            } else if (menuId != null) {
                MenuShoppingItem(
                    historyId = history.id,
                    title = history.shopping_list_recordable?.menu?.displayTitle!!,
                    personNum = history.shopping_list_recordable?.person_num!!,
                    menuId = menuId,
                    photoUrls = history.shopping_list_recordable?.menu?.menu_recipes?.map { it.recipe.photo_urls }!!,
                    geometry = geometry,
                )
            } else {
                // A record with neither id returns null here without throwing, so create also
                // yields null but logs nothing.
                null
            }
        }

        /**
         * Returns null instead of throwing when a required field is missing. Each !! in createThrowing
         * throws, and the failure is logged with the whole history before being dropped.
         */
        fun create(history: AssortShoppingListHistory, geometry: KinuPhotoGeometry): ShoppingItem? =
            runCatching {
                createThrowing(history, geometry)
            }.onFailure {
                // The history is logged before the error, so the failing record's contents appear
                // next to the exception.
                Logger.log(history.toString())
                Logger.logError(it)
            }.getOrNull()
    }
}
