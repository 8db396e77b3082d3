/*
 * Handles the modal's primary button. It opens the destination URL in the web view screen when one
 * is set, then dismisses the presentation and sends a click event tagged with its id and content
 * type.
 */
package com.lorderel.android.syreren.ui.main

import com.lorderel.android.syreren.syreren_network.common.response.AppModalPresentation
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import app.links.navigateToWebView
import androidx.navigation.fragment.findNavController

class AppModalPrimaryAction(
    private val presentation: AppModalPresentation,
    private val fragment: MainFragment
) :
    () -> Unit {
    override fun invoke() {
        val destinationUrl = presentation.destinationUrl
        // With a null URL there is no navigation; only the dismissal and the event run.
        if(destinationUrl!=null) {
            fragment.findNavController().navigateToWebView(
                WebViewFragmentArgs.Builder(destinationUrl).build()
            )
        }
        fragment.viewModel.onAppModalPresentationDismiss(presentation)
        fragment.analytics.sendClickAppModalPresentaion("app_modal_presentation_primary_button",presentation.id,presentation.contentType)
    }
}
