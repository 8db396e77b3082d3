/*
 * Turns the current DietaryConcernGroups into Epoxy rows. It emits a header first, then for each
 * group a title row followed by one item row per grouping. Every item row receives the view model.
 * Assigning group requests a new build.
 */
package com.lorderel.android.syreren.study_theme.select_theme

import com.airbnb.epoxy.EpoxyController
import com.lorderel.android.data.model.DietaryConcernGroups
import app.theme.model.ThemeGroupTitleModel
import app.theme.model.ThemeItemModel
import app.theme.model.ThemeSelectHeaderModel

class ThemeController(
    private val viewModel: SelectThemeViewModel
) : EpoxyController() {

    override fun buildModels() {
        ThemeSelectHeaderModel()
            .id("header$size")
            .addTo(this)
        group?.dietary_concern_groups?.forEach { concernGroup ->
            ThemeGroupTitleModel()
                .id("GROUP${concernGroup.id}")
                .setTitle(concernGroup.title)
                .addTo(this)
            concernGroup.dietary_concern_groupings.forEach { grouping ->
                ThemeItemModel()
                    .id("item" + grouping.id)
                    .setItemId(grouping.dietary_concern.id)
                    .setTitle(grouping.title)
                    .setViewModel(viewModel)
                    .addTo(this)
            }
        }
    }

    var group: DietaryConcernGroups? = null
        set(value) {
            field = value
            // A rebuild is requested on every assignment, even when the same value is assigned
            // again.
            requestModelBuild()
        }

    val size: Int
        get() {
            // Returns 0 when either group or its list of groups is null.
            return group?.dietary_concern_groups?.size ?: 0
        }
}
