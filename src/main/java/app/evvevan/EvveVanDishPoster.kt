/*
 * Maps draft recipes, foods, memo meals and Telletia menus to request bodies with toBody and sends
 * them through postEvvevanDishes for one evveVanId. The list-based methods return either the
 * repository result or null. postMemoMealWithPhoto first fetches or creates a draft id, then posts
 * one photo meal, and it reports through callbacks instead of throwing.
 */
package app.evvevan

import app.evvevan.mapper.toBody
import com.lorderel.android.data.model.UserTelletiaMenu
import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.database.entity.DraftEvveVanFood
import com.lorderel.android.syreren.database.entity.DraftEvveVanRecipe
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserTelletiaMenu
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository

class EvveVanDishPoster(private val repository: EvveVanRepository) {

    suspend fun postRecipesAndFoods(
        evveVanId: Int,
        recipes: List<DraftEvveVanRecipe>,
        foods: List<DraftEvveVanFood>,
    ) = run {
        // Returns null without any request when both lists are empty; otherwise returns what
        // postEvvevanDishes returns.
        if (recipes.isEmpty() && foods.isEmpty()) return@run null

        // Recipe bodies come before food bodies in the single request. For example, two recipes
        // and one food give three bodies, with the recipes at indices 0 and 1.
        val bodies = recipes.map { it.toBody() } + foods.map { it.toBody() }
        repository.postEvvevanDishes(evveVanId, bodies)
    }

    suspend fun postMemoMeals(evveVanId: Int, meals: List<DraftEvveVanUserMemoMeal>) = run {
        if (meals.isEmpty()) return@run null

        // Meals with neither a memo nor a photo are not posted.
        val filteredMeals = meals.filterNot { it.memo.isNullOrBlank() && it.photo == null }
        // Reached when the filter removed every meal, so no request is sent.
        if (filteredMeals.isEmpty()) return@run null

        val bodies = filteredMeals.map { it.toBody() }
        repository.postEvvevanDishes(evveVanId, bodies)
    }

    suspend fun postMemoMealWithPhoto(
        evveVanId: Int,
        photo: ByteArray,
        onStart: () -> Unit,
        onError: ((Exception) -> Unit),
        onFinish: () -> Unit,
    ) {
        try {
            onStart()
            val draftEvveVan = DraftEvveVan()
            // The draft id comes from local storage and is stored on the meal, while evveVanId
            // still selects the record the dish is posted to.
            val userEvveVanId = repository.getOrInsertDraftEvveVanId(draftEvveVan)
            val draftEvveVanMemoMeal =
                DraftEvveVanUserMemoMeal(
                    draftEvvevanId = userEvveVanId.toLong(),
                    photo = photo
                )

            val body = draftEvveVanMemoMeal.toBody()
            repository.postEvvevanDishes(evveVanId, listOf(body))
        } catch (exception: Exception) {
            // Any Exception from the id lookup, the mapping or the post goes to onError instead of
            // propagating, and onFinish runs after both success and failure.
            onError(exception)
        } finally {
            onFinish()
        }
    }

    suspend fun postTelletiaMenus(
        evveVanId: Int,
        menus: List<DraftEvveVanUserTelletiaMenu>,
    ) = run {
        if (menus.isEmpty()) return@run null

        val bodies = menus.map { it.toBody() }
        repository.postEvvevanDishes(evveVanId, bodies)
    }

    /**
     * There is no empty-list guard here, so an empty list still reaches postEvvevanDishes, and its
     * result is discarded.
     */
    suspend fun postUserTelletiaMenus(evveVanId: Int, menus: List<UserTelletiaMenu>) {
        val bodies = menus.map { it.toBody() }
        repository.postEvvevanDishes(evveVanId, bodies)
    }
}
