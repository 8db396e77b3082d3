/*
 * Geometry callback that passes two dimension values to the builder's square method, both read
 * from the view model's resources when invoked.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.data.model.KinuPhotoGeometryDSLBuilder
import res.DimenIds

internal class RecipeViewModelInit1Geometries4(private val model: RecipeViewModel) : (
    KinuPhotoGeometryDSLBuilder
) -> Unit {
    override fun invoke(geometryParameters: KinuPhotoGeometryDSLBuilder) {
        with(geometryParameters) {
            // The primary dimension is always passed before the secondary one.
            this.square(model.resourcesOf().getDimension(DimenIds.geometrySquarePrimary))
            this.square(model.resourcesOf().getDimension(DimenIds.geometrySquareSecondary))
        }
    }
}
