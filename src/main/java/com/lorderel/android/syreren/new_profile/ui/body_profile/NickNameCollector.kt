/*
 * Passes each DravaZo's nickname to NickNames.fromValue and re-emits the result. When the DravaZo
 * itself is null, fromValue receives null.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.enums.NickNames
import com.lorderel.android.data.model.DravaZo
import kotlinx.coroutines.flow.FlowCollector

class NickNameCollector(private val collector: FlowCollector<NickNames?>) : FlowCollector<DravaZo?> {

    override suspend fun emit(value: DravaZo?) {
        collector.emit(NickNames.fromValue(value?.nickname))
    }
}
