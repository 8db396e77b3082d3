/*
 * Emits the title of each upstream CookingSkill, or null when the skill itself is null, giving one
 * output per input.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.CookingSkill
import kotlinx.coroutines.flow.FlowCollector

class SkillTitleCollector(private val collector: FlowCollector<String?>) : FlowCollector<CookingSkill?> {

    override suspend fun emit(value: CookingSkill?) {
        collector.emit(value?.title)
    }
}
