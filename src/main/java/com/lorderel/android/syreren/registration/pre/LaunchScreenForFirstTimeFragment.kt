/*
 * Hosts the first-launch Compose screen in a fragment. The view model is registered as a lifecycle
 * observer in onCreate. onCreateView returns a ComposeView whose content collects the view model's
 * concern groups and hands each button or link of the screen to a view model method. Navigation
 * actions receive the fragment's NavController, and login also receives the Context.
 */
package com.lorderel.android.syreren.registration.pre

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import composables.launch_screen.for_first_time.LaunchScreenForFirstTimeScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * The first-launch landing: LaunchScreenForFirstTimeScreen with the concern groups its view model loads, whose
 * buttons call the view model (start registration goes on to the launch screen, login to the login menu).
 */
@AndroidEntryPoint
class LaunchScreenForFirstTimeFragment : Hilt_LaunchScreenForFirstTimeFragment() {

    companion object {
        /** The name the view model sends as the screen view. */
        val screenName: String = LaunchScreenForFirstTimeFragment::class.java.simpleName
    }

    private val viewModel: LaunchScreenForFirstTimeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, once per fragment instance, so the view model receives the
        // fragment's lifecycle events rather than the view's.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, so it does
            // not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState recomposes the screen each time the groups state changes.
                val dietaryConcerns by viewModel.dietaryConcernGroupsState.collectAsState()
                MaterialTheme {
                    // findNavController and requireContext are called inside the lambdas, so they
                    // run at click time rather than while the content is built.
                    LaunchScreenForFirstTimeScreen(
                        dietaryConcerns = dietaryConcerns,
                        onClickStartRegistrationButton = { viewModel.onStartRegistrationClick(findNavController()) },
                        onClickLoginButton = { viewModel.onLoginButtonClick(findNavController(), requireContext()) },
                        onClickForDoctorButton = viewModel::onForDoctorButtonClick,
                        onClickTermsLink = viewModel::onTermsClick,
                        onClickPrivacyPolicyLink = viewModel::onPrivacyPolicyClick,
                        onClickBottomBar = viewModel::onCheckPriceClick,
                        onClickNutritionalConsultationButton = { viewModel.onNutritionalConsultationClick(findNavController()) },
                    )
                }
            }
        }
}
