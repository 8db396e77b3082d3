/*
 * Calls onSubscribed on the view model when the response succeeded, and returns true either way.
 */
package com.lorderel.android.syreren.billing.ui.billing

import retrofit2.Response

internal class SubscriptionSuccessCheck(private val model: PlanSelectViewModel)
{
	public final suspend operator fun invoke(result: Response<*>): Boolean
	{
		if (result.isSuccessful)
		{
			model.onSubscribed()
		}
		return true
	}
}
