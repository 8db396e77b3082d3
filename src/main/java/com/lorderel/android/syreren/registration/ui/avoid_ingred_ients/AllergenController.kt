/*
 * Turns a list of food allergens into Epoxy models: a title, one icon model per allergen, then a
 * notice and a link. Assigning allergens triggers a rebuild, so buildModels reflects the latest
 * list. Icon and link models get the lifecycle owner when bound, so their data bindings can
 * observe LiveData from the view model.
 */
package com.lorderel.android.syreren.registration.ui.avoid_ingred_ients

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.lorderel.android.data.model.FoodAllergens
import com.lorderel.android.data.model.KinuPhotoGeometry
import app.ui.models.AllergenIconRegistrationModel
import app.ui.models.AllergenLinkRegistrationModel
import app.ui.models.AllergenNoticeRegistrationModel
import app.ui.models.AllergenTitleRegistrationModel

class AllergenController(
    private val viewModel: AvoidIngredientsViewModel,
    private val lifecycleOwner: LifecycleOwner,
) : EpoxyController() {

    /**
     * Setting this, even to an equal list, schedules a model build through requestModelBuild.
     */
    var allergens: List<FoodAllergens> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {

        AllergenTitleRegistrationModel()
            .setTitle("title")
            .setStyleBuilder { _, _, _ -> 3 }
            .addTo(this)

        // Ids come from position, so an allergen moved to a new index gets a new id; a name
        // missing from allergenToggles gives a null selection.
        allergens.forEachIndexed { i, allergen ->
            AllergenIconRegistrationModel()
                .setOnBindListener { _, holder: DataBindingEpoxyModel.DataBindingHolder, _ ->
                    holder.dataBinding.setLifecycleOwner(lifecycleOwner) }
                .withId("icon$i")
                .setName(allergen.displayName)
                .setKey(allergen.name)
                .setViewModel(viewModel)
                .setGeometry(geometry)
                .setPhotoUrls(allergen.photoUrls)
                .setSelection(viewModel.allergenToggles[allergen.name] as LiveData<Boolean>?)
                .addTo(this)
        }

        // The notice and link both override their span size to 3.
        AllergenNoticeRegistrationModel()
            .withId("notice")
            .withSpanSizeOverride { _, _, _ -> 3 }
            .addTo(this)

        AllergenLinkRegistrationModel()
            .withId("link")
            .setViewModel(viewModel)
            .setOnBindListener { _, holder: DataBindingEpoxyModel.DataBindingHolder, _ ->
                holder.dataBinding.setLifecycleOwner(lifecycleOwner)
            }
            .withSpanSizeOverride { _, _, _ -> 3 }
            .addTo(this)
    }

    /**
     * The getter builds a new geometry on each read, so every icon model receives its own
     * instance.
     */
    private val geometry get() =
        KinuPhotoGeometry
            .Builder()
            .croppingAuto()
            .medium(true)
            .build()
}
