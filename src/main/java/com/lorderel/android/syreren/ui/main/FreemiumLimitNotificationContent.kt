/*
 * Shows the freemium limit dialog when the view model's dialog state is true. The primary button
 * and a dismiss request both end in the same dismissal.
 */
package com.lorderel.android.syreren.ui.main

import androidx.compose.runtime.Composable
import freemium.FreemiumLimitNotificationDialog

@Composable
fun FreemiumLimitNotificationContent(fragment: MainFragment) {
    FreemiumLimitNotificationDialog(
        showDialog = fragment.viewModel.freemiumDialogState.value,
        onClickPrimaryButton = FreemiumLimitPrimaryAction(fragment),
        onDismissRequest = FreemiumLimitSecondaryAction(fragment)
    )
}
