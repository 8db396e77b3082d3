/*
 * Hosts a Compose screen where the user enters an email address and submits a coupon redemption,
 * with the view model owning the screen state. The screen reads uiStateFlow and passes email edits
 * and submit taps to the view model. The fragment also watches the same flow and, once
 * isNavigateToIntroductoryPlan is set, resets navigation to the introductory plan selection.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.inputemailforgift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import app.peldevio.ui.InputEmailForGiftScreen
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.links.ViewIds
import app.links.findNavController
import app.links.navigateToIntroductoryPlanSelect

@AndroidEntryPoint
class InputEmailForGiftFragment : Hilt_InputEmailForGiftFragment() {

    companion object {
        private val TAG: String = InputEmailForGiftFragment::class.java.simpleName
    }

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private val viewModel: InputEmailForGiftViewModel by viewModels()

    private fun popBackToStart() {
        // Popping up to the plan-select destination inclusively removes it and everything above it
        // before navigating to it again, so the stack ends with a single fresh copy.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(ViewIds.fragmentIntroductoryPlanSelect, inclusive = true)
            .build()
        // If the view is already gone, nothing happens.
        view?.findNavController()?.let {
            it.navigateToIntroductoryPlanSelect(navOptions)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed, not merely when it
            // is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    InputEmailForGiftScreen(
                        state = viewModel.uiStateFlow.collectAsState().value,
                        onEMailChange = { viewModel.setEmail(it) },
                        onBackIconClicked = { view?.findNavController()?.navigateUp() },
                        onSubmitButtonClicked = { viewModel.redeemCoupon() },
                        onSupportRequestClicked = {
                            Navigation.findNavController(this).popBackStack()
                        },
                    )
                }
            }
        }
        return composeView
    }

    override fun onResume() {
        super.onResume()
        // Both events fire on every resume, including returns from later screens.
        analytics.sendScreenView(null, InputEmailForGiftFragment::class.java.simpleName)
        analytics.sendScreenViewRedeemCoupon("redeem_coupon_input_email_address")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the view model to receive the view lifecycle's events.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while at least STARTED and restarts on each return. Because
            // uiStateFlow is a StateFlow, the current state is delivered again on every restart.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { state ->
                    if (state.isNavigateToIntroductoryPlan) {
                        popBackToStart()
                    }
                }
            }
        }
    }
}
