/*
 * Wraps one BasicRecipeIndex for display as a list item. It exposes the index's photo URLs and
 * title, and builds the photo geometry from dimension resources. When openRecipeIndices is called
 * with a view, it navigates to the screen listing that index's recipes.
 */
package com.lorderel.android.syreren.ui.main.home.basic

import android.util.SizeF
import android.view.View
import androidx.navigation.findNavController
import res.DimenIds as BindingDimenIds
import app.datetime.ResourceHelper
import app.formatting.navigateToBasicRecipeIndicesFragment
import com.lorderel.android.data.model.BasicRecipeIndex
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import res.DimenIds

class BasicRecipeIndicesItemViewModel(basicRecipeIndex: BasicRecipeIndex, private val resourceUtil: ResourceHelper) {
    val photoUrls: PhotoUrls? = basicRecipeIndex.photoUrls
    val title: String = basicRecipeIndex.title

    private val recipeId = basicRecipeIndex.id

    /**
     * This is a getter, so a new geometry is built on every read, sized from the photoWidth and
     * photoHeight dimension resources.
     */
    val photoGeometry: KinuPhotoGeometry
        get() = KinuPhotoGeometry.Builder()
            .size(SizeF(resourceUtil.getDimension(BindingDimenIds.photoWidth), resourceUtil.getDimension(DimenIds.photoHeight)))
            .build()

    /**
     * findNavController looks up the controller through the view, so the view must sit inside a
     * navigation host.
     */
    fun openRecipeIndices(view: View) {
        // recipeId is captured at construction, so the arguments always carry the id of the index
        // this item was built from.
        val args = BasicRecipeIndiceRecipesFragmentArgs.Builder(recipeId).build()
        view.findNavController().navigateToBasicRecipeIndicesFragment(args)
    }
}
