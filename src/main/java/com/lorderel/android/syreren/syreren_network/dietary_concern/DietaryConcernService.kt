package com.lorderel.android.syreren.syreren_network.dietary_concern

import com.lorderel.android.syreren.syreren_network.registration.response.NutritionPointResponse
import ny.y_2
import qy.f_2
import qy.s_2

interface DietaryConcernService {
    @f_2("v1/dietary_concerns/{id}/nutrition_points")
    suspend fun getNutritionPoints(@s_2("id") id: Int): y_2<NutritionPointResponse>
}
