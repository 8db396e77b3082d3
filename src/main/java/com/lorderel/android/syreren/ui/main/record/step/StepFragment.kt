/*
 * Shows the step screen as Compose content inside the fragment, drawing StepScreen from the view
 * model's uiState and isLoading flows and sending each user action back to StepViewModel.
 * Navigation goes through the NavController found from the ComposeView itself. A screen view event
 * is sent to analytics on each resume.
 */
package com.lorderel.android.syreren.ui.main.record.step

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import app.ui.common2.LoadingView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.links.navigateBack
import step.StepScreen

@AndroidEntryPoint
class StepFragment : Hilt_StepFragment() {
    private val viewModel: StepViewModel by viewModels()

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment view's lifecycle, so it is disposed when that
            // view is destroyed rather than when the ComposeView detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiStateValue by viewModel.uiState.collectAsState()
                val isLoading by viewModel.isLoading.collectAsState()

                StepScreen(
                    uiState = uiStateValue,
                    modifier = Modifier.systemBarsPadding(),
                    onClickBackIcon = { Navigation.findNavController(this@apply).navigateUp() },
                    onClickUnitOfPeriodSwitch = viewModel::selectUnit,
                    onClickPeriodPickerPreviousIcon = viewModel::selectPreviousPeriod,
                    onClickPeriodPickerNextIcon = viewModel::selectNextPeriod,
                    onClickHelpDialogCompleteButton = {
                        viewModel.dismissStepHelpDialog()
                        Navigation.findNavController(this@apply).navigateBack()
                    },
                    onClickHelpDialogDismissButton = viewModel::dismissStepHelpDialog,
                )

                // Placed after StepScreen so it draws over the screen while loading is true.
                if (isLoading) {
                    LoadingView(modifier = Modifier.systemBarsPadding().fillMaxSize())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent from onResume, so every return to this fragment logs a view, not just its first
        // creation.
        analytics.sendScreenView(null, "StepFragment")
    }

    companion object
}
