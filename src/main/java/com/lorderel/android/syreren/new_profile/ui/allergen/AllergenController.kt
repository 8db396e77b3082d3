/*
 * Builds an Epoxy grid from the allergen list. A title comes first, then one icon per allergen,
 * then a notice and a link. Assigning allergens rebuilds the models. Each icon's selection state
 * is read from the view model only while models are built.
 */
package com.lorderel.android.syreren.new_profile.ui.allergen

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.EpoxyController
import com.lorderel.android.data.model.FoodAllergens
import com.lorderel.android.data.model.KinuPhotoGeometry
import models.FoodBottomSheet_
import ui.epoxy.models.ViewAllergenIconBindingModel
import ui.epoxy.models.ViewAllergenLinkBindingModel
import models.ViewNoticeBindingModel

@StabilityInferred(parameters = 0)
class AllergenController(
    private val viewModel: AvoidIngredientsViewModel,
    private val lifecycleOwner: LifecycleOwner
) : EpoxyController() {

    var allergens: List<FoodAllergens> = emptyList()
        set(value) {
            field = value
            // Every assignment queues a rebuild, even when the same list is assigned again.
            requestModelBuild()
        }

    private fun getGeometry(): KinuPhotoGeometry {
        // This is called once per icon, so each icon gets its own newly built geometry.
        return KinuPhotoGeometry.Builder().croppingAuto().medium(true).build()
    }

    override fun buildModels() {
        // The title, notice and link override their span to this value, while the icons keep the
        // default span.
        val threeColumns = 3

        with(FoodBottomSheet_()) {
            id("title")
            spanSizeOverride { _, _, _ -> threeColumns }
            addTo(this@AllergenController)
        }

        allergens.forEachIndexed { index, allergen ->
            with(ViewAllergenIconBindingModel()) {
                // This attaches the lifecycle owner to the binding when visibility events arrive,
                // rather than when the model is built.
                visibilityListener { _, holder, _ -> holder.dataBinding.setLifecycleOwner(lifecycleOwner) }
                // The ids come from list positions, so reordering the allergens keeps each id on
                // the same slot, not on the same allergen.
                stringId("icon$index")
                name(allergen.displayName)
                key(allergen.name)
                viewModel(viewModel)
                geometry(getGeometry())
                photoUrls(allergen.photoUrls)
                // The lookup yields null for an allergen name that has no entry in the map.
                isSelected(viewModel.allergenSelections[allergen.name])
                addTo(this@AllergenController)
            }
        }

        with(ViewNoticeBindingModel()) {
            id("notice")
            spanSizeOverride { _, _, _ -> threeColumns }
            addTo(this@AllergenController)
        }

        with(ViewAllergenLinkBindingModel()) {
            id("link")
            viewModel(viewModel)
            visibilityListener { _, holder, _ -> holder.dataBinding.setLifecycleOwner(lifecycleOwner) }
            spanSizeOverride { _, _, _ -> threeColumns }
            addTo(this@AllergenController)
        }
    }
}
