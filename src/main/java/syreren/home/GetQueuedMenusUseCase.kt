/*
 * Builds a cold flow that, when collected, joins geometry parameters for Recipe and Food, each a
 * medium square sized from one dimension resource. It then asks the repository for queued menus on
 * page 1 with at least 5 items, and emits only the first value of the repository's flow.
 */
package syreren.home

import com.lorderel.android.syreren.R
import app.datetime.ResourceHelper
import com.lorderel.android.data.model.Food
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_network.home.response.QueuedMenusResponse
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class GetQueuedMenusUseCase(
    private val apiHomeRepository: ApiHomeRepository,
    private val resourceUtil: ResourceHelper
) {
    fun queuedMenusFlow(): Flow<QueuedMenusResponse> = flow {
        val filteredGeometryParameters =
            Recipe::class.geometryParameters {
                square(resourceUtil.getDimension(R.dimen.dimen_twenty_three))
                medium()
            } + Food::class.geometryParameters {
                square(resourceUtil.getDimension(R.dimen.dimen_twenty_three))
                medium()
            }
        val response: Flow<QueuedMenusResponse> =
            apiHomeRepository.getQueuedMenus(page, MIN_ITEM_COUNT, filteredGeometryParameters)
        // first() suspends until the repository flow emits, then cancels it; if that flow ends
        // without emitting, it throws NoSuchElementException.
        emit(response.first())
    }

    companion object {
        private const val page: Int = 1
        private const val MIN_ITEM_COUNT: Int = 5
    }
}
