/*
 * Returns VISIBLE only when the scheduled purchase is non-null and isPlanChanging is true,
 * otherwise GONE.
 */
package com.lorderel.android.syreren.billing.ui.billing

import android.view.View
import com.lorderel.android.data.model.ScheduledPurchase

internal object PlanChangingVisibility : Function1<ScheduledPurchase?, Int>
{
	public override fun invoke(it: ScheduledPurchase?): Int
	{
		return when (true)
		{
			(it?.isPlanChanging ?: false) -> View.VISIBLE
			else -> View.GONE
		}
	}
}
