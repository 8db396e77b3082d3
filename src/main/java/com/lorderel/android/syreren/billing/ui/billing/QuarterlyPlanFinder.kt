/*
 * Picks the first plan with isQuarterly set and converts it with toPlan, giving null for a null
 * list or no match.
 */
package com.lorderel.android.syreren.billing.ui.billing

import app.billing2.toPlan
import app.subscription.MembershipPlan
import com.lorderel.android.data.model.SubscriptionPlan

internal object QuarterlyPlanFinder : Function1<List<SubscriptionPlan>?, MembershipPlan?>
{
	public override fun invoke(it: List<SubscriptionPlan>?): MembershipPlan?
	{
		return it?.find {
			it.isQuarterly
		}?.let { it.toPlan() }
	}
}
