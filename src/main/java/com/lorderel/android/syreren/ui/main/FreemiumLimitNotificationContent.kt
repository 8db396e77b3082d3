package com.lorderel.android.syreren.ui.main

import androidx.compose.runtime.Composable
import freemium.FreemiumLimitDialog

@Composable
fun FreemiumLimitNotificationContent(fragment: MainFragment) {
    // The dialog state is read once per composition through .value.
    FreemiumLimitDialog(
        onWriteButtonClicked = FreemiumLimitPrimaryAction(fragment),
        onCloseButtonClicked = FreemiumLimitSecondaryAction(fragment),
        freemiumLimitState = MainFragment.getViewModelOf(fragment).freemiumLimitState().value
    )
}
