/*
 * Decides whether a discount campaign is early and ends 0 to 3 days from now by
 * differenceInDaysJa, both as a named method and as a function value that delegates to it.
 */
package com.lorderel.android.syreren.ui.main

import app.datetime.differenceInDaysJa
import app.datetime.StringToDate
import com.lorderel.android.syreren.syreren_network.membership.response.DiscountCampaign
import com.soywiz.klock.DateTimeTz

object EarlyCampaignWithin3Days : (DiscountCampaign?) -> Boolean {
  fun isWithin3DaysOfEarlyCampaign(campaign: DiscountCampaign?): Boolean {
    var daysUntil3 = -1
    if (campaign != null) {
      val isEarly = campaign.isEarly
      if (!isEarly) {
        return false
      }
      val endsAt = campaign.endsAt
      val endsAtDate = if (endsAt != null) endsAt.StringToDate() else null
      if (endsAtDate != null) {
        // Day difference between the end date and the current local time; only 0 through 3 pass,
        // so 3 gives true and 4 gives false.
        daysUntil3 = endsAtDate.differenceInDaysJa(DateTimeTz.nowLocal())
      }
      // An unknown end date counts as -1 and is never in range
      return daysUntil3 in 0..3
    }
    return false
  }

  override operator fun invoke(discountCampaign: DiscountCampaign?): Boolean {
    return isWithin3DaysOfEarlyCampaign(discountCampaign)
  }
}
