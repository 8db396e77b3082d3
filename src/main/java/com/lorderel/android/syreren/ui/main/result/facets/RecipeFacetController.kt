/*
 * Turns a list of recipe search facets into one bound Epoxy model per facet. All models share one
 * square photo geometry, and a tapped facet is passed to the callback along with the clicked view.
 */
package com.lorderel.android.syreren.ui.main.result.facets

import android.view.View
import app.datetime.ResourceHelper
import app.di.ViewListRecipeFacetItemBindingModel
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.RecipeSearchFacet
import com.lorderel.android.util.ui.BaseEpoxyController
import res.DimenIds

class RecipeFacetController(
    val callback: ClickLister,
    private val resourceUtil: ResourceHelper
): BaseEpoxyController() {
    /**
     * Built once per controller from the facetPhotoSize dimension and reused by every facet model.
     */
    val recipePhotoGeometry: KinuPhotoGeometry = KinuPhotoGeometry.Builder().square(resourceUtil.getDimension(DimenIds.facetPhotoSize)).build()

    override fun buildModels(items: Any?) {
        // Input that is not a List ends the build without adding any models.
        val facets = items as? List<RecipeSearchFacet> ?: return
        facets.forEach { item ->
            ViewListRecipeFacetItemBindingModel()
                .recipeSearchFacet(item)
                .recipePhotoGeometry(recipePhotoGeometry)
                .itemClickListener { model, parentView, clickedView, position ->
                    callback.onFacetClick(clickedView as View, item)
                }
                .ids(modelCountBuiltSoFar)
                .addTo(this)
        }
    }

    interface ClickLister {
        fun onFacetClick(view: View, facet: RecipeSearchFacet)
    }
}
