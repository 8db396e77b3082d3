package com.lorderel.android.syreren.syreren_network.dietary_concern

import com.lorderel.android.syreren.syreren_network.registration.response.NutritionPointResponse
import com.lorderel.android.util.exception.SyrerenNetworkException

/**
 * Returns result.a() as is when result.e() holds, so null can come back. Otherwise it throws
 * SyrerenNetworkException, with a null message when result.d() is null.
 */
class DietaryConcernDataSource(private val service: DietaryConcernService){
    suspend fun getNutritionPoints(dietaryConcernId: Int): NutritionPointResponse? {
        val result = service.getNutritionPoints(dietaryConcernId)
        when {
            result.e() -> {
                return result.a()
            }
            else -> {
                throw SyrerenNetworkException(
                    code = result.b(),
                    message = result.d()?.r()
                )
            }
        }
    }
}
