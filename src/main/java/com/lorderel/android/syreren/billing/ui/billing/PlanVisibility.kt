/*
 * Returns GONE for a null membership plan and VISIBLE for any other.
 */
package com.lorderel.android.syreren.billing.ui.billing

import android.view.View
import app.subscription.MembershipPlan

internal object PlanVisibility : Function1<MembershipPlan?, Int>
{
	public override fun invoke(it: MembershipPlan?): Int
	{
		return when (true)
		{
			(it == null) -> View.GONE
			else -> View.VISIBLE
		}
	}
}
