/*
 * Turns DietaryConcernGroups into a flat Epoxy list in which each group gets a header model
 * followed by one bulleted item model per grouping.
 */
package com.lorderel.android.syreren.registration.pre

import com.airbnb.epoxy.TypedEpoxyController
import com.lorderel.android.data.model.DietaryConcernGroups
import app.ui.models.DietaryConcernGroupHeaderModel
import app.ui.models.DietaryConcernItemModel

class DietaryConcernsDialogController : TypedEpoxyController<DietaryConcernGroups>() {

    override fun buildModels(data: DietaryConcernGroups?) {
        // Null data or a null group list builds no models, so the list shows empty.
        data?.let {
            it.dietary_concern_groups?.forEach { group ->
                add(DietaryConcernGroupHeaderModel().id(group.id.toLong())
                        .setTitle(group.title))
                group.dietary_concern_groupings.forEach { grouping ->
                    add(DietaryConcernItemModel().id(grouping.id)
                            .setTitle("・${grouping.title}"))
                }
            }
        }
    }
}
