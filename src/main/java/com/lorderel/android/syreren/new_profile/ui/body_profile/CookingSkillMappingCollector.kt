package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.CookingSkill
import com.lorderel.android.data.model.Me
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * One output per input: null results are forwarded as null, never dropped.
 */
class CookingSkillMappingCollector(
    private val collector: FlowCollector<CookingSkill?>,
) : FlowCollector<Response<Me>?> {
    // Emits null when any part of the chain down to the cooking skill is missing.
    override suspend fun emit(value: Response<Me>?) {
        collector.emit(value?.body()?.user?.accountSetting?.cookingSkill)
    }
}
