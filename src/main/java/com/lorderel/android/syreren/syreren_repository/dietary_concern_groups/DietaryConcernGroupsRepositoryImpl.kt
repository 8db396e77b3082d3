package com.lorderel.android.syreren.syreren_repository.dietary_concern_groups

import com.lorderel.android.syreren.syreren_network.dietary_concern_groups.DietaryConcernGroupsDataSource
import app.config2.ApplicationInfo
import ou.z0_2
import ru.f_2
import ru.h_2

class DietaryConcernGroupsRepositoryImpl(
    private val applicationInfo: ApplicationInfo,
    private val dataSource: DietaryConcernGroupsDataSource
) :
    DietaryConcernGroupsRepository {

    override fun fetch(id: Int): f_2<Any> {
        return h_2.K(
            h_2.G {
                // Each fetch sends the id together with applicationInfo's versionBase and
                // platform, so the data source sees which app build is asking.
                emit(
                    dataSource.fetch(
                        id,
                        applicationInfo.versionBase,
                        applicationInfo.platform
                    )
                )
            },
            z0_2.b()
        )
    }
}
