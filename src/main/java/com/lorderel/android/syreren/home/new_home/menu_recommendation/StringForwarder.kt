/*
 * Flow collector that re-emits every string it receives into the view model's string sink.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation

import kotlinx.coroutines.flow.FlowCollector

class StringForwarder(private val model: MenuRecommendationViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) =
        model.stringSink().emit(value)
}
