/*
 * Returns VISIBLE for any non-null discount campaign and GONE for null, so the view tracks
 * campaign presence.
 */
package com.lorderel.android.syreren.billing.ui.billing

import android.view.View
import com.lorderel.android.syreren.syreren_network.membership.response.DiscountCampaign

internal object CampaignPresenceVisibility : Function1<DiscountCampaign?, Int>
{
	public override fun invoke(it: DiscountCampaign?): Int
	{
		return if (it != null) View.VISIBLE else View.GONE
	}
}
