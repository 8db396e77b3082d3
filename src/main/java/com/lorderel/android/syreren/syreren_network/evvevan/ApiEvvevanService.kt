package com.lorderel.android.syreren.syreren_network.evvevan

import com.lorderel.android.data.model.Evvevan
import com.lorderel.android.data.model.EvvevanDish
import com.lorderel.android.data.model.EvvevanDishes
import com.lorderel.android.data.model.Tabesheets
import com.lorderel.android.syreren.syreren_network.evvevan.request.PostEvvevanBody

import ny.y_2

import qy.a_2
import qy.b_2
import qy.f_2
import qy.o_2
import qy.p
import qy.s_2
import qy.t_2
import qy.u_2

interface ApiEvvevanService {

    /**
     * All paths sit under /v1/tabesheets. The names "id" and "evvevan_dish_id" in the
     * annotations must match the {…} placeholders in each path.
     */
    @f_2("/v1/tabesheets")
    suspend fun getTabesheets(
        @t_2("begin_date") beginDate: String,
        @t_2("end_date") endDate: String,
        @u_2 geometries: Map<String, String>
    ): y_2<Tabesheets>

    @f_2("/v1/tabesheets/{id}")
    suspend fun getEvvevan(
        @s_2("id") id: Int,
        @u_2 geometries: Map<String, String>
    ): y_2<Evvevan>

    @o_2("/v1/tabesheets")
    suspend fun postEvvevan(@a_2 body: PostEvvevanBody): y_2<Evvevan>

    @p("/v1/tabesheets/{id}")
    suspend fun putEvvevan(
        @s_2("id") id: Int,
        @a_2 body: PostEvvevanBody
    ): y_2<Evvevan>

    @b_2("/v1/tabesheets/{id}")
    suspend fun deleteEvvevan(@s_2("id") id: Int): y_2<Void>

    @o_2("/v1/tabesheets/{id}/dishes")
    suspend fun postEvvevanDishes(@s_2("id") id: Int, @a_2 body: bv.y_2): y_2<EvvevanDishes>

    @b_2("/v1/tabesheets/{id}/dishes")
    suspend fun deleteEvvevanDishes(
        @s_2("id") id: Int,
        @t_2("evvevan_dish_id[]") evvevanDishIds: List<Int>
    ): y_2<EvvevanDishes>

    @p("/v1/tabesheets/{id}/dishes/{evvevan_dish_id}")
    suspend fun putEvvevanDish(
        @s_2("id") id: Int,
        @s_2("evvevan_dish_id") evvevanDishId: Int,
        @a_2 body: bv.y_2
    ): y_2<EvvevanDish>
}
