/*
 * Shows a dismissible Compose sheet of nutritional consultation choices during the registration
 * dietary-concern step and routes the user's pick. The fragment-scoped view model supplies the
 * state that the composable renders. Each click handler sends an analytics click event, navigates
 * with this fragment's nav controller, and only then dismisses the sheet.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dietaryconcern.NutritionalConsultationBottomSheetView
import app.datetime.DisplayInfo
import app.links.PageKey
import app.links.WebRoute
import app.links.navigateToNutritionalConsultations
import app.links.navigateToWebView
import logging.Logger
import playback.PlaybackController
import res.StyleIds as Style
import javax.inject.Inject

@AndroidEntryPoint
class NutritionalConsultationBottomSheetFragment: Hilt_NutritionalConsultationBottomSheetFragment() {

    @Inject
    lateinit var screenUtil: DisplayInfo

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var messenger: PlaybackController

    /**
     * Picks a style based on whether the device uses gesture navigation. Any exception while
     * reading screenUtil, including the one an unset lateinit property throws, is logged and the
     * inherited theme is used instead.
     */
    override fun getTheme(): Int {
        return try {
            if (screenUtil.isGestureNavigation) Style.GESTURE_NAVIGATION_THEME
            else Style.DEFAULT_THEME
        } catch (e: Exception) {
            Logger.d(e)
            super.getTheme()
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so the fetched list survives configuration changes
     * while the fragment stays in its back stack entry.
     */
    private val viewModel: NutritionalConsultationBottomSheetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is built entirely in Compose; no XML view is inflated.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    // Recomposes on every emission; the first value is null until the view model
                    // has mapped a list into a state.
                    val uiState by viewModel.uiState.collectAsState()
                    NutritionalConsultationBottomSheetView(
                        onClickCloseButton = { dismiss() },
                        onClickQuestionTypeButton = { typeId -> onConsultationTypeClicked(typeId) },
                        onClickNutritionalConsultationButton = { onDietitianClicked() },
                        nutritionalConsultationUiState = uiState,
                    )
                }
            }
        }
    }

    /**
     * Unlike the type handler, this click event carries no itemId.
     */
    private fun onDietitianClicked() {
        analytics.sendRegistrationFlowClickV4(
            viewId = "nutritional_consultation_to_dietitian_button_on_dietary_concern_nutritional_consultation_in_onboarding_flow",
        )
        // Navigation runs before dismiss() so that findNavController() is still resolved from this
        // attached fragment.
        findNavController().navigateToNutritionalConsultations(PageKey.SelectingConcernPage)
        dismiss()
    }

    private fun onConsultationTypeClicked(typeId: Int) {
        analytics.sendRegistrationFlowClickV4(
            viewId = "nutritional_consultation_type_button_on_dietary_concern_nutritional_consultation_in_onboarding_flow",
            itemId = typeId,
        )

        // Appends the type id as an extra path segment to the consultation-types route. For
        // example, typeId 3 adds a trailing "/3" to whatever that route string is; appendPath
        // encodes the segment and adds the separating slash.
        val journeyUrl = WebRoute.NutritionalConsultationTypes
            .toString()
            .toUri()
            .buildUpon()
            .appendPath(typeId.toString())
            .build()
            .toString()
        // The full URL is the only argument handed to the web view destination.
        val arg = WebViewFragmentArgs.Builder(journeyUrl).build()
        findNavController().navigateToWebView(arg)
        dismiss()
    }

    companion object
}
