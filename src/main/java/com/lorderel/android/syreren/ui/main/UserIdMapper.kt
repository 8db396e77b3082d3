/*
 * Returns the user id of a nullable Me, or null when Me, its user or the id is missing.
 */
package com.lorderel.android.syreren.ui.main

import com.lorderel.android.data.model.Me

object UserIdMapper : (Me?) -> Int? {
  fun toUserId(me: Me?): Int? {
    val id = me?.user?.id
    if (id != null) {
      return id
    }
    return null
  }

  override operator fun invoke(me: Me?): Int? {
    return toUserId(me)
  }
}
