/*
 * Shows a dismissible sheet whose Compose content renders the nutritional consultation types held
 * by the fragment's view model. Each button the user taps sends its own analytics event,
 * navigates, and then dismisses the sheet. One button goes to the consultation screen and another
 * opens a web page for the chosen type. The sheet style depends on whether the device uses gesture
 * navigation.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.datetime.DisplayInfo
import app.links.PageKey
import app.links.WebRoute
import app.links.navigateToNutritionalConsultations
import app.links.navigateToWebView
import app.ui.dietaryconcern.NutritionalConsultationBottomSheetView
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import playback.PlaybackController
import com.lorderel.android.syreren.R
import logging.Logger

@AndroidEntryPoint
class NutritionalConsultationBottomSheetFragment : Hilt_NutritionalConsultationBottomSheetFragment() {
    companion object

    @Inject
    lateinit var screenUtil: DisplayInfo

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var dependency: PlaybackController

    /**
     * The view model is scoped to this fragment, so its one fetch of consultation types lasts only
     * as long as the sheet.
     */
    private val viewModel: NutritionalConsultationBottomSheetViewModel by viewModels()

    // Picks the bottom sheet style matching the navigation mode, falling back to the default theme on failure
    override fun getTheme(): Int =
        try {
            if (screenUtil.isGestureNavigation) R.style.BottomSheetGesture else R.style.BottomSheet
        } catch (e: Exception) {
            // A failed navigation-mode check is logged instead of thrown, so the sheet still
            // opens.
            Logger.logError(e)
            super.getTheme()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    NutritionalConsultationBottomSheetView(
                        onClickCloseButton = { dismiss() },
                        onClickQuestionTypeButton = { openQuestionTypeWebView(it) },
                        onClickNutritionalConsultationButton = { openAskDietitianScreen() },
                        nutritionalConsultationUiState = viewModel.uiState.collectAsState().value
                    )
                }
            }
        }
    }

    private fun openAskDietitianScreen() {
        analytics.sendClickAskDietitianButtonOnDietaryConcernOfMyPage()
        // The analytics event is sent before navigating, and the sheet is dismissed only after the
        // navigate call returns.
        findNavController().navigateToNutritionalConsultations(PageKey.SelectingConcernPage)
        dismiss()
    }

    private fun openQuestionTypeWebView(nutritionalConsultationTypeId: Int) {
        analytics.sendClickQuestionTypeButtonOnDietaryConcernOfMyPage(nutritionalConsultationTypeId)
        // The type id becomes one extra path segment on the base route. For example, id 3 turns a
        // route string ending in "/types" into one ending in "/types/3".
        val questionTypeUrl = Uri.parse(WebRoute.NutritionalConsultationTypes.toString()).buildUpon()
            .appendPath(nutritionalConsultationTypeId.toString()).build().toString()
        findNavController().navigateToWebView(
            WebViewFragmentArgs.Builder(
                questionTypeUrl
            ).build()
        )
        // Dismissing after navigation closes the sheet instead of leaving it over the web view.
        dismiss()
    }
}
