/*
 * Builds recipe and food image sizing, the same medium squares used for AI menus, and returns the
 * home repository's queued-menu paging data directly. The result is not wrapped in a flow.
 */
package syreren.home

import com.lorderel.android.data.model.Food
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository
import app.binding5.DimenIds
import app.datetime.ResourceHelper

class QueuedMenusUseCase(
    private val apiHomeRepository: ApiHomeRepository,
    private val resourceUtil: ResourceHelper
) {
    fun observeQueuedMenus(cursor: Int?) = run {
        val params = Recipe::class.geometryParameters {
            val size = resourceUtil.getDimension(DimenIds.dimenTwentyThree)
            square(size)
            medium()
        } + Food::class.geometryParameters {
            val size = resourceUtil.getDimension(DimenIds.dimenTwentyThree)
            square(size)
            medium()
        }
        // Always requests page 1 with six items per page, and the possibly null cursor is passed
        // through as maxItemSize.
        apiHomeRepository.getQueuedMenusPagingData(
            page = 1,
            perPage = 6,
            maxItemSize = cursor,
            geometries = params
        )
    }
}
