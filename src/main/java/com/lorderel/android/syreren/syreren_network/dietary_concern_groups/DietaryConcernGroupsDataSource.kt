package com.lorderel.android.syreren.syreren_network.dietary_concern_groups

import com.lorderel.android.data.model.DietaryConcernGroup

class DietaryConcernGroupsDataSource(private val service: DietaryConcernGroupsService) {

    /**
     * get dietary concern groups
     */
    suspend fun fetch(id: Int, version: String?, platform: String?): DietaryConcernGroup? {
        // The service takes platform before version, the reverse of fetch's own parameters.
        val result = service.getDietaryConcernGroups(id, platform, version)
        val response = result.body()
        // result.isSuccessful() is never checked here; a null result.body() just gives null.
        return response?.dietary_concern_groups
    }
}
