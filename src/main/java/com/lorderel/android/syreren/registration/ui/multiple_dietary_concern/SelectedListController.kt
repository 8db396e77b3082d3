/*
 * Turns a list of DietaryConcernItem into Epoxy row models, one clickable row per item, with a
 * header model between the first and second rows. A click passes the row's item back through the
 * listener, and buildModels runs again each time new data is set on this typed controller.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import app.ui.models.MultipleDietaryConcernSelectedListItemModel
import app.ui.models.SelectedListHeaderModel

class SelectedListController(val listener: Listener) : TypedEpoxyController<List<DietaryConcernItem>>() {

    override fun buildModels(data: List<DietaryConcernItem>?) {
        // Null data builds no models, and a one-item list builds no header, since index 1 never
        // occurs.
        data?.forEachIndexed { index, item ->
            // The header goes in front of the second item
            if (index == 1) {
                SelectedListHeaderModel().apply {
                    this.id("multiple-dietary-concern-header")
                    add(this)
                }
            }
            MultipleDietaryConcernSelectedListItemModel().apply {
                this.setLabel(item.displayName)
                this.setNumbers(item.id)
                this.setOnClickListener(View.OnClickListener { listener.onItemClick(item) })
                add(this)
            }
        }
    }

    interface Listener {
        fun onItemClick(item: DietaryConcernItem)
    }
}
