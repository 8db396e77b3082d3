package com.lorderel.android.syreren.billing.ui.billing

import api.ApiResult

internal class SubscriptionSuccessCheck(private val model: PlanSelectViewModel)
{
	/**
	 * Returns true for every result; only a successful one calls onSubscribed.
	 */
	public final suspend operator fun invoke(result: ApiResult<*>): Boolean
	{
		if (result.isSuccess)
		{
			model.onSubscribed()
		}
		return true
	}
}
