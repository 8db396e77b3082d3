package com.lorderel.android.syreren.syreren_network.food

import com.lorderel.android.data.model.FoodNutrition
import ny.y_2
import qy.f_2
import qy.s_2
import qy.t_2
import qy.u_2

interface ApiFoodService {
    @f_2("/v1/foods/{id}/nutritions")
    suspend fun getFoodsNutritions(
        @s_2("id") foodId: Int,
        @t_2("gram") gram: Float,
        @u_2 geometries: Map<String,String>?
    ): y_2<FoodNutrition>
}
