package com.lorderel.android.syreren.syreren_network.dietary_concern

import com.lorderel.android.syreren.syreren_network.registration.response.NutritionPointResponse
import com.lorderel.android.util.exception.SyrerenNetworkException

/**
 * Returns result.body() as is when result.isSuccessful() holds, so null can come back. Otherwise it throws
 * SyrerenNetworkException, with a null message when result.d() is null.
 */
class DietaryConcernDataSource(private val service: DietaryConcernService){
    suspend fun getNutritionPoints(dietaryConcernId: Int): NutritionPointResponse? {
        val result = service.getNutritionPoints(dietaryConcernId)
        when {
            result.isSuccessful -> {
                return result.body()
            }
            else -> {
                throw SyrerenNetworkException(
                    code = result.code(),
                    message = result.errorBody()?.string()
                )
            }
        }
    }
}
