/*
 * Shows the freemium suspended-notification dialog, using the current suspended dialog state from
 * the fragment's view model. Each of the three action callbacks gets the fragment.
 */
package com.lorderel.android.syreren.ui.main

import androidx.compose.runtime.Composable
import freemium.FreemiumSuspendedNotificationDialog

class SetUpSuspendedNotificationDialogContent(
    private val fragment: MainFragment,
) {
    @Composable
    operator fun invoke() {
        // Nothing remembers these action objects, so new ones are built on every recomposition.
        FreemiumSuspendedNotificationDialog(
            fragment.viewModel.suspendedDialogState.value,
            SuspendedNotificationPrimaryAction(fragment),
            SuspendedNotificationSecondaryAction(fragment),
            SuspendedNotificationTertiaryAction(fragment),
        )
    }
}
