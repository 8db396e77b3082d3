/*
 * Shows the introductory header for a lazy list item, using only the state's headerMessage.
 */
package com.lorderel.android.syreren.billing.ui.introductory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import membership.introductory.IntroductoryHeader

internal class PlanItemContent(private val state: IntroductoryPlanSelectViewModel.IntroductoryPlanSelectState) {
    @Composable
    fun content(item: LazyItemScope) {
        IntroductoryHeader(headerMeesage = state.headerMessage)
    }
}
