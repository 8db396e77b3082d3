package com.lorderel.android.syreren.ui.main.home.basic

import android.util.SizeF
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.data.model.RecipeAuthor
import common.CommonDimens
import res.DimenIds
import util.ResourceUtil

/**
 * Copies name, bio and photo URLs from the author once, at construction.
 */
class BasicRecipeAuthorsItemViewModel(
    recipeAuthor: RecipeAuthor,
    private val resourceUtil: ResourceUtil
) {
    val name = recipeAuthor.name
    val shortBio = recipeAuthor.shortBio

    val photoUrls: PhotoUrls = recipeAuthor.photoUrls

    /**
     * Rebuilt on every read: width from dimenTwentyFour, height from photoHeight, both fetched
     * through resourceUtil.
     */
    val photoGeometry: KinuPhotoGeometry
        get() {
            return KinuPhotoGeometry.Builder()
                .size(
                    SizeF(
                        resourceUtil.fetchDimension(DimenIds.dimenTwentyFour),
                        resourceUtil.fetchDimension(CommonDimens.photoHeight)
                    )
                )
                .build()
        }
}
