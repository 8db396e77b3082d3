/*
 * Adapts one RecipeAuthor for a list row. Name, short bio and photo URLs are read once when the
 * object is built. The photo geometry is computed from dimension resources on every read, so it
 * picks up whatever those resources resolve to at that moment.
 */
package com.lorderel.android.syreren.ui.main.home.basic

import android.util.SizeF
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.data.model.RecipeAuthor
import res.DimenIds as CommonDimens
import res.DimenIds
import app.datetime.ResourceHelper

class BasicRecipeAuthorsItemViewModel(
    recipeAuthor: RecipeAuthor,
    private val resourceUtil: ResourceHelper
) {
    val name = recipeAuthor.name
    val shortBio = recipeAuthor.shortBio

    val photoUrls: PhotoUrls = recipeAuthor.photoUrls

    /**
     * This is a getter, not a stored value, so each access runs the builder again; width and
     * height come from two separate dimension ids.
     */
    val photoGeometry: KinuPhotoGeometry
        get() {
            return KinuPhotoGeometry.Builder()
                .size(
                    SizeF(
                        resourceUtil.getDimension(DimenIds.dimenTwentyFour),
                        resourceUtil.getDimension(CommonDimens.photoHeight)
                    )
                )
                .build()
        }
}
