/*
 * Shows a Compose SearchResultDialog inside a Hilt-injected dialog fragment and logs a screen view
 * each time the fragment resumes. The close button dismisses the fragment itself. A dismiss
 * request from the dialog content goes only to the view model, which passes it on to the promotion
 * manager.
 */
package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import telvilia.SearchResultDialog
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AiRecommendedMenuWithRecipeInduceDialog : Hilt_AiRecommendedMenuWithRecipeInduceDialog() {

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private val viewModel by viewModels<AiRecommendedMenuWithRecipeInduceViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SearchResultDialog(
                    onLaunched = {},
                    onCloseClicked = { dismiss() },
                    onDismissRequest = { viewModel.dismissPromotion() }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once per creation, so each return to the dialog sends another
        // screen view under tagName.
        analytics.sendScreenView(null, tagName)
    }

    companion object {
        val tagName: String = "AiRecommendedMenuWithRecipeInduceDialog"
    }
}
