/*
 * Gives a photo geometry builder three heights from the app's dimension resources, in primary,
 * secondary, tertiary order, all set on the same builder.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.data.model.KinuPhotoGeometryDSLBuilder
import res.DimenIds

private class GeometriesConfigurer(private val viewModel: RecipeViewModel) : Function1<KinuPhotoGeometryDSLBuilder, Unit> {
    override fun invoke(geometryParameters: KinuPhotoGeometryDSLBuilder) {
        geometryParameters.apply {
            height(viewModel.appResources.getDimension(DimenIds.photoHeightPrimary))
            height(viewModel.appResources.getDimension(DimenIds.photoHeightSecondary))
            height(viewModel.appResources.getDimension(DimenIds.photoHeightTertiary))
        }
    }
}
