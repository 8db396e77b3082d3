/*
 * Turns the raw Retrofit responses of ApiEvvevanService into model objects or exceptions. Each
 * method passes its arguments unchanged to the matching service call, checks the status and
 * unwraps the body. The only state is the injected service, so calls are independent; being
 * suspend functions, they must run inside a coroutine. The methods differ only in what a
 * successful response with no body yields: an empty list, an exception, or null.
 */
package com.lorderel.android.syreren.syreren_network.evvevan

import com.lorderel.android.data.model.Evvevan
import com.lorderel.android.data.model.EvvevanDish
import com.lorderel.android.syreren.syreren_network.evvevan.request.PostEvvevanBody
import com.lorderel.android.util.exception.SyrerenNetworkException

import okhttp3.MultipartBody

/**
 * Every method throws SyrerenNetworkException, built from result.code() and result.errorBody()?.string(), whenever
 * result.isSuccessful() is false, so callers only need to catch that one type.
 */
class ApiEvvevanDataSource(private val service: ApiEvvevanService) {

    /**
     * beginDate and endDate go out as-is as query values, and each geometries entry becomes one
     * more query parameter.
     */
    suspend fun getTabesheets(beginDate: String, endDate: String, geometries: Map<String, String>): List<Evvevan> {
        val result = service.getTabesheets(beginDate, endDate, geometries)
        return if (result.isSuccessful)
            // A null body gives an empty list, not an exception, unlike getEvvevan.
            result.body()?.tabeSheets ?: listOf()
        else
            throw SyrerenNetworkException(result.code(), result.errorBody()?.string())
    }

    suspend fun getEvvevan(id: Int, geometries: Map<String, String>): Evvevan {
        val result = service.getEvvevan(id, geometries)

        if (result.isSuccessful) {
            // A successful response with no body is also thrown; Retrofit sets errorBody only on
            // failures, so the exception then carries the success code and a null message.
            return result.body()
                ?: throw SyrerenNetworkException(result.code(), result.errorBody()?.string())
        } else {
            throw SyrerenNetworkException(result.code(), result.errorBody()?.string())
        }
    }

    suspend fun postEvvevan(body: PostEvvevanBody): Evvevan? {
        val result = service.postEvvevan(body)
        return if (result.isSuccessful)
            // Unlike getEvvevan, a null body is passed on as null rather than thrown.
            result.body()
        else {
            throw SyrerenNetworkException(result.code(), result.errorBody()?.string())
        }
    }

    suspend fun putEvvevan(id: Int, body: PostEvvevanBody): Evvevan? {
        val result = service.putEvvevan(id, body)
        return if (result.isSuccessful)
            // As in postEvvevan, a missing body comes back as null.
            result.body()
        else {
            throw SyrerenNetworkException(result.code(), result.errorBody()?.string())
        }
    }

    suspend fun deleteEvvevan(id: Int) {
        // The Void body is never read; only the status decides whether this returns normally.
        val result = service.deleteEvvevan(id)
        if (!result.isSuccessful) {
            throw SyrerenNetworkException(result.code(), result.errorBody()?.string())
        }
    }

    /**
     * The caller builds the whole multipart body. The dish list is taken out of its wrapper, and a
     * missing body gives null.
     */
    suspend fun postEvvevanDishes(id: Int, body: MultipartBody): List<EvvevanDish>? {
        val result = service.postEvvevanDishes(id, body)
        return if (result.isSuccessful)
            result.body()?.evvevanDishes
        else {
            throw SyrerenNetworkException(result.code(), result.errorBody()?.string())
        }
    }

    /**
     * The annotation only declares the exception for Java callers; the unannotated methods throw
     * the same way.
     */
    @Throws(SyrerenNetworkException::class)
    suspend fun deleteEvvevanDishes(evvevanId: Int, evvevanDishIds: List<Int>): List<EvvevanDish>? {
        val result = service.deleteEvvevanDishes(evvevanId, evvevanDishIds)
        return if (result.isSuccessful) {
            result.body()?.evvevanDishes
        } else throw SyrerenNetworkException(result.code(), result.errorBody()?.string())
    }

    suspend fun putEvvevanDish(evvevanId: Int, evvevanDishId: Int, body: MultipartBody): EvvevanDish? {
        val result = service.putEvvevanDish(evvevanId, evvevanDishId, body)
        // Returns only the one updated dish, not the full list that postEvvevanDishes and
        // deleteEvvevanDishes return.
        return if (result.isSuccessful) {
            result.body()
        } else throw SyrerenNetworkException(result.code(), result.errorBody()?.string())
    }
}
