/*
 * Adds downloaded image bytes to a draft food whose food.photoUrl passes isPhotoUrlValid,
 * returning a copy with photo set.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import android.content.Context
import com.lorderel.android.syreren.database.entity.DraftEvveVanFood

private class PostEvveVanFoodsMerge constructor(
  private val model: EvveVanViewModel,
  private val food: DraftEvveVanFood,
  private val context: Context
) {
  suspend operator fun invoke(): DraftEvveVanFood {
    // An invalid URL returns the food unchanged and skips the download.
    return if (!model.isPhotoUrlValid(food.food.photoUrl)) {
      food
    } else {
      val photoUrl = food.food.photoUrl
      val bytes = model.saveImageFromUrl(context, photoUrl)
      food.copy(photo = bytes)
    }
  }
}
