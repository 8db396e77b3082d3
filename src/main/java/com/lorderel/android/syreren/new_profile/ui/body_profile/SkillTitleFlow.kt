/*
 * Turns a CookingSkill? flow into a flow of titles by collecting the source through
 * SkillTitleCollector each time it is collected.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.CookingSkill
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SkillTitleFlow(private val flow: Flow<CookingSkill?>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(SkillTitleCollector(collector))
    }
}
