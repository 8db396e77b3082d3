package com.lorderel.android.syreren.syreren_network.evvevan

import com.lorderel.android.data.model.Evvevan
import com.lorderel.android.data.model.EvvevanDish
import com.lorderel.android.syreren.syreren_network.evvevan.request.PostEvvevanBody
import com.lorderel.android.util.exception.SyrerenNetworkException

import bv.y_2

/**
 * Every method throws SyrerenNetworkException, built from result.b() and result.d()?.r(), whenever
 * result.e() is false, so callers only need to catch that one type.
 */
class ApiEvvevanDataSource(private val service: ApiEvvevanService) {

    suspend fun getTabesheets(beginDate: String, endDate: String, geometries: Map<String, String>): List<Evvevan> {
        val result = service.getTabesheets(beginDate, endDate, geometries)
        return if (result.e())
            // A null body gives an empty list, not an exception, unlike getEvvevan.
            result.a()?.tabeSheets ?: listOf()
        else
            throw SyrerenNetworkException(result.b(), result.d()?.r())
    }

    suspend fun getEvvevan(id: Int, geometries: Map<String, String>): Evvevan {
        val result = service.getEvvevan(id, geometries)

        if (result.e()) {
            // A null body is treated as a failure, so this method never returns null.
            return result.a()
                ?: throw SyrerenNetworkException(result.b(), result.d()?.r())
        } else {
            throw SyrerenNetworkException(result.b(), result.d()?.r())
        }
    }

    suspend fun postEvvevan(body: PostEvvevanBody): Evvevan? {
        val result = service.postEvvevan(body)
        return if (result.e())
            // Unlike getEvvevan, a null body is passed on as null rather than thrown.
            result.a()
        else {
            throw SyrerenNetworkException(result.b(), result.d()?.r())
        }
    }

    suspend fun putEvvevan(id: Int, body: PostEvvevanBody): Evvevan? {
        val result = service.putEvvevan(id, body)
        return if (result.e())
            result.a()
        else {
            throw SyrerenNetworkException(result.b(), result.d()?.r())
        }
    }

    suspend fun deleteEvvevan(id: Int) {
        val result = service.deleteEvvevan(id)
        // Nothing is returned, so a failure can only be seen as the thrown exception.
        if (!result.e()) {
            throw SyrerenNetworkException(result.b(), result.d()?.r())
        }
    }

    suspend fun postEvvevanDishes(id: Int, body: y_2): List<EvvevanDish>? {
        val result = service.postEvvevanDishes(id, body)
        return if (result.e())
            result.a()?.evvevanDishes
        else {
            throw SyrerenNetworkException(result.b(), result.d()?.r())
        }
    }

    @Throws(SyrerenNetworkException::class)
    suspend fun deleteEvvevanDishes(evvevanId: Int, evvevanDishIds: List<Int>): List<EvvevanDish>? {
        val result = service.deleteEvvevanDishes(evvevanId, evvevanDishIds)
        return if (result.e()) {
            result.a()?.evvevanDishes
        } else throw SyrerenNetworkException(result.b(), result.d()?.r())
    }

    suspend fun putEvvevanDish(evvevanId: Int, evvevanDishId: Int, body: y_2): EvvevanDish? {
        val result = service.putEvvevanDish(evvevanId, evvevanDishId, body)
        return if (result.e()) {
            result.a()
        } else throw SyrerenNetworkException(result.b(), result.d()?.r())
    }
}
