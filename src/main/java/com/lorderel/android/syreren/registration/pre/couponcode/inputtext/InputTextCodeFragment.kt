/*
 * Hosts the Compose screen for typing a coupon code by hand and turns its state into navigation.
 * The screen reads the view model's uiState and sends each text change and submit tap to the view
 * model. A separate collector watches the same uiState while the view is started and leaves the
 * screen once the state names a next page. Analytics screen events go out on every resume.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.inputtext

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
import androidx.navigation.findNavController
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import app.coupon.InputTextCodeState
import app.coupon.ui.InputTextForCouponCodeScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.links.ViewIds
import app.links.findNavController as findNavControllerOrNull
import app.links.navigateToSupportRequests as navigateToHRegisterPatientProfile
import app.links.navigateToInputEmailForGift
import app.links.navigateToIntroductoryPlanSelect

@AndroidEntryPoint
class InputTextCodeFragment : Hilt_InputTextCodeFragment() {

    private val viewModel: InputTextCodeViewModel by viewModels()

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registering the view model against the view lifecycle, not the fragment's, lets it
        // follow the view being created and destroyed.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        val composeView = ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment view's lifecycle, so a ComposeView
            // left over after the view is destroyed does not keep composing.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed) // 명시적으로 설정
            setContent {
                MaterialTheme {
                    // collectAsState recomposes the screen on every uiState emission; submitting
                    // only asks the view model to redeem, and any navigation that follows comes
                    // from handleState.
                    InputTextForCouponCodeScreen(
                        state = viewModel.uiState.collectAsState().value,
                        onInputCouponCodeChange = { couponCode: String ->
                            viewModel.updateCouponCode(couponCode)
                        },
                        onBackIconClicked = {
                            findNavController().navigateUp()
                        },
                        onSubmitButtonClicked = {
                            viewModel.redeemCouponInputManually()
                        },
                        onSupportRequestClicked = {
                            findNavController().navigateToHRegisterPatientProfile()
                        }
                    )
                }
            }
        }

        return composeView
    }

    override fun onResume() {
        // Runs on every resume, including a return from a later screen, so both analytics events
        // can be sent many times per visit.
        super.onResume()
        // 화면 조회 이벤트 발송
        analytics.sendScreenView(
            activity = null,
            screenName = InputTextCodeFragment::class.java.simpleName,
        )

        // 쿠폰 코드 입력 화면이라는 것을 명시하는 추가 Analytics 이벤트 발송
        analytics.sendScreenViewRedeemCoupon("redeem_coupon_input_manually")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from the current
            // state when it comes back; collectLatest cancels handling of an older state once a
            // newer one arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { state ->
                    // 상태에 따라 화면 이동
                    handleState(state, view)
                }
            }
        }
    }

    private fun handleState(state: InputTextCodeState, view: View) {
        // Pops the back stack up to and including ViewIds.popUpToDestination, so Back from the
        // next page does not return here.
        val options = NavOptions.Builder()
            .setPopUpTo(ViewIds.popUpToDestination, true)
            .build()

        // Only these two targets navigate; any other value leaves the screen as it is, and a view
        // with no nav controller is skipped through the null-safe call.
        when(state.isNavigateToNextPage) {
            InputTextCodeState.NavigationTarget.InputEMailForGift -> {
                view.findNavControllerOrNull()?.navigateToInputEmailForGift(options)
            }

            InputTextCodeState.NavigationTarget.IntroductoryPlan -> {
                view.findNavControllerOrNull()?.navigateToIntroductoryPlanSelect(options)
            }

            else -> {
                // Do nothing
            }
        }
    }

    companion object {
        private val TAG: String = InputTextCodeFragment::class.java.simpleName
    }
}
