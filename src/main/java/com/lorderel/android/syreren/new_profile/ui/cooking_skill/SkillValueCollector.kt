package com.lorderel.android.syreren.new_profile.ui.cooking_skill

import com.lorderel.android.syreren.syreren_network.registration.response.CookingSkillResponse
import kotlinx.coroutines.flow.FlowCollector
import network.ApiResponse

class SkillValueCollector(
    private val collector: FlowCollector<CookingSkillResponse?>
) : FlowCollector<ApiResponse<CookingSkillResponse>> {
    /**
     * Only the data field is forwarded, so downstream sees null wherever data is null.
     */
    override suspend fun emit(value: ApiResponse<CookingSkillResponse>) {
        collector.emit(value.data)
    }
}
