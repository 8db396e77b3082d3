/*
 * Renders the selected dietary concerns as an Epoxy list in the given order and reports taps back
 * through the listener passed in.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select

import com.airbnb.epoxy.TypedEpoxyController
import ui.epoxy.models.MultipleDietaryConcernSelectedListHeaderRegistrationBindingModel as MultipleDietaryConcernSelectedListHeaderBindingModel_
import ui.epoxy.models.MultipleDietaryConcernSelectedListItemBindingModel as MultipleDietaryConcernSelectedListItemBindingModel_

class SelectedListController(
    val listener: SelectedItemListener,
) : TypedEpoxyController<List<DietaryConcernItem>>() {

    interface SelectedItemListener {
        /**
         * Receives the same item whose row was tapped.
         */
        fun onClickSelectedItem(dietaryConcern: DietaryConcernItem)
    }

    /**
     * Null input builds no models, and the header is added only when at least two items exist, so
     * a list of three renders item, header, item, item.
     */
    override fun buildModels(dietaryConcerns: List<DietaryConcernItem>?) {
        dietaryConcerns?.forEachIndexed { index, concernItem ->
            // The header goes in front of the second selected item
            if (index == 1) {
                MultipleDietaryConcernSelectedListHeaderBindingModel_()
                    .modelKey("multiple-dietary-concern-header")
                    .addTo(this)
            }
            // Each row shows the item's display name and passes the item's id as numbers.
            MultipleDietaryConcernSelectedListItemBindingModel_()
                .label(concernItem.displayName)
                .numbers(concernItem.id)
                .onClick { _ ->
                    listener.onClickSelectedItem(concernItem)
                }
                .addTo(this)
        }
    }
}
