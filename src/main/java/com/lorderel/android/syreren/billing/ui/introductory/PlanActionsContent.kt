package com.lorderel.android.syreren.billing.ui.introductory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class PlanActionsContent(private val state: IntroductoryPlanSelectViewModel.IntroductoryPlanSelectState, private val onAction1: Function0<Unit?>, private val unusedInt1: Int, private val onAction2: Function0<Unit?>, private val onAction3: Function0<Unit?>, private val onAction4: Function0<Unit?>, private val unusedInt2: Int, private val onAction5: Function0<Unit?>, private val onAction6: Function0<Unit?>) {
    @Composable
    fun content(item: LazyItemScope) {
        // Each action gets its own wrapper lambda, and footer slot N calls handler N, so the
        // pairing must stay in order.
        IntroductoryFooter(
            state = state,
            onAction1 = { onAction1() },
            onAction2 = { onAction2() },
            onAction3 = { onAction3() },
            onAction4 = { onAction4() },
            onAction5 = { onAction5() },
            onAction6 = { onAction6() }
        )

        // Annotation is emitted after the footer, inside the same list item.
        Annotation()
    }
}
