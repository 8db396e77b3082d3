/*
 * Maps a plan access state to view visibility: GONE only for BENEFIT, VISIBLE for every other
 * state.
 */
package com.lorderel.android.syreren.billing.ui.billing

import android.view.View

internal object BenefitVisibility : Function1<PlanSelectViewModel.PlanAccessState, Int>
{
	public override fun invoke(it: PlanSelectViewModel.PlanAccessState): Int
	{
		return when (true)
		{
			(it == PlanSelectViewModel.PlanAccessState.BENEFIT) -> View.GONE
			else -> View.VISIBLE
		}
	}
}
