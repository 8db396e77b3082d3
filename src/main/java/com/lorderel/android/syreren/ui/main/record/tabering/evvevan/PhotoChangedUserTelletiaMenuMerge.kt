/*
 * Fetches the menu's photoUrl via the model's saveImageFromUrl with the given Context and returns
 * a copy of the menu whose photo holds the result, with no URL validity check first.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import android.content.Context
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserTelletiaMenu

private class PhotoChangedUserTelletiaMenuMerge constructor(
  private val model: EvveVanViewModel,
  private val context: Context,
  private val menu: DraftEvveVanUserTelletiaMenu
) {
  suspend operator fun invoke(): DraftEvveVanUserTelletiaMenu {
    val photoUrl = menu.photoUrl
    val bytes = model.saveImageFromUrl(context, photoUrl)
    return menu.copy(photo = bytes)
  }
}
