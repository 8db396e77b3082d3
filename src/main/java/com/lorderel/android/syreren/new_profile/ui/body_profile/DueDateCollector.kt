/*
 * Re-emits each upstream DravaZo as its pregnancy due date with every hyphen replaced by a slash,
 * so "a-b-c" becomes "a/b/c"; it emits null when the DravaZo, its note or the date is null.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DravaZo
import kotlinx.coroutines.flow.FlowCollector

class DueDateCollector(private val collector: FlowCollector<String?>) : FlowCollector<DravaZo?> {

    override suspend fun emit(value: DravaZo?) {
        collector.emit(
            value = value?.pregnancyNote?.pregnancy_due_date?.replace("-", "/")
        )
    }
}
