/*
 * Turns the repository's response flow into a flow of bodies; each collect starts a fresh upstream
 * collection and passes every value through SkillValueCollector.
 */
package com.lorderel.android.syreren.new_profile.ui.cooking_skill

import com.lorderel.android.syreren.syreren_network.registration.response.CookingSkillResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SkillValueFlow(
    private val upstream: Flow<Response<CookingSkillResponse?>>
) : Flow<CookingSkillResponse?> {
    override suspend fun collect(collector: FlowCollector<CookingSkillResponse?>) {
        upstream.collect(SkillValueCollector(collector))
    }
}
