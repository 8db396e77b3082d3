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
            result.isSuccessful -> {
                // Even when result.isSuccessful() holds, a null result.body() throws. Callers therefore always
                // get a FoodNutrition or an exception, never null.
                return result.body() ?: throw SyrerenNetworkException(
                    code = result.code(),
                    message = result.errorBody()?.string()
                )
            }
            else -> {
                // The message is null when result.d() is null.
                throw SyrerenNetworkException(
                    code = result.code(),
                    message = result.errorBody()?.string()
                )
            }
        }
    }
}
