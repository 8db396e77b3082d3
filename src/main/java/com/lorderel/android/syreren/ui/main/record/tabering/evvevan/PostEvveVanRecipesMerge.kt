/*
 * Adds downloaded image bytes to a draft recipe whose recipe.photoUrl passes isPhotoUrlValid,
 * returning a copy with photo set.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import android.content.Context
import com.lorderel.android.syreren.database.entity.DraftEvveVanRecipe

private class PostEvveVanRecipesMerge constructor(
  private val model: EvveVanViewModel,
  private val recipe: DraftEvveVanRecipe,
  private val context: Context
) {
  suspend operator fun invoke(): DraftEvveVanRecipe {
    // An invalid URL returns the recipe unchanged and skips the download entirely.
    return if (!model.isPhotoUrlValid(recipe.recipe.photoUrl)) {
      recipe
    } else {
      val photoUrl = recipe.recipe.photoUrl
      val bytes = model.saveImageFromUrl(context, photoUrl)
      recipe.copy(photo = bytes)
    }
  }
}
