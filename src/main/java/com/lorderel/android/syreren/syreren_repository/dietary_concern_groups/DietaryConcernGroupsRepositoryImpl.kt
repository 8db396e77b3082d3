/*
 * Turns the network data source into a cold Flow. Each collection calls dataSource.fetch once with
 * the id and the version base and platform from ApplicationInfo, then emits that single result,
 * which may be null.
 */
package com.lorderel.android.syreren.syreren_repository.dietary_concern_groups

import com.lorderel.android.syreren.syreren_network.dietary_concern_groups.DietaryConcernGroupsDataSource
import app.config2.ApplicationInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DietaryConcernGroupsRepositoryImpl(
    private val applicationInfo: ApplicationInfo,
    private val dataSource: DietaryConcernGroupsDataSource
) :
    DietaryConcernGroupsRepository {

    /**
     * Calling this does no work. Each collection of the returned flow makes its own request and
     * reads ApplicationInfo at that time.
     */
    override fun fetch(id: Int): Flow<com.lorderel.android.data.model.DietaryConcernGroup?> {
        // The fetch runs on the IO dispatcher, whatever dispatcher the collector uses.
        return flow {
                emit(
                    dataSource.fetch(
                        id,
                        applicationInfo.versionBase,
                        applicationInfo.platform
                    )
                )
            }.flowOn(Dispatchers.IO)
    }
}
