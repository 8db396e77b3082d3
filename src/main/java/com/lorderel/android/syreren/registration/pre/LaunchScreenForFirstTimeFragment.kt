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
 * The landing a first-time user sees: the back layer's sign-up, login, for-doctor, terms and
 * consultation controls over the price and dietary-concern description. Each control hands its
 * click to the view model, which records it and navigates.
 */
@AndroidEntryPoint
class LaunchScreenForFirstTimeFragment : Hilt_LaunchScreenForFirstTimeFragment() {

    private val viewModel: LaunchScreenForFirstTimeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model loads the concern groups on create and sends the screen view on resume.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val dietaryConcernGroups by viewModel.dietaryConcernGroupsState.collectAsState()
            MaterialTheme {
                LaunchScreenForFirstTimeScreen(
                    dietaryConcerns = dietaryConcernGroups,
                    onClickStartRegistrationButton = { viewModel.onStartRegistrationClick(findNavController()) },
                    onClickLoginButton = { viewModel.onLoginButtonClick(findNavController(), requireContext()) },
                    onClickForDoctorButton = { viewModel.onForDoctorButtonClick() },
                    onClickTermsLink = { viewModel.onTermsClick() },
                    onClickPrivacyPolicyLink = { viewModel.onPrivacyPolicyClick() },
                    onClickBottomBar = { viewModel.onCheckPriceClick() },
                    onClickNutritionalConsultationButton = { viewModel.onNutritionalConsultationClick(findNavController()) },
                )
            }
        }
    }

    companion object {
        val screenName: String = LaunchScreenForFirstTimeFragment::class.java.simpleName
    }
}
