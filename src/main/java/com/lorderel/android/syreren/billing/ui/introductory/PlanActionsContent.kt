/*
 * Renders the footer of the plan-selection list inside a lazy list item. IntroductoryFooter
 * receives the shared state and six click callbacks, each wrapped in a lambda that calls the
 * matching constructor callback and drops its result. Annotation is composed after the footer.
 */
package com.lorderel.android.syreren.billing.ui.introductory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class PlanActionsContent(private val state: IntroductoryPlanSelectViewModel.IntroductoryPlanSelectState, private val onClickLegal: Function0<Unit?>, private val unusedInt1: Int = 0, private val onClickTerms: Function0<Unit?>, private val onClickAccountContact: Function0<Unit?>, private val onClickEntryCoupon: Function0<Unit?>, private val unusedInt2: Int = 0, private val onClickForMembershipUser: Function0<Unit?>, private val onClickSupportRequest: Function0<Unit?>) {
    @Composable
    fun content(item: LazyItemScope) {
        IntroductoryFooter(
            state = state,
            onClickLegal = { onClickLegal() },
            onClickTerms = { onClickTerms() },
            onClickAccountContact = { onClickAccountContact() },
            onClickEntryCoupon = { onClickEntryCoupon() },
            onClickForMembershipUser = { onClickForMembershipUser() },
            onClickSupportRequest = { onClickSupportRequest() }
        )

        // Called after IntroductoryFooter, so it is composed second within the same item.
        Annotation()
    }
}
