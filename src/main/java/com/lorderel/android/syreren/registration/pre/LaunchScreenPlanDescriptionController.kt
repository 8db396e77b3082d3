/*
 * Builds the launch screen's plan description list as Epoxy models, showing either a price section
 * or the dietary concern groups, chosen by a flag. Each section ends with a coloured space model.
 * Toggling the flag triggers a rebuild; assigning the groups alone does not.
 */
package com.lorderel.android.syreren.registration.pre

import app.datetime.ResourceHelper
import app.ui.models.DietaryConcernGroupHeaderModel
import app.ui.models.DietaryConcernItemModel
import app.ui.models.LaunchScreenPlanDescriptionPriceModel
import app.ui.models.PlanDescriptionSpaceModel
import com.airbnb.epoxy.EpoxyController
import com.lorderel.android.data.model.DietaryConcernGroups
import app.databinding.ComposeBaseBinding
import res.ColorIds

class LaunchScreenPlanDescriptionController(
    private val resourceUtil: ResourceHelper
) : EpoxyController() {

    /**
     * Read only during builds; assigning it does not call requestModelBuild, so new groups appear
     * at the next build, for example when the flag changes.
     */
    var dietaryConcernsGroup: DietaryConcernGroups? = null
    var isPlanDescriptionPriceOn = true
        set(value) {
            field = value
            requestModelBuild()
        }

    private fun buildDietaryConcernsGroup() {
        // Emits a header for each group followed by one item per grouping, so list order mirrors
        // the data; a null holder or null group list adds only the bottom space.
        dietaryConcernsGroup?.dietary_concern_groups?.forEach { dietaryConcern ->
            add(DietaryConcernGroupHeaderModel().apply {
                setIds(dietaryConcern.id)
                setTitle(dietaryConcern.title)
            })

            dietaryConcern.dietary_concern_groupings.forEach { groupings ->
                add(DietaryConcernItemModel().apply {
                    setIds(groupings.id)
                    // Each grouping title is shown with a fixed prefix character.
                    setKey("\u30fb${groupings.title}")
                })
            }
        }

        PlanDescriptionSpaceModel()
            .setColor(resourceUtil.getColor(ColorIds.dietaryConcernBottomSpace))
            .setTitle("plan_description_dietary_concern_bottom_space")
            .addTo(this)
    }

    private fun buildPlanDescriptionPrice() {
        LaunchScreenPlanDescriptionPriceModel()
            .withId("plan_description_price")
            .setOnBoundListener { _, dataBinding, _ ->
                (dataBinding.dataBinding as ComposeBaseBinding).composeView.setContent {
                    PlanDescriptionComposableSingletons.planDescriptionLambda()
                }
            }.addTo(this)

        PlanDescriptionSpaceModel()
            .setColor(resourceUtil.getColor(ColorIds.planDescriptionPriceBottomSpace))
            .setTitle("plan_description_dietary_concern_bottom_space")
            .addTo(this)
    }

    override fun buildModels() {
        // The flag defaults to true, so the price section shows until the flag is cleared.
        if (isPlanDescriptionPriceOn) {
            buildPlanDescriptionPrice()
        } else {
            buildDietaryConcernsGroup()
        }
    }
}
