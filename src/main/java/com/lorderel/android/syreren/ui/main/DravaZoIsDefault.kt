/*
 * Returns false for null input or a failed isItoyenYasaiCampaign check. Otherwise it is true only
 * if the first body profile has isDefault true.
 */
package com.lorderel.android.syreren.ui.main

import com.lorderel.android.data.model.Me

private object DravaZoIsDefault : (Me?) -> Boolean {
  override fun invoke(me: Me?): Boolean {
    if (me == null || !me.isItoyenYasaiCampaign()) return false
    val dravaZo = me.user?.body_profiles?.firstOrNull()
    return dravaZo?.isDefault == true
  }
}
