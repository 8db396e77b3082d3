/*
 * Draws the plan choices inside a lazy list item. A Column with the swatchN background holds
 * MembershipPlanBox, which gets the plans, the checked plan type and the plan-to-coupon map from
 * the state. The PlanType of a tapped plan goes to the onClickPlan callback passed to the
 * constructor.
 */
package com.lorderel.android.syreren.billing.ui.introductory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import membership.PlanType
import theme2.SyrerenColors

internal class PlanListColumn(private val state: IntroductoryPlanSelectViewModel.IntroductoryPlanSelectState, private val onClickPlan: Function1<PlanType, Unit>, private val unusedInt: Int = 0) {
    @Composable
    fun content(item: LazyItemScope) {
        Column(
            modifier = Modifier.background(SyrerenColors.colors.swatchN),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This lambda passes the tapped PlanType to onClickPlan unchanged.
            MembershipPlanBox(
                plans = state.plans,
                checkedPlanType = state.planType,
                planOwnedCouponMap = state.planOwnedCouponMap,
                onClickPlan = { onClickPlan(it) }
            )
        }
    }
}
