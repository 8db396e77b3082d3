/*
 * Clears processing on the view model through setProcessing(false) and by writing false to
 * processingLiveData.
 */
package com.lorderel.android.syreren.billing.ui.billing

internal class SubscriptionFinishedAction(private val model: PlanSelectViewModel) : Function0<Unit>
{
	public override fun invoke(): Unit
	{
		model.setProcessing(false)
		model.processingLiveData.value = false
	}
}
