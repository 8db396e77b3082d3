package com.lorderel.android.syreren.syreren_network.food

import com.lorderel.android.data.model.FoodNutrition
import com.lorderel.android.util.exception.SyrerenNetworkException

class ApiFoodDataSource(private val service: ApiFoodService) {

    /**
     * get food nutrition
     * @param foodId the food id
     * @param gram serving gram
     * @return FoodNutrition
     */
    suspend fun getFoodNutrition(
        foodId: Int,
        gram: Float,
        geometries: Map<String,String>?
    ): FoodNutrition {
        val result = service.getFoodsNutritions(foodId, gram, geometries)
        when {
            result.e() -> {
                // Even when result.e() holds, a null result.a() throws. Callers therefore always
                // get a FoodNutrition or an exception, never null.
                return result.a() ?: throw SyrerenNetworkException(
                    code = result.b(),
                    message = result.d()?.r()
                )
            }
            else -> {
                // The message is null when result.d() is null.
                throw SyrerenNetworkException(
                    code = result.b(),
                    message = result.d()?.r()
                )
            }
        }
    }
}
