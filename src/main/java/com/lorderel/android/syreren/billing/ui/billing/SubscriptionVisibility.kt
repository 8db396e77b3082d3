/*
 * Returns VISIBLE only when a subscription exists and the text is non-null and not blank; for
 * example, whitespace-only text gives GONE.
 */
package com.lorderel.android.syreren.billing.ui.billing

import android.view.View
import com.lorderel.android.syreren.syreren_network.membership.response.UserSubscription

internal object SubscriptionVisibility : Function2<UserSubscription?, String?, Int>
{
	public override fun invoke(subscription: UserSubscription?, text: String?): Int
	{
		return when (true)
		{
			(subscription != null && text != null && !text.isBlank()) -> View.VISIBLE
			else -> View.GONE
		}
	}
}
