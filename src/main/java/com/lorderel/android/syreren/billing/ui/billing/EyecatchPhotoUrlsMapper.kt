/*
 * Wraps a campaign's eyecatch image in PhotoUrls as its only entry, keyed "m"; a null campaign or
 * image gives null.
 */
package com.lorderel.android.syreren.billing.ui.billing

import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.syreren.syreren_network.membership.response.DiscountCampaign

internal object EyecatchPhotoUrlsMapper : Function1<DiscountCampaign?, PhotoUrls?>
{
	public override fun invoke(it: DiscountCampaign?): PhotoUrls?
	{
		return it?.eyecatchImage?.let {
			PhotoUrls(mapOf("m" to it))
		}
	}
}
