/*
 * Reads the scheduled purchase from a Me value, giving null when the Me itself is null.
 */
package com.lorderel.android.syreren.billing.ui.billing

import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.ScheduledPurchase

internal object ScheduledPurchaseExtractor : Function1<Me?, ScheduledPurchase?>
{
	public override fun invoke(it: Me?): ScheduledPurchase?
	{
		return it?.scheduledPurchase
	}
}
