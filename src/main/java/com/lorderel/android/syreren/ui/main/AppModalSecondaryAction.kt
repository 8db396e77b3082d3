/*
 * Handles the modal's secondary button: it only dismisses and logs, under a different event name
 * from the primary button.
 */
package com.lorderel.android.syreren.ui.main

import com.lorderel.android.syreren.syreren_network.common.response.AppModalPresentation

class AppModalSecondaryAction(private val fragment: MainFragment,private val presentation: AppModalPresentation) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.onAppModalPresentationDismiss(presentation)
        fragment.analytics.sendClickAppModalPresentaion("app_modal_presentation_secondary_button",presentation.id,presentation.contentType)
    }
}
