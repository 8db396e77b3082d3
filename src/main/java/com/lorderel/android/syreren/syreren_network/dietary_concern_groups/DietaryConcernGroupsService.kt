/*
 * Retrofit API that fetches the dietary concern groups for one id.
 */
package com.lorderel.android.syreren.syreren_network.dietary_concern_groups

import com.lorderel.android.data.model.DietaryConcernGroupResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DietaryConcernGroupsService {
    /**
     * The path has no leading slash, so it resolves against the base URL's path; Retrofit leaves a
     * null platform or version out of the query.
     */
    @GET("v1/dietary_concern_groups/{id}")
    suspend fun getDietaryConcernGroups(
        @Path("id") id: Int,
        @Query("platform") platform: String?,
        @Query("version") version: String?
    ): Response<DietaryConcernGroupResponse>
}
