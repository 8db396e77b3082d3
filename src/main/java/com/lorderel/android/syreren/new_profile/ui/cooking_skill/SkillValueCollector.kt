/*
 * Unwraps each Retrofit response to its body, so a response without a body, including any
 * unsuccessful one, reaches the collector as null.
 */
package com.lorderel.android.syreren.new_profile.ui.cooking_skill

import com.lorderel.android.syreren.syreren_network.registration.response.CookingSkillResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SkillValueCollector(
    private val collector: FlowCollector<CookingSkillResponse?>
) : FlowCollector<Response<CookingSkillResponse?>> {
    override suspend fun emit(value: Response<CookingSkillResponse?>) {
        collector.emit(value.body())
    }
}
