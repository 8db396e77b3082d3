/*
 * Logs a thrown error, then sets the view model's billing state to Error with a null argument.
 */
package com.lorderel.android.syreren.billing.ui.billing

import logging.Logger
import com.lorderel.android.syreren.billing.BillingState

internal class SubscriptionErrorHandler(private val model: PlanSelectViewModel) : Function1<Throwable, Unit>
{
	public override fun invoke(it: Throwable): Unit
	{
		Logger.d(it)
		model.setBillingState(BillingState.Error(null))
	}
}
