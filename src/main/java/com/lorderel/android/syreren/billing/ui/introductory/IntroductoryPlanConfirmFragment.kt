/*
 * Hosts the Compose screen that confirms the introductory plan. It passes the Hilt-provided view
 * model and this fragment's nav controller into that screen, and it logs a screen view each time
 * the fragment resumes.
 */
package com.lorderel.android.syreren.billing.ui.introductory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import theme2.AppTheme

@AndroidEntryPoint
class IntroductoryPlanConfirmFragment : Hilt_IntroductoryPlanConfirmFragment() {

    private val viewModel: IntroductoryPlanConfirmViewModel by viewModels()

    @Inject
    lateinit var analyticsHelper: FirebaseAnalyticsHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI is a ComposeView built on requireContext(), so it must only be created
        // while the fragment is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    AppTheme {
                        IntroductoryPlanConfirmScreen(viewModel = viewModel, navController = findNavController())
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another view, named after the
        // runtime class.
        analyticsHelper.sendScreenView(requireActivity(), this::class.java.simpleName)
    }
}
