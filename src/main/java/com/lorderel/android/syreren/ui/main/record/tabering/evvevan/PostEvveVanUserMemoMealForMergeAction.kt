/*
 * Saves the image at the meal's photo URL, then updates the meal with the saved image as its
 * photo.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import android.content.Context
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal

private suspend fun EvveVanViewModel.postEvveVanUserMemoMealForMergeAction(
    context: Context,
    evveVanUserMemoMeal: DraftEvveVanUserMemoMeal
) {
    val saveImage =
        saveImageFromUrl(context = context, url = evveVanUserMemoMeal.photoUrl)
    // copy keeps every other field of the meal unchanged.
    val meal = evveVanUserMemoMeal.copy(photo = saveImage)
    updateUserMemoMeal(meal)
}
