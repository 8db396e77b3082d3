package com.lorderel.android.syreren.billing.ui.billing

import android.view.View
import com.lorderel.android.syreren.syreren_network.membership.response.DiscountCampaign

/**
 * Maps a campaign to banner visibility. Null and non-early campaigns hide it.
 */
internal object CampaignBannerVisibility : Function1<DiscountCampaign?, Int>
{
	public override fun invoke(campaign: DiscountCampaign?): Int
	{
		// Only the early campaign shows the banner; the summer check has no effect on it.
		if (campaign != null)
		{
			if (campaign.isEarly)
			{
				return View.VISIBLE
			}
			campaign.isSummer2021
		}
		return View.GONE
	}
}
