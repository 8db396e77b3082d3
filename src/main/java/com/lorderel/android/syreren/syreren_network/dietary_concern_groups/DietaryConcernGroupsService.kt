package com.lorderel.android.syreren.syreren_network.dietary_concern_groups

import com.lorderel.android.data.model.DietaryConcernGroupResponse
import ny.y_2
import qy.f_2
import qy.s_2
import qy.t_2

interface DietaryConcernGroupsService {
    @f_2("v1/dietary_concern_groups/{id}")
    suspend fun getDietaryConcernGroups(
        @s_2("id") id: Int,
        @t_2("platform") platform: String?,
        @t_2("version") version: String?
    ): y_2<DietaryConcernGroupResponse>
}
