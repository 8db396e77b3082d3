/*
 * Shows the app modal for MainFragment. It reads the current presentation from the view model's
 * announcement state, and only while that value is non-null draws AppModalPresentation with a
 * square image. The buttons are wired to AppModalPrimaryAction and AppModalSecondaryAction; when
 * the state holds null, nothing is drawn.
 */
package com.lorderel.android.syreren.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.lorderel.android.data.model.KinuPhotoGeometry
import res.DimenIds
import logging.Logger
import app.ui.common2.AppModalPresentation

@Composable
fun AppModalContent(fragment: MainFragment) {
    // Show the app modal dialog while a presentation is set
    val currentAppModalPresentation =
        fragment.viewModel.appAnnouncementState().collectAsState().value
    // Runs on every recomposition, not only when the presentation changes.
    Logger.e("appModalPresentation = $currentAppModalPresentation")
    if (currentAppModalPresentation != null) {
        // Sent once per presentation while it is set.
        LaunchedEffect(currentAppModalPresentation.id) {
            fragment.analytics.sendScreenViewAppModalPresentaion("app_modal_presentation",currentAppModalPresentation.id,currentAppModalPresentation.contentType)
        }
        AppModalPresentation(
            appModalPresentation = currentAppModalPresentation,
            geometry = KinuPhotoGeometry.Builder()
                .square(fragment.resourceUtil.getDimensionPixelSize(DimenIds.appModalImageSize)).build(),
            onClickPrimaryButton = AppModalPrimaryAction(currentAppModalPresentation, fragment),
            onClickSecondaryButton = AppModalSecondaryAction(fragment, currentAppModalPresentation)
        )
    }
}
