/*
 * Maps a flow of nullable Me responses to cooking skills: collecting it subscribes to the source
 * through CookingSkillMappingCollector, which forwards each response's cooking skill or null.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.CookingSkill
import com.lorderel.android.data.model.Me
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class CookingSkillMappingFlow(
    private val source: Flow<Response<Me>?>,
) : Flow<CookingSkill?> {
    override suspend fun collect(collector: FlowCollector<CookingSkill?>) {
        source.collect(
            CookingSkillMappingCollector(collector),
        )
    }
}
