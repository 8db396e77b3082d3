package com.lorderel.android.syreren.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.lorderel.android.data.model.KinuPhotoGeometry
import res.DimenIds
import logging.Logger
import widgets.AppModalDialog

@Composable
fun AppModalContent(fragment: MainFragment) {
    // Show the app modal dialog while a presentation is set
    val currentAppModalPresentation =
        MainFragment.getViewModelOf(fragment).appModalPresentation().collectAsState().value
    // Runs on every recomposition, so this logs each pass.
    Logger.e("appModalPresentation = $currentAppModalPresentation")
    if (currentAppModalPresentation != null) {
        // Sent on every recomposition while a presentation is set, not once per presentation.
        fragment.analytics.sendScreenViewAppModalPresentaion("app_modal_presentation",currentAppModalPresentation.id,currentAppModalPresentation.contentType)
        // The image is a square whose side comes from the modal image size dimension.
        AppModalDialog(
            appModalPresentation = currentAppModalPresentation,
            kinuPhotoGeometry = KinuPhotoGeometry.Builder()
                .square(fragment.resourceUtil.getDimensionPixelSize(DimenIds.appModalImageSize)).build(),
            primaryAction = AppModalPrimaryAction(currentAppModalPresentation, fragment),
            secondaryAction = AppModalSecondaryAction(fragment, currentAppModalPresentation)
        )
    }
}
