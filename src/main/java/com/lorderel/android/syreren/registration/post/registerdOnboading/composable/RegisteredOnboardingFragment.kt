/*
 * Hosts a Compose onboarding screen inside a fragment and sends the user on to the main flow once
 * they finish. onCreateView builds a ComposeView that shows RegisteredOnboardingScreen and hands
 * it a finish callback. That callback pops the back stack through ViewIds.popUpDestinationId and
 * then calls navigateToMain. Separately, onResume reports a screen view through the injected
 * analytics helper each time the fragment comes back to the foreground.
 */
package com.lorderel.android.syreren.registration.post.registerdOnboading.composable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import app.links.navigateToMain
import app.links.ViewIds
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import theme2.SyrerenColors

@AndroidEntryPoint
class RegisteredOnboardingFragment : Hilt_RegisteredOnboardingFragment() {

    /**
     * Hilt fills this during attach, so it is set before onResume reads it; any read before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var analytics: FirebaseAnalyticsHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext()).apply {
            // The composition is tied to the fragment's view lifecycle rather than the fragment
            // itself, so it is disposed when the view is destroyed (for example on the back stack)
            // and rebuilt by the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                MaterialTheme {
                    // Inside apply, findNavController() resolves on the ComposeView and walks up
                    // its parents, so the button only works while this view is attached inside a
                    // navigation host.
                    RegisteredOnboardingScreen(
                        onClickFinishOnboardingButton = {
                            // Pop the back stack up to and including the destination before navigating on
                            val navBuilder = NavOptions.Builder().setPopUpTo(ViewIds.popUpDestinationId, true)
                            findNavController().navigateToMain(navBuilder.build())
                        },
                        modifier = Modifier
                            .background(SyrerenColors.colors.swatchN)
                            .systemBarsPadding()
                    )
                }
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on first display, so returning from the background
        // or from another screen logs another view.
        analytics.sendScreenView(activity, "welcome_on_boarding_pager")
    }
}
