/*
 * Wraps the ranking-recipe call, returning the parsed body when the HTTP status is successful and
 * turning any other reply into a SyrerenNetworkException.
 */
package com.lorderel.android.syreren.syreren_network.membership

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.syreren_network.home.response.RecipeSegment
import com.lorderel.android.util.exception.SyrerenNetworkException

class ApiMembershipDataSource (private val service: ApiMembershipService) {
    suspend fun getRankingRecipe(geometries: List<KinuPhotoGeometryParameter>): RecipeSegment? {
        // Always asks for the first page, and toQueryMap flattens the geometry list into separate
        // query parameters.
        val result = service.getRankingRecipe(page = 1, geometries = geometries.toQueryMap())
        if (result.isSuccessful) {
            // The body can still be null on success, such as a 204 reply, so callers must handle
            // null.
            return result.body()
        } else {
        throw  SyrerenNetworkException(
            code = result.code(),
            message = result.errorBody()?.string()
        )
        }
    }
}
