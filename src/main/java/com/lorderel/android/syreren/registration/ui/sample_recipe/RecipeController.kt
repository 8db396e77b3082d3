/*
 * Builds one horizontal Epoxy carousel of sample recipe cards, with a spacer model at each end.
 * Setting recipes requests a rebuild, and buildModels wraps the spacers and one card per recipe
 * into a single carousel.
 */
package com.lorderel.android.syreren.registration.ui.sample_recipe

import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.registration.response.SampleRecipe
import app.ui.models.SampleRecipeModel
import app.ui.models.SampleRecipesSpaceModel

class RecipeController(
) : EpoxyController() {
    var recipes: List<SampleRecipe> = emptyList()
        set (value) {
            field = value
            requestModelBuild()
        }

    /**
     * A new geometry is built on each access, so every card gets its own instance.
     */
    private val geometry
        get() = KinuPhotoGeometry.Builder().medium(true).build()

    override fun buildModels() {
        // Capacity covers the recipes plus both spacers; with no recipes the carousel still holds
        // the two spacers.
        val models = ArrayList<EpoxyModel<*>>(recipes.size + 2)
        val start = SampleRecipesSpaceModel()
            .setTitle("start")
        val end = SampleRecipesSpaceModel()
            .setTitle("end")
        models.add(start)
        recipes.forEachIndexed { index, recipe ->
            val model = SampleRecipeModel()
                .setTitle("kitchen$index")
                .setSampleRecipe(recipe)
                .setGeometry(geometry)
            models.add(model)
        }
        models.add(end)
        CarouselModel_()
            .id("recipe${recipes.size}")
            .models(models)
            .addTo(this)
    }
}
