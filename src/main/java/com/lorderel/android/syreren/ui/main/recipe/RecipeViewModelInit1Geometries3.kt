/*
 * Sets the geometry builder's height from DimenIds.geometryHeight, looked up through the model's
 * resources on every invocation, the same as Geometries2.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.data.model.KinuPhotoGeometryDSLBuilder
import res.DimenIds

internal class RecipeViewModelInit1Geometries3(private val model: RecipeViewModel) : (
    KinuPhotoGeometryDSLBuilder
) -> Unit {
    override fun invoke(geometryParameters: KinuPhotoGeometryDSLBuilder) {
        geometryParameters.height(model.resourcesOf().getDimension(DimenIds.geometryHeight))
    }
}
